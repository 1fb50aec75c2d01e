/*
 * Checks that an error logged while the monitoring library is not started falls back to exactly
 * one error-level entry in the Android log under the event tag. It then calls two debug recording
 * helpers, which pass as long as they return without throwing.
 */
package com.ralneren.g3production.errorLogging;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.ralneren.g3production.errorLogging.model.ProductionAppError;
import com.ralneren.g3production.utils.AppInsights;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorLoggingTest {

    @Test
    public void errorIsLoggedLocallyWhileMonitoringIsNotStarted() {
        // The error wraps an exception, three integers and an email-like string; only the log
        // entry it produces is checked.
        new ErrorLoggingImp().log(new ProductionAppError(new IllegalStateException("boom"), 1, 2, 3, "a@b"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("New Relic Event");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Can't fire event; New Relic not initialized", logs.get(0).msg);

        AppInsights.dbgRecordBreadcrumb(AppInsights.LOG_OUT, new HashMap<String, Object>());
        AppInsights.dbgRecordAttribute("EmployeeId", "2");
    }
}
