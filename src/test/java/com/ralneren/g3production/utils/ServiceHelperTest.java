/*
 * Robolectric tests of ServiceHelper.jsonSendHTTPRequest against a LocalServer. Its base URL is
 * put into the shared Singleton BASE_URL before each call. The server records the method, path,
 * body and headers of each request it receives. The tests check that a 200 reply is parsed into
 * JSON and the fixed headers are sent, that spaces in the path are percent-encoded, that any other
 * status gives null, and that having no network gives an error object.
 */
package com.ralneren.g3production.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ralneren.g3production.TestSupport.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void postSendsTheJsonWithItsHeadersAndParsesTheReply() throws Exception {
        // The server is built to answer with status 200 and this JSON body, and try-with-resources
        // closes it after the test.
        try (LocalServer server = new LocalServer(200, "{\"Status\":\"Saved\",\"Id\":42}")) {
            // BASE_URL is shared singleton state, so each test points it at its own server before
            // sending.
            Singleton.getInstance().BASE_URL = server.baseUrl();
            JSONObject reply = new ServiceHelper(context)
                    .jsonSendHTTPRequest("{\"Note\":\"Done\"}", "api/notes", Constants.REQUEST_TYPE_POST);
            assertEquals("Saved", reply.getString("Status"));
            assertEquals(42, reply.getInt("Id"));
            assertEquals("POST", server.methods.get(0));
            assertEquals("/api/notes", server.paths.get(0));
            assertEquals("{\"Note\":\"Done\"}", server.bodies.get(0));
            // Content-type and accept both carry the same content-type value, alongside the
            // authentication header.
            assertEquals(Constants.VALUE_CONTENT_TYPE, server.headers.get(0).getFirst(Constants.KEY_CONTENT_TYPE));
            assertEquals(Constants.VALUE_CONTENT_TYPE, server.headers.get(0).getFirst(Constants.KEY_ACCEPT));
            assertEquals(Constants.VALUE_ENCODING_AUTHENTICATION,
                    server.headers.get(0).getFirst(Constants.KEY_AUTHENTICATION));
        }
    }

    @Test
    public void getEncodesSpacesAndAnotherStatusGivesNull() throws Exception {
        try (LocalServer server = new LocalServer(404, "{}")) {
            Singleton.getInstance().BASE_URL = server.baseUrl();
            // A 404 status gives a null reply, and the space in "Open Jobs" reaches the server as
            // %20.
            assertNull(new ServiceHelper(context).jsonSendHTTPRequest("", "api/jobs/Open Jobs", "GET"));
            assertEquals("GET", server.methods.get(0));
            assertEquals("/api/jobs/Open%20Jobs", server.paths.get(0));
        }
    }

    @Test
    public void offlineGivesTheInternetError() throws Exception {
        // Clearing the active network takes the helper down its offline path.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        JSONObject reply = new ServiceHelper(context).jsonSendHTTPRequest("{}", "api/notes", "POST");
        // Offline, the reply is a JSON object holding the internet toast text under the error key.
        assertEquals(Constants.TOAST_INTERNET, reply.getString(Constants.KEY_ERROR));
    }
}
