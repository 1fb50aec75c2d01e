/*
 * Stand-in for the crash-report SDK's prompt settings (the SDK is not served).
 */
package com.crashlytics.android;

final class PromptSettings {
	private final boolean prompt;

	PromptSettings(boolean prompt) {
		this.prompt = prompt;
	}

	/** Whether the user is to be asked before a report is sent. */
	boolean a() {
		return prompt;
	}
}
