/*
 * Stand-in for MuPDF's holder of the open document's outline (the real library is not served).
 */
package com.artifex.mupdf;

public class OutlineActivityData {
	private static OutlineActivityData singleton;

	public static void set(OutlineActivityData data) {
		singleton = data;
	}
}
