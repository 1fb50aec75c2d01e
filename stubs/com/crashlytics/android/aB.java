/*
 * Stand-in for the crash-report SDK's wire-format helper (the SDK is not served): the tag of a
 * field is its number shifted left by three, or'ed with the wire type.
 */
package com.crashlytics.android;

final class aB {
	static int a(int fieldNumber, int wireType) {
		return fieldNumber << 3 | wireType;
	}
}
