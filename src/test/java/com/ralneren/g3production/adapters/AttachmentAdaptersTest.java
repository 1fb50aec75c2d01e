/*
 * Checks the two attachment list adapters by building rows with getView under Robolectric and
 * reading back the label, the drawable resource the image view was created from, and the holder in
 * the row's tag. Truck items are filled through public fields and customer items through setters.
 * Both tests use a URL ending in a mixed-case PDF extension to get the PDF icon, and an empty URL
 * to get the loader art. The customer adapter also takes a tap callback, which the second test
 * records and checks by identity.
 */
package com.ralneren.g3production.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.models.TruckAttachments;
import com.ralneren.g3production.models.ViewAttachments;
import com.ralneren.g3production.utils.EmployeeHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The truck and customer attachment adapters. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentAdaptersTest {

    /**
     * Both tests share the application context and one ListView, which is passed to getView so
     * each row is built with a real AdapterView parent.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ListView parent = new ListView(context);

    private static int shownImage(View row) {
        // Returns the resource id that the row's image drawable was created from, read through the
        // Robolectric shadow, so the test can tell the PDF icon from the loader art.
        return shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    private static TruckAttachments truckAttachment(String type, String url) {
        TruckAttachments attachment = new TruckAttachments();
        attachment.type = type;
        attachment.attachmentUrl = url;
        return attachment;
    }

    @Test
    public void truckAttachmentsShowTheirTypeAndAPdfIconOrAThumbnail() {
        // The first URL ends in ".Pdf" in mixed case, yet a PDF row is expected, so the extension
        // check must ignore case.
        TruckAttachmentsAdapter adapter = new TruckAttachmentsAdapter(context, new ArrayList<>(List.of(
                truckAttachment("Registration", "http://127.0.0.1:9/reg.Pdf"),
                truckAttachment("Side", ""))));
        View pdf = adapter.getView(0, null, parent);
        assertEquals("Registration", ((TextView) pdf.findViewById(R.id.text_Name)).getText().toString());
        assertEquals(R.drawable.pdf, shownImage(pdf));
        // The row's tag is an EmployeeHolder whose isPDF flag records the choice made while the
        // row was filled.
        assertTrue(((EmployeeHolder) pdf.getTag()).isPDF);
        // An image goes to the image loader, which shows the loader art for an empty URL.
        View image = adapter.getView(1, null, parent);
        assertEquals(R.drawable.big_loader, shownImage(image));
        assertEquals(Boolean.FALSE, ((EmployeeHolder) image.getTag()).isPDF);
    }

    private static ViewAttachments viewAttachment(String description, String url) {
        ViewAttachments attachment = new ViewAttachments();
        attachment.setAttachmentDescription(description);
        attachment.setAttachmentURL(url);
        return attachment;
    }

    @Test
    public void viewAttachmentsShowTheirDescriptionAndReportItsTap() {
        List<Object[]> taps = new ArrayList<>();
        ArrayList<ViewAttachments> items = new ArrayList<>(List.of(viewAttachment("Contract", "http://a/contract.PDF"),
                viewAttachment("Front", "")));
        // The callback receives the tapped view and the row's item; storing each pair lets the
        // test count calls and then check both arguments by identity.
        ViewAttachmentsAdapter adapter = new ViewAttachmentsAdapter(context, items,
                (desc, attachment) -> taps.add(new Object[] {desc, attachment}));
        View pdf = adapter.getView(0, null, parent);
        View image = adapter.getView(1, null, parent);
        assertEquals(R.drawable.pdf, shownImage(pdf));
        assertEquals(R.drawable.big_loader, shownImage(image));

        TextView description = image.findViewById(R.id.text_Name);
        assertEquals("Front", description.getText().toString());
        // Only the description text view is clicked; the assertions expect exactly one tap,
        // passing that same view together with the second item.
        description.performClick();
        assertEquals(1, taps.size());
        assertSame(description, taps.get(0)[0]);
        assertSame(items.get(1), taps.get(0)[1]);
    }
}
