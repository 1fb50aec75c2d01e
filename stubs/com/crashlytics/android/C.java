/*
 * Stand-in for the crash-report SDK's decision callback (the SDK is not served).
 */
package com.crashlytics.android;

interface C {
	Object a(as report);
}
