/*
 * Mutable bean for one clock-out record. It has the same fields as ClockInStatus, plus ClockInId
 * and ClockOutDateTime, so a clock-out can point back to its clock-in and carry both times. Every
 * value is a String that starts null, and nothing is parsed or checked.
 */
package com.ralneren.g3production.models;

public class ClockOutStatus {

    /**
     * Spelled DelearId, as in ClockInStatus, and the accessors use the same spelling.
     */
    private String DelearId;
    private String EmployeeId;
    /**
     * Held as text even though it refers to an id, so it is compared as a string rather than as a
     * number.
     */
    private String ClockInId;
    private String ClockInDateTime;
    /**
     * The two date-times are free-form strings, so nothing here makes sure the clock-out comes
     * after the clock-in.
     */
    private String ClockOutDateTime;
    private String LocalUniqueId;
    private String Status;
    private String LocalDateCreated;

    public String getDelearId() {
        return DelearId;
    }

    public void setDelearId(String delearId) {
        DelearId = delearId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getClockInId() {
        return ClockInId;
    }

    public void setClockInId(String clockInId) {
        ClockInId = clockInId;
    }

    public String getClockInDateTime() {
        return ClockInDateTime;
    }

    public void setClockInDateTime(String clockInDateTime) {
        ClockInDateTime = clockInDateTime;
    }

    public String getClockOutDateTime() {
        return ClockOutDateTime;
    }

    public void setClockOutDateTime(String clockOutDateTime) {
        ClockOutDateTime = clockOutDateTime;
    }

    public String getLocalUniqueId() {
        return LocalUniqueId;
    }

    public void setLocalUniqueId(String localUniqueId) {
        LocalUniqueId = localUniqueId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getLocalDateCreated() {
        return LocalDateCreated;
    }

    public void setLocalDateCreated(String localDateCreated) {
        LocalDateCreated = localDateCreated;
    }
}
