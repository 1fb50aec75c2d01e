/*
 * Mutable bean for one crew clock-in. It links a parent employee id and a child employee id under
 * a dealer, with a clock-in id, clock-in time, local unique id, status and local creation date.
 * Every value is a String that starts null, and no format is checked.
 */
package com.ralneren.g3production.models;

public class CrewClockIn {

    private String DealerId;
    private String ParentEmployeeId;
    /**
     * Its accessors are getClockinId and setClockinId with a lower-case i, unlike getClockInId in
     * CrewClockOut, so name-based mapping must match each class separately.
     */
    private String ClockinId;
    /**
     * The parent and child ids are held side by side as separate strings, and nothing here checks
     * that they differ.
     */
    private String ChildEmployeeId;
    private String ClockInDateTime;
    private String LocalUniqueId;
    private String Status;
    private String LocalDateCreated;

    public String getDealerId() {
        return DealerId;
    }

    public void setDealerId(String dealerId) {
        DealerId = dealerId;
    }

    public String getParentEmployeeId() {
        return ParentEmployeeId;
    }

    public void setParentEmployeeId(String parentEmployeeId) {
        ParentEmployeeId = parentEmployeeId;
    }

    public String getChildEmployeeId() {
        return ChildEmployeeId;
    }

    public void setChildEmployeeId(String childEmployeeId) {
        ChildEmployeeId = childEmployeeId;
    }

    public String getClockInDateTime() {
        return ClockInDateTime;
    }

    public void setClockInDateTime(String clockInDateTime) {
        ClockInDateTime = clockInDateTime;
    }

    public String getClockinId() {
        return ClockinId;
    }

    public void setClockinId(String clockinId) {
        ClockinId = clockinId;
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
