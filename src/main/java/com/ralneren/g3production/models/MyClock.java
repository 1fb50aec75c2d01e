/*
 * Carries one clock-in entry for a child employee as strings: who it is, a photo link, a status, a
 * clocked-in flag, a time-clock id and the clock-in date. Accessors read and write these fields,
 * and DateClockedIn is also public. toString joins the name and the photo link, and equals
 * compares identity fields only.
 */
package com.ralneren.g3production.models;

import java.util.Objects;

public class MyClock {
    public String DateClockedIn;
    private String ChildEmployeeId;
    private String ChildEmployeeName;
    private String Status;
    private String PhotoURL;
    private String IsClockedIn;
    private String TimeClockId;

    public MyClock() {
    }

    @Override
    public String toString() {
        // Gives the name, a hyphen, then the photo link, and an unset part prints as null, e.g.
        // "null-null" for a fresh object.
        return ChildEmployeeName + "-" + PhotoURL;
    }

    @Override
    public boolean equals(Object o) {
        Boolean b = false;
        if (o instanceof MyClock) {
            if (o != null) {
                // Equality uses employee id, employee name and photo link through Objects.equals,
                // so nulls match nulls. Date, status, clocked-in flag and time-clock id play no
                // part.
                MyClock c = (MyClock) o;
                //checks to see if the objects contain the same data
                b = Objects.equals(c.ChildEmployeeId, this.ChildEmployeeId) && Objects.equals(c.ChildEmployeeName, this.ChildEmployeeName) &&
                        (Objects.equals(c.ChildEmployeeId, this.ChildEmployeeId)) && Objects.equals(c.PhotoURL, this.PhotoURL);
            }
        }

        return b;
    }

    public String getDateClockedIn() {
        return DateClockedIn;
    }

    public void setDateClockedIn(String dateClockedIn) {
        DateClockedIn = dateClockedIn;
    }

    public String getChildEmployeeId() {
        return ChildEmployeeId;
    }

    public void setChildEmployeeId(String childEmployeeId) {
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
