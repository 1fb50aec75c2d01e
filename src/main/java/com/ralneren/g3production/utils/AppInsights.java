/*
 * Static helpers that pass breadcrumbs and attributes to New Relic, alongside the screen and event
 * names that callers use as breadcrumb names. The recording methods are static and do not need the
 * singleton instance.
 */
package com.ralneren.g3production.utils;

import com.newrelic.agent.android.NewRelic;

import java.util.Map;

/**
 * The projects app insight singleton.
 *
 */
public class AppInsights {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final AppInsights APP_INSIGHTS = new AppInsights();

    // Activity/Modal names and Names of breadcrumb events
    public static final String CLOCK_IN_FOREMAN = "Clock In Foreman";
    public static final String CLOCK_OUT_FOREMAN = "Clock Out Foreman";
    public static final String MY_SCHEDULE_PREVIOUS_DAY = "My Schedule Previous Day";
    public static final String MY_SCHEDULE_NEXT_DAY = "My Schedule Next Day";
    public static final String MY_SCHEDULE_ADD_PUNCH_WORK = "My Schedule Add Punch Work";
    public static final String MY_SCHEDULE_PRODUCTS_TO_INSTALL = "My Schedule Products To Install";
    public static final String MY_SCHEDULE_ADD_REFERRALS = "My Schedule Add Referrals";
    public static final String MY_SCHEDULE_CHANGE_ORDER = "My Schedule Change Order";
    public static final String MY_SCHEDULE_ADD_ATTACHMENT = "My Schedule Add Attachment";
    public static final String MY_SCHEDULE_ADD_NOTE = "My Schedule Add Note";
    public static final String MY_SCHEDULE_ENTER_MATERIAL_USED = "My Schedule Enter Material Used";
    public static final String MY_SCHEDULE_PROJECT_STATUS = "My Schedule Project Status";
    public static final String MY_SCHEDULE_TAKE_PAYMENT = "My Schedule Take Payment";
    public static final String LOG_OUT = "Log Out";
    public static final String SEARCH = "Search";

    private AppInsights() {
        // Empty private constructor
    }

    /**
     * Get singleton instance
     * @return
     */
    public static AppInsights getInstance() {
        return APP_INSIGHTS;
    }

    /**
     * Debug record new breadcrumb
     * @param eventName
     * @param data
     */
    public static void dbgRecordBreadcrumb(String eventName, Map data) {
        // Any exception thrown by the New Relic call is swallowed, so a failed recording never
        // reaches the caller and the event is simply lost.
        try {
            NewRelic.recordBreadcrumb(eventName, data);
        }
        catch(Exception ignore) {}
    }

    /**
     * Debug record new breadcrumb attribute
     * @param name
     * @param value
     */
    public static void dbgRecordAttribute(String name, String value) {
        try {
            // Failures are ignored here in the same way as for breadcrumbs.
            NewRelic.setAttribute(name, value);
        }
        catch (Exception ignore) {}
    }
}
