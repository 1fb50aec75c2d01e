/*
 * Stand-in for the crash-report SDK's main class (the SDK is not served). It keeps the user's
 * "always send" choice and asks the user, with a dialog, whether to send a report.
 */
package com.crashlytics.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.concurrent.CountDownLatch;

public class Crashlytics {
	private static boolean alwaysSend;

	static void a(boolean always) {
		alwaysSend = always;
	}

	static boolean m() {
		return alwaysSend;
	}

	/** Whether to ask the user before a report is sent: until they chose "always send". */
	boolean l() {
		return !alwaysSend;
	}

	/**
	 * Shows the send dialog on the Activity's UI thread and waits for the user's answer, so it
	 * must be called from another thread.
	 */
	static boolean access$3400(final Crashlytics crashlytics, Context context,
			PromptSettings settings) {
		final Activity activity = (Activity) context;
		final Answer answer = new Answer();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle("Crash report")
						.setMessage("The app stopped unexpectedly. Send a report of it?")
						.setCancelable(false)
						.setPositiveButton("Send", new w(crashlytics, answer))
						.setNegativeButton("Don't send", new x(crashlytics, answer))
						.setNeutralButton("Always send", new y(crashlytics, answer))
						.show();
			}
		});
		try {
			answer.latch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return false;
		}
		return answer.send;
	}

	private static final class Answer implements B {
		final CountDownLatch latch = new CountDownLatch(1);
		volatile boolean send;

		@Override
		public void a(boolean send) {
			this.send = send;
			latch.countDown();
		}
	}
}
