/*
 * Stand-in for the crash-report SDK's immutable byte string (the SDK is not served).
 */
package com.crashlytics.android;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

final class k {
	private final byte[] bytes;

	k(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	int a() {
		return bytes.length;
	}

	void a(byte[] target, int sourceOffset, int targetOffset, int count) {
		System.arraycopy(bytes, sourceOffset, target, targetOffset, count);
	}

	InputStream b() {
		return new ByteArrayInputStream(bytes);
	}
}
