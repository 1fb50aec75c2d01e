/*
 * Reports a ProductionAppError to New Relic as a custom event. The event type is the exception's
 * simple class name, and the event's attributes come from the error's own map. If the New Relic
 * agent has not started, the error is only noted in Logcat and then dropped.
 */
package com.ralneren.g3production.errorLogging;

import android.util.Log;

import com.ralneren.g3production.errorLogging.model.ProductionAppError;
import com.newrelic.agent.android.NewRelic;

public class ErrorLoggingImp implements ErrorLogger {

    @Override
    public void log(final ProductionAppError productionAppError) {
        // run() is called directly on the anonymous Runnable, so the event is recorded
        // synchronously on the caller's thread; no thread or executor is involved.
        new Runnable() {
            @Override
            public void run() {
                logNewRelicError(productionAppError);
            }
        }.run();
    }

    private void logNewRelicError(ProductionAppError newRelicError){
        // The guard returns early, so an error raised before agent start-up is lost rather than
        // queued.
        if(!NewRelic.isStarted()) {
            Log.e("New Relic Event", "Can't fire event; New Relic not initialized");
            return;
        }

        // The event type is the exception's class name, so the error must carry a non-null exception.
        NewRelic.recordCustomEvent(
                newRelicError.getException().getClass().getSimpleName(),
                newRelicError.getExceptionHashMap()
        );
    }
}
