/*
 * Reads a username and password, checks that both are filled and that a network is up, then sends
 * them to the service's Login call from a background task. The XML reply is parsed into a
 * LoginHandler. A blank employee id shows the service's message. A real id stores the username in
 * the app's preferences and opens HomeActivity, with an IntentParcelable under "PROJECT".
 */
package com.ralneren.g3production.screen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralneren.g3production.R;
import com.ralneren.g3production.models.IntentParcelable;
import com.ralneren.g3production.utils.Constants;
import com.ralneren.g3production.utils.Singleton;
import com.ralneren.g3production.xmlhandlers.LoginHandler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * The launcher screen: signs the employee in against the service and opens the home screen.
 */
public class LoginActivity extends BaseActivity {

	/** Path of the sign-in call under Singleton BASE_URL. */
	static final String LOGIN_PATH = "Login";

	EditText username, password;
	Button submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
		submit = (Button) findViewById(R.id.submit);
		// Done on the keyboard of the password field presses submit.
		password.setOnEditorActionListener(new LoginEditorActionListener(this));
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	/**
	 * Only the username is trimmed, so a password of spaces counts as filled and is sent
	 * unchanged. Each accepted tap starts a new LoginTask.
	 */
	private void login() {
		String user = username.getText().toString().trim();
		String pass = password.getText().toString();
		if (user.equals("") || pass.equals("")) {
			Toast.makeText(this, "Please enter username and password", Toast.LENGTH_SHORT).show();
		} else if (!Constants.isNetworkConnected(this)) {
			Toast.makeText(this, Constants.TOAST_INTERNET, Toast.LENGTH_SHORT).show();
		} else {
			new LoginTask(user, pass).execute();
		}
	}

	/**
	 * Sends the sign-in request and parses the XML reply off the UI thread. A null result means
	 * the service could not be reached.
	 */
	private class LoginTask extends AsyncTask<Void, Void, LoginHandler> {
		private final String user, pass;

		LoginTask(String user, String pass) {
			this.user = user;
			this.pass = pass;
		}

		@Override
		protected LoginHandler doInBackground(Void... params) {
			HttpURLConnection connection = null;
			try {
				// URLEncoder encodes in form style, so a name like "a b&c" goes out as "a+b%26c"
				// and can't split the query.
				URL url = new URL(Singleton.getInstance().BASE_URL + LOGIN_PATH + "?UserName="
						+ URLEncoder.encode(user, "UTF-8") + "&Password="
						+ URLEncoder.encode(pass, "UTF-8"));
				connection = (HttpURLConnection) url.openConnection();
				LoginHandler handler = new LoginHandler();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// Namespace-aware, so the handler gets localName.
				factory.setNamespaceAware(true);
				// getInputStream throws on an HTTP error status. The catch below handles that, so
				// it reads as no connection.
				InputStream in = connection.getInputStream();
				try {
					factory.newSAXParser().parse(new InputSource(in), handler);
				} finally {
					in.close();
				}
				return handler;
			} catch (Exception e) {
				System.out.println(e);
				return null;
			} finally {
				// Runs on both the success and the failure path, after the stream has been closed.
				if (connection != null) {
					connection.disconnect();
				}
			}
		}

		@Override
		protected void onPostExecute(LoginHandler reply) {
			if (reply == null) {
				Toast.makeText(LoginActivity.this, Constants.TOAST_INTERNET, Toast.LENGTH_SHORT)
						.show();
			} else if (reply.empId.trim().equals("")) {
				// Reached when the trimmed employee id is blank: the reply counts as a refusal,
				// and its response text is shown.
				Toast.makeText(LoginActivity.this, reply.response, Toast.LENGTH_SHORT).show();
			} else {
				// The error loggers read the signed-in employee's email from here.
				SharedPreferences.Editor editor = getSharedPreferences(Constants.PREF_NAME,
						MODE_PRIVATE).edit();
				editor.putString(Constants.EMPLOYEE_EMAIL, user);
				editor.apply();

				IntentParcelable project = new IntentParcelable();
				// The trimmed id must be decimal digits; otherwise parseInt throws here, on the UI
				// thread.
				project.setEmployeeId(Integer.parseInt(reply.empId.trim()));
				project.setEmployeename(reply.employeeName);
				project.setEmployeeImage(reply.empImage);
				Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
				intent.putExtra("PROJECT", project);
				// The sign-in screen is not finished, so Back from the home screen returns here.
				startActivity(intent);
			}
		}
	}
}
