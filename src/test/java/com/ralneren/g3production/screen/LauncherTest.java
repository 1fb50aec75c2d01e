/*
 * Checks that the package's launch intent from the manifest points at LoginActivity, and that the
 * started screen has username and password edit fields and a Submit button.
 */
package com.ralneren.g3production.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.ralneren.g3production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherFromManifestShowsLoginFields() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralneren.g3production");
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so changing the main
        // activity fails here.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs the activity through its lifecycle up to resume with the launch intent, so
        // the layout exists before the lookups.
        Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.username) instanceof EditText);
        assertTrue(activity.findViewById(R.id.password) instanceof EditText);
        assertEquals("Submit", ((Button) activity.findViewById(R.id.submit)).getText().toString());
    }
}
