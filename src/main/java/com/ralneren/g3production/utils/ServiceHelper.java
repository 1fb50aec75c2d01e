/*
 * Sends one JSON HTTP request to the base URL held by Singleton and returns the parsed reply. The
 * constructor relaxes the thread policy so the blocking call can run on whatever thread calls it,
 * and it keeps the Context for the connectivity check. Each call first checks the network. When
 * offline, it returns an object that carries only an error message. When online, it returns the
 * parsed body on HTTP 200, and null on any other status or error.
 */
package com.ralneren.g3production.utils;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ServiceHelper {


    /**
     * Holds the last successful parse and is overwritten on each HTTP 200.
     */
    JSONObject jsonResultText;
    /**
     * Holds the offline error reply. The outer catch also returns it, so a failure there returns
     * whatever an earlier offline call left, or null.
     */
    JSONObject JSONresponseText;
    Context context;

    public ServiceHelper(Context context) {
        // permitAll lifts every StrictMode check for this thread, including the one that rejects
        // network I/O on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        this.context = context;
    }

    public JSONObject jsonSendHTTPRequest(String jsonData, String uri, String requestType) {
        try {
            if (Constants.isNetworkConnected(context)) {
                HttpURLConnection urlConnection = null;
                try {
                    // Spaces in a GET path are encoded before the URL is built.
                    if (!requestType.equalsIgnoreCase(Constants.REQUEST_TYPE_POST)) {
                        uri = uri.replaceAll(" ", "%20");
                    }
                    Log.e("request data", jsonData + Constants.EMPTY_STRING + Singleton.getInstance().BASE_URL + uri);
                    URL url = new URL(Singleton.getInstance().BASE_URL + uri);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // Only POST opens a request body; GET and other methods send headers alone.
                    urlConnection.setDoOutput(requestType.equalsIgnoreCase(Constants.REQUEST_TYPE_POST));
                    urlConnection.setDoInput(true);
                    urlConnection.setRequestMethod(requestType);
                    urlConnection.setRequestProperty(Constants.KEY_CONTENT_TYPE, Constants.VALUE_CONTENT_TYPE);
                    urlConnection.setRequestProperty(Constants.KEY_ACCEPT, Constants.VALUE_CONTENT_TYPE);
                    urlConnection.setRequestProperty(Constants.KEY_AUTHENTICATION, Constants.VALUE_ENCODING_AUTHENTICATION);

                    if (requestType.equalsIgnoreCase(Constants.REQUEST_TYPE_POST)) {
                        OutputStreamWriter wr = new OutputStreamWriter(urlConnection.getOutputStream());
                        wr.write(jsonData);
                        wr.flush();
                    }
                    StringBuilder sb = new StringBuilder();
                    // Any status other than 200, including other 2xx codes, skips parsing and
                    // falls through to return null.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStreamReader inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
                        BufferedReader in = new BufferedReader(inputStreamReader);
                        String mjsonString;
                        while ((mjsonString = in.readLine()) != null) {
                            // Lines are rejoined with newlines so the body parses as one JSON
                            // text; a body that is not a JSON object throws and yields null.
                            sb.append(mjsonString + "\n");
                        }
                        in.close();

                        Log.d("Result Value ", sb.toString());
                        jsonResultText = new JSONObject(sb.toString());
                        return jsonResultText;
                    } else {
                        Log.e("Error = ", urlConnection.getResponseMessage());
                    }
                } catch (Exception ex1) {
                    Log.e("Error = ", ex1.toString());
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                return null;
            } else {
                JSONresponseText = new JSONObject();
                JSONresponseText.put(Constants.KEY_ERROR, Constants.TOAST_INTERNET);
            }
        } catch (Exception e) {
            Log.e("Error = ", e.toString());
        }
        return JSONresponseText;
    }
}
