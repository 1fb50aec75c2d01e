/*
 * Checks what s and t return for reports built from PromptSettings, and what each button of the
 * AlertDialog they show leads to. Every test starts from Crashlytics.a(false). The helper answer
 * runs t on a second thread while the test thread drives the main looper and presses a button.
 */
package com.crashlytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.ralneren.g3production.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/** Whether to ask before a crash report is sent, and the user's answer. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private final Crashlytics crashlytics = new Crashlytics();

    /**
     * Runs before every test, because these tests change static Crashlytics state that would
     * otherwise carry into the next test.
     */
    @Before
    public void askByDefault() {
        Crashlytics.a(false);
    }

    private static as report(boolean prompt) {
        return new as(new PromptSettings(prompt));
    }

    @Test
    public void promptIsNeededOnlyWhenAskedForAndNotAlwaysSending() {
        // Expected: true for a prompting report and false for a non-prompting one, then false
        // again for a prompting report once Crashlytics.a(true) has run.
        assertEquals(true, new s(crashlytics).a(report(true)));
        assertEquals(false, new s(crashlytics).a(report(false)));
        Crashlytics.a(true);
        assertEquals(false, new s(crashlytics).a(report(true)));
    }

    /** Runs t on another thread, as the SDK does, and presses the dialog's button. */
    private Object answer(Activity activity, int button) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The call runs off the test thread, which stays free to run the main looper and press the
        // button; result carries the return value back.
        Thread asking = new Thread(() -> result.set(new t(crashlytics, activity).a(report(true))));
        asking.start();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper lets the click's handlers and the dialog's dismissal run before
        // the join.
        shadowOf(Looper.getMainLooper()).idle();
        asking.join(5000);
        assertFalse(dialog.isShowing());
        // Resetting clears the latest dialog, so a later null from getLatestAlertDialog() means no
        // new dialog was shown.
        ShadowAlertDialog.reset();
        return result.get();
    }

    @Test
    public void userIsAskedThroughTheDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Negative is expected to return false, positive and neutral true; only neutral is
        // expected to turn Crashlytics.m() on, and it stays on.
        assertEquals(false, answer(activity, DialogInterface.BUTTON_NEGATIVE));
        assertFalse(Crashlytics.m());
        assertEquals(true, answer(activity, DialogInterface.BUTTON_POSITIVE));
        assertFalse(Crashlytics.m());
        assertEquals(true, answer(activity, DialogInterface.BUTTON_NEUTRAL));
        assertTrue(Crashlytics.m());

        // Always sending: no more questions.
        assertEquals(true, new t(crashlytics, activity).a(report(true)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutAnActivityTheReportIsSentUnasked() {
        // Here the application context is passed instead of an Activity, and true is expected with
        // no dialog at all.
        assertEquals(true, new t(crashlytics, RuntimeEnvironment.getApplication()).a(report(true)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
