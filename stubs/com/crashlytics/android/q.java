/*
 * Stand-in for the crash-report SDK's error for writing without an output stream (the SDK is not
 * served).
 */
package com.crashlytics.android;

import java.io.IOException;

final class q extends IOException {
	q() {
		super("No output stream to write to.");
	}
}
