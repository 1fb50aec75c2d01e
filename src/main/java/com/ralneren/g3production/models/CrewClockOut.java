/*
 * Mutable bean for one crew clock-out record: dealer id, a single employee id, the matching
 * clock-in id, both date-times, a local unique id, a status and a local creation date. Every value
 * is a String that starts null, and no format or ordering is checked.
 */
package com.ralneren.g3production.models;

public class CrewClockOut {

    private String DealerId;
    /**
     * Only one EmployeeId is held here, unlike the parent and child pair in CrewClockIn.
     */
    private String EmployeeId;
    /**
     * Spelled ClockInId with a capital I, which differs from CrewClockIn's ClockinId.
     */
    private String ClockInId;
    private String ClockInDateTime;
    private String ClockOutDateTime;
    private String LocalUniqueId;
    private String Status;
    private String LocalDateCreated;

    public String getDealerId() {
        return DealerId;
    }

    public void setDealerId(String dealerId) {
        DealerId = dealerId;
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
