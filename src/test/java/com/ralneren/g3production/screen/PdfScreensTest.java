/*
 * Checks the two PDF screens. The invoice screen reads a file named invoice.pdf from the app's
 * files directory. The attachment screen takes a file path from an intent extra and shows the PDF
 * in a fragment. Test PDFs are written with a chosen page count, and the first child of the
 * ReaderView is read as the page label. A missing or unreadable invoice leaves the reader with no
 * children, while a missing attachment shows a toast and finishes the screen.
 */
package com.ralneren.g3production.screen;

import static com.ralneren.g3production.TestSupport.writePdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.artifex.mupdf.ReaderView;
import com.ralneren.g3production.R;
import com.ralneren.g3production.utils.Constants;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Treats the reader's first child as a TextView whose text is the page label, such as "Page 1
     * of 3".
     */
    static String shownPage(ViewGroup reader) {
        return ((TextView) reader.getChildAt(0)).getText().toString();
    }

    @Test
    public void invoiceScreenShowsTheInvoiceWithItsPages() throws Exception {
        // Written before the activity is built, since the screen opens the file during setup.
        writePdf(new File(context.getFilesDir(), "invoice.pdf"), 3);
        PDFActivity activity = Robolectric.buildActivity(PDFActivity.class).setup().get();
        ReaderView reader = activity.findViewById(R.id.pdfView);
        assertEquals("Page 1 of 3", shownPage(reader));
    }

    @Test
    public void invoiceScreenOpensEmptyWithoutAReadableInvoice() throws Exception {
        PDFActivity activity = Robolectric.buildActivity(PDFActivity.class).setup().get();
        // With no file at all, the reader exists but gets no pages.
        assertEquals(0, ((ReaderView) activity.findViewById(R.id.pdfView)).getChildCount());

        // A file that is not a PDF gives the same empty reader.
        java.nio.file.Files.write(new File(context.getFilesDir(), "invoice.pdf").toPath(), "damaged".getBytes());
        activity = Robolectric.buildActivity(PDFActivity.class).setup().get();
        assertEquals(0, ((ReaderView) activity.findViewById(R.id.pdfView)).getChildCount());
    }

    @Test
    public void attachmentScreenShowsThePdfInItsFragment() throws Exception {
        File pdf = writePdf(new File(context.getCacheDir(), "attachment.pdf"), 2);
        Intent intent = new Intent(context, PDFRenderActivity.class)
                .putExtra(Constants.NODE_TRUCK_ATTACHMENT_URL, pdf.getPath());
        PDFRenderActivity activity = Robolectric.buildActivity(PDFRenderActivity.class, intent)
                .setup().get();
        // The fragment's work is queued on the main looper, so the looper is idled before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.fragment_layout);
        // The ReaderView is the fragment container's first child.
        assertEquals("Page 1 of 2", shownPage((ReaderView) container.getChildAt(0)));
    }

    @Test
    public void attachmentScreenClosesWhenThePdfIsMissing() {
        Intent intent = new Intent(context, PDFRenderActivity.class)
                .putExtra(Constants.NODE_TRUCK_ATTACHMENT_URL, "/missing/attachment.pdf");
        PDFRenderActivity activity = Robolectric.buildActivity(PDFRenderActivity.class, intent)
                .setup().get();
        assertEquals("PDF not available", ShadowToast.getTextOfLatestToast());
        // isFinishing shows that finish was called during setup.
        assertTrue(activity.isFinishing());
    }
}
