/*
 * Mutable bean for one clock-in record: dealer id, employee id, clock-in time, a local unique id,
 * a status and a local creation date. Every value, including the ids and date-times, is a String
 * that starts null. No format is checked.
 */
package com.ralneren.g3production.models;

public class ClockInStatus {
    /**
     * The field and its accessors are spelled DelearId, so any code that maps data by name has to
     * use this exact spelling.
     */
    private String DelearId;
    private String EmployeeId;
    private String ClockInDateTime;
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

    public String getClockInDateTime() {
        return ClockInDateTime;
    }

    public void setClockInDateTime(String clockInDateTime) {
        ClockInDateTime = clockInDateTime;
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
