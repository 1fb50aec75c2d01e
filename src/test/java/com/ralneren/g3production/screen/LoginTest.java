/*
 * Drives the login screen against a local sign-in service. Each test starts the service on a free
 * port with one known account, points the shared base URL at it, and builds a fresh LoginActivity.
 * Sign-in is triggered by pressing Done on the password field, and the result is checked by
 * waiting for either a started activity or a toast. The third test swaps in a plain local server
 * to confirm that an empty password or a missing network sends no request.
 */
package com.ralneren.g3production.screen;

import static com.ralneren.g3production.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralneren.g3production.R;
import com.ralneren.g3production.TestSupport.LocalServer;
import com.ralneren.g3production.models.IntentParcelable;
import com.ralneren.g3production.utils.Constants;
import com.ralneren.g3production.utils.Singleton;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import signin.SignInService;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SignInService service;
    private LoginActivity activity;

    @Before
    public void startService() throws Exception {
        // Port 0 asks for any free port. The account is a colon-separated record of email,
        // password, employee id, name and photo URL, which the success test reads back.
        service = new SignInService(0, List.of("ann@crew.example:s3cret&1:7:Ann Lee:http://127.0.0.1/ann.png"));
        // The base URL lives in a shared singleton, so it must be set before the activity is built
        // for the screen's requests to reach this service.
        Singleton.getInstance().BASE_URL = "http://127.0.0.1:" + service.getPort() + "/";
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopService() {
        // Stopped after each test so the port is released.
        service.stop();
    }

    private void typeAndPressDone(String user, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        EditText field = activity.findViewById(R.id.password);
        field.setText(password);
        // Sends the Done action as the keyboard would; this, not a button click, starts the
        // sign-in here.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void doneOnThePasswordSignsInAndOpensHome() throws Exception {
        typeAndPressDone("ann@crew.example", "s3cret&1");
        // Sign-in completes asynchronously, so the test polls until a started activity is queued.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries the signed-in employee as the PROJECT parcelable, filled from
        // the service's reply.
        IntentParcelable project = home.getParcelableExtra("PROJECT");
        assertEquals(7, project.getEmployeeId());
        assertEquals("Ann Lee", project.getEmployeename());
        assertEquals("http://127.0.0.1/ann.png", project.getEmployeeImage());
        // The email is also saved in the app's private preferences.
        assertEquals("ann@crew.example", context.getSharedPreferences(Constants.PREF_NAME,
                Context.MODE_PRIVATE).getString(Constants.EMPLOYEE_EMAIL, null));
    }

    @Test
    public void wrongPasswordShowsTheReplyMessage() throws Exception {
        typeAndPressDone("ann@crew.example", "guess");
        // The toast shows the message text from the service's reply.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldOrNoNetworkSendsNothing() throws Exception {
        // A plain server answering with an empty login element is used so that its path list shows
        // whether any request arrived.
        try (LocalServer server = new LocalServer(200, "<BizwizLogin/>")) {
            Singleton.getInstance().BASE_URL = server.baseUrl();
            typeAndPressDone("ann@crew.example", "");
            // An empty password is refused with a toast.
            assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());

            // Clearing the active network info makes the screen see no connection.
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
            typeAndPressDone("ann@crew.example", "s3cret&1");
            assertEquals(Constants.TOAST_INTERNET, ShadowToast.getTextOfLatestToast());
            // A short pause gives any stray request time to reach the server before the empty path
            // list is checked.
            Thread.sleep(200);
            assertTrue(server.paths.isEmpty());
        }
    }
}
