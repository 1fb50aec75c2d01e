/*
 * Mutable bean for one crew member entry. It holds a child employee id, a name, a photo URL, a
 * status and clock fields, plus a UI selection flag. Every field except selected stays null until
 * it is set. selected starts as false, so a freshly built entry counts as unselected.
 */
package com.ralneren.g3production.models;

public class ChangeCrew {
    /**
     * Boxed Integer, so an unset id is null, and unboxing it to int would throw.
     */
    private Integer ChildEmployeeId;
    private String ChildEmployeeName;
    private String PhotoURL;
    private String Status;
    /**
     * Clock-in state is kept as text, so callers must compare strings rather than test a boolean.
     */
    private String IsClockedIn;
    private String TimeClockId;
    /**
     * Boxed Boolean: setSelected(null) is accepted, and a caller that unboxes getSelected() would
     * then throw a NullPointerException.
     */
    private Boolean selected = false;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getChildEmployeeId() {
        return ChildEmployeeId;
    }

    public void setChildEmployeeId(Integer childEmployeeId) {
        ChildEmployeeId = childEmployeeId;
    }

    public String getChildEmployeeName() {
        return ChildEmployeeName;
    }

    public void setChildEmployeeName(String childEmployeeName) {
        ChildEmployeeName = childEmployeeName;
    }

    public String getPhotoURL() {
        return PhotoURL;
    }

    public void setPhotoURL(String photoURL) {
        PhotoURL = photoURL;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getIsClockedIn() {
        return IsClockedIn;
    }

    public void setIsClockedIn(String isClockedIn) {
        IsClockedIn = isClockedIn;
    }

    public String getTimeClockId() {
        return TimeClockId;
    }

    public void setTimeClockId(String timeClockId) {
        TimeClockId = timeClockId;
    }
}
