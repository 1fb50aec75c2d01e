/*
 * Stand-in for the crash-report SDK's report settings (the SDK is not served).
 */
package com.crashlytics.android;

final class as {
	private final PromptSettings promptSettings;

	as(PromptSettings promptSettings) {
		this.promptSettings = promptSettings;
	}

	PromptSettings d() {
		return promptSettings;
	}
}
