/*
 * Stand-in for the New Relic monitoring agent (a monitoring service, not served). The agent is
 * never started here, so the app logs its errors locally; events, breadcrumbs and attributes are
 * accepted and dropped.
 */
package com.newrelic.agent.android;

import java.util.Map;

public class NewRelic {
	private static boolean started;

	public static boolean isStarted() {
		return started;
	}

	public static boolean recordCustomEvent(String eventType, Map<String, Object> attributes) {
		return started;
	}

	public static boolean recordBreadcrumb(String name, Map<String, Object> attributes) {
		return started;
	}

	public static boolean setAttribute(String name, String value) {
		return started;
	}
}
