/*
 * Opens MainActivity under Robolectric on files in the cache directory. A three-page PDF from
 * writePdf is checked through its page label and the toasts that swipes cause, and a plain text
 * file must make the activity finish. The toasts show a zero-based page number, while the label
 * counts from one.
 */
package com.obvadex.pdflibrary;

import static com.ralneren.g3production.TestSupport.writePdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sends a down at fromX and an up at toX 50 ms later, both at y 100; a leftward move (300 to
     * 50) goes forward a page.
     */
    private static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void readerShowsThePdfAndToastsEachPageMove() throws Exception {
        File pdf = writePdf(new File(context.getCacheDir(), "manual.pdf"), 3);
        Intent intent = new Intent(context, MainActivity.class).setData(Uri.fromFile(pdf));
        // setup() runs the activity through create, start and resume, so the reader is already in
        // the content view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        MainActivityReaderView reader = (MainActivityReaderView) content.getChildAt(0);
        // The reader's first child is expected to be the page label TextView.
        assertEquals("Page 1 of 3", ((TextView) reader.getChildAt(0)).getText().toString());

        swipe(reader, 300, 50);
        assertEquals("Page Number1", ShadowToast.getTextOfLatestToast());
        assertEquals("Page 2 of 3", ((TextView) reader.getChildAt(0)).getText().toString());
        swipe(reader, 50, 300);
        assertEquals("Page Number0", ShadowToast.getTextOfLatestToast());
        // No page before the first: nothing moves and no toast is shown.
        swipe(reader, 50, 300);
        // The count covers every toast in this test, so it also proves that each of the two
        // earlier swipes showed exactly one.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void readerClosesOnAFileThatIsNotAPdf() throws Exception {
        File text = new File(context.getCacheDir(), "notes.txt");
        java.nio.file.Files.writeString(text.toPath(), "plain text");
        Intent intent = new Intent(context, MainActivity.class).setData(Uri.fromFile(text));
        // MainActivity calls finish when MuPDFCore can't open the file, and isFinishing reports
        // that.
        assertTrue(Robolectric.buildActivity(MainActivity.class, intent).setup().get().isFinishing());
    }
}
