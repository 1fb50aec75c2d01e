/*
 * Stand-in for the crash-report SDK's callback that takes the user's answer (the SDK is not
 * served): true to send the report.
 */
package com.crashlytics.android;

interface B {
	void a(boolean send);
}
