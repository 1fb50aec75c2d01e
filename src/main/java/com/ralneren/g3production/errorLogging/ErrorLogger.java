/*
 * Declares the single operation used to report a ProductionAppError to an error sink.
 */
package com.ralneren.g3production.errorLogging;

import com.ralneren.g3production.errorLogging.model.ProductionAppError;

public interface ErrorLogger {
    void log(ProductionAppError error);
}
