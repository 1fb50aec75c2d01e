/*
 * Holds one scheduled project for display: customer identifiers and contact details, location,
 * project type, start and end date-times, work description and amount. Nearly every value is a
 * string, including Amount and the date-times, while projectTypeId is the one int and defaults to
 * 0. Callers fill it through setters after the no-argument constructor, and toString turns the
 * start and end into the short time range shown for the entry.
 */
package com.ralneren.g3production.models;

public class MySchedule {
    /**
     * CustomerId and CustomerBW2_Id, like ProjectId and ProjectBW2_Id, are two separate string
     * identifiers, and nothing here links or checks them against each other.
     */
    private String CustomerId;
    private String CustomerBW2_Id;
    private String ProjectId;
    private String ProjectBW2_Id;
    private String CustomerName;
    private String Address;
    private String City;
    private String State;
    private String HomePhone;
    private String MobilePhone;
    private String Email;
    private String ProjectType;
    /**
     * toString expects these to hold a date, one space, then a time, and it reads everything after
     * the first space as the time.
     */
    private String ProjectStartDateTime;
    private String ProjectEndDateTime;
    private String WorkDescription;
    /**
     * Kept as text, so any arithmetic on it needs parsing by the caller.
     */
    private String Amount;
    private int projectTypeId;
    private String zipCode;

    public MySchedule() {
        super();
    }

    public int getProjectTypeId(){
        return projectTypeId;
    }

    public void setProjectTypeId(int id){
        this.projectTypeId = id;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getCustomerBW2_Id() {
        return CustomerBW2_Id;
    }

    public void setCustomerBW2_Id(String customerBW2_Id) {
        CustomerBW2_Id = customerBW2_Id;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getProjectBW2_Id() {
        return ProjectBW2_Id;
    }

    public void setProjectBW2_Id(String projectBW2_Id) {
        ProjectBW2_Id = projectBW2_Id;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getProjectType() {
        return ProjectType;
    }

    public void setProjectType(String projectType) {
        ProjectType = projectType;
    }

    public String getProjectStartDateTime() {
        return ProjectStartDateTime;
    }

    public void setProjectStartDateTime(String projectStartDateTime) {
        ProjectStartDateTime = projectStartDateTime;
    }

    public String getProjectEndDateTime() {
        return ProjectEndDateTime;
    }

    public void setProjectEndDateTime(String projectEndDateTime) {
        ProjectEndDateTime = projectEndDateTime;
    }

    public String getWorkDescription() {
        return WorkDescription;
    }

    public void setWorkDescription(String workDescription) {
        WorkDescription = workDescription;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        String temp;
        // show the time parts of start and end, or "All Day" when either has no time
        if ((ProjectStartDateTime.indexOf(" ") != -1) && (ProjectEndDateTime.indexOf(" ") != -1)) {
            // Both values are cut after their first space, so a start of "D 8:00 AM" and an end of
            // "D 4:30 PM" give "8:00 AM - 4:30 PM". indexOf is called on both fields, so each must
            // be set before toString runs.
            temp = ProjectStartDateTime.substring(ProjectStartDateTime.indexOf(" ") + 1) + " - " + ProjectEndDateTime.substring(ProjectEndDateTime.indexOf(" ") + 1);
        } else temp = "All Day";
        return temp;
    }
}
