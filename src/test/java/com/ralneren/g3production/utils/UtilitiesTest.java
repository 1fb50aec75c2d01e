/*
 * Robolectric tests of small utilities. MyNumberFormat writes progress percentages and refuses to
 * parse. ActivityIndicator shows a loading dialog that cannot be cancelled. Utilities.getUri turns
 * a file into a provider content uri and records the file's path in Constants.
 */
package com.ralneren.g3production.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.ralneren.g3production.TestSupport;

import java.io.File;
import java.text.ParsePosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void numberFormatShowsProgressAndVideoPercentages() {
        MyNumberFormat format = new MyNumberFormat();
        // Doubles are fractions written as "Overall Progress", so 0.29 gives 29% and 0.999 rounds
        // to 100%.
        assertEquals("Overall Progress: 29%", format.format(0.29));
        assertEquals("Overall Progress: 100%", format.format(0.999));
        // Longs are multiplied by 100 and written as "Video", so 3 gives 300%.
        assertEquals("Video: 300%", format.format(3L));
        // Negative values of either kind write an empty string.
        assertEquals("", format.format(-0.5));
        assertEquals("", format.format(-1L));
        try {
            format.parse("29%", new ParsePosition(0));
            throw new AssertionError("parse was accepted");
        } catch (UnsupportedOperationException expected) {
            // this format only writes
        }
    }

    @Test
    public void activityIndicatorShowsLoadingAndCannotBeCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIndicator indicator = new ActivityIndicator(activity);
        indicator.show();
        assertTrue(indicator.isShowing());
        // The second child of the indicator's layout holds the loading text.
        assertEquals("Loading...", ((TextView) indicator.lay.getChildAt(1)).getText().toString());
        assertFalse(shadowOf(indicator).isCancelable());
        assertEquals(indicator, ShadowDialog.getLatestDialog());
        // Back is ignored, so the dialog keeps showing.
        indicator.onBackPressed();
        assertTrue(indicator.isShowing());
    }

    @Test
    public void getUriGivesAFileProviderUriAndRecordsThePath() throws Exception {
        TestSupport.forgetFileProviderRoots();
        File photo = new File(Environment.getExternalStorageDirectory(), "BizWizProduction/IMG_1.jpg");
        Uri uri = Utilities.getUri(RuntimeEnvironment.getApplication(), photo);
        assertEquals("content", uri.getScheme());
        assertEquals("com.ralneren.g3production.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/BizWizProduction/IMG_1.jpg"));
        // getUri also stores the file's path in the static Constants.FileProvider_path, shared
        // across the app.
        assertEquals(photo.getPath(), Constants.FileProvider_path);
    }
}
