/*
 * Immutable value object that carries an exception along with the dealer, employee and project ids
 * and the employee email in effect when it occurred. getExceptionHashMap flattens these five
 * values into an attribute map, which is the form the error logger hands to New Relic.
 */
package com.ralneren.g3production.errorLogging.model;

import java.util.HashMap;

public class ProductionAppError {

    private Exception exception;
    private int dealerId;
    private int employeeId;
    private int projectId;
    private String employeeEmail;

    public ProductionAppError(Exception exception, int dealerId, int employeeId, int projectId, String employeeEmail) {
        this.exception = exception;
        this.dealerId = dealerId;
        this.employeeId = employeeId;
        this.projectId = projectId;
        this.employeeEmail = employeeEmail;
    }

    public Exception getException() {
        return exception;
    }

    public int getDealerId() {
        return dealerId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getEmployeeEmail() {
        return employeeEmail;
    }

    /**
     * A new map is built on every call, so a caller that edits the returned map does not change
     * this error. It always has five keys. The int ids are autoboxed to Integer, the Exception
     * object itself is stored rather than its message, and EmployeeEmail may hold null if the
     * constructor received null.
     */
    public HashMap<String, Object> getExceptionHashMap() {
        HashMap<String, Object> exceptionHashMap = new HashMap<>();

        exceptionHashMap.put("EmployeeEmail", employeeEmail);
        exceptionHashMap.put("DealerId", dealerId);
        exceptionHashMap.put("EmployeeId", employeeId);
        exceptionHashMap.put("ProjectId", projectId);
        exceptionHashMap.put("Exception", exception);

        return exceptionHashMap;
    }

}
