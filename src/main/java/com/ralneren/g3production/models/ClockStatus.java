/*
 * Mutable bean describing an employee's current clock state: status, whether a clock-out is
 * required, the time-clock id, the clock-in date and the employee name. All six values are Strings
 * that start null.
 */
package com.ralneren.g3production.models;

public class ClockStatus {
    private String EmployeeId;
    private String Status;
    /**
     * A String rather than a boolean, so callers must compare its text, and a null value means it
     * was never set.
     */
    private String IsClockOutRequired;
    private String TimeClockId;
    private String DateClockedIn;
    private String EmployeeName;

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getIsClockOutRequired() {
        return IsClockOutRequired;
    }

    public void setIsClockOutRequired(String isClockOutRequired) {
        IsClockOutRequired = isClockOutRequired;
    }

    public String getTimeClockId() {
        return TimeClockId;
    }

    public void setTimeClockId(String timeClockId) {
        TimeClockId = timeClockId;
    }

    public String getDateClockedIn() {
        return DateClockedIn;
    }

    public void setDateClockedIn(String dateClockedIn) {
        DateClockedIn = dateClockedIn;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }
}
