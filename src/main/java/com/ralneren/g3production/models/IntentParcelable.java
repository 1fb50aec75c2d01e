/*
 * Carries one session's ids, clock states and display strings between Android components as a
 * Parcelable. writeToParcel and readFromSource move the fields positionally, in one fixed order. A
 * field added to one method without the other, or written out of order, shifts every later value.
 * getInstance also hands out one lazily created shared object, which is separate from instances
 * built by new or by CREATOR.
 */
package com.ralneren.g3production.models;

import android.os.Parcel;
import android.os.Parcelable;

public class IntentParcelable implements Parcelable{
    /**
     * Backing slot for getInstance: it stays null until the first call and then holds the same
     * object for the life of the class.
     */
    static IntentParcelable parcel;
    /**
     * The ints default to 0, so a value never set cannot be told apart from a real 0.
     */
    private int customerId,projectBW2_Id,customerBW2_Id, dealerId , employeeId, jobId , projectId , truckId,clockStatus, projectTypeId,clockStatusOnlineOnly;
    /**
     * The strings start empty rather than null. After unparcelling they hold whatever was written,
     * which can be null if a setter stored null.
     */
    private String customerName = "",customerAddress = "",truckMake = "",truckModel = "",employeeImage="",employeename="";

    public IntentParcelable() {

    }

    /**
     * Used by CREATOR. It relies on the parcel being positioned at data written by writeToParcel.
     */
    public IntentParcelable(Parcel parcel) {
        readFromSource(parcel);
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerBW2_Id() {
        return customerBW2_Id;
    }

    public void setCustomerBW2_Id(int customerBW2_Id) {
        this.customerBW2_Id = customerBW2_Id;
    }

    public int getProjectBW2_Id() {
        return projectBW2_Id;
    }

    public void setProjectBW2_Id(int projectBW2_Id) {
        this.projectBW2_Id = projectBW2_Id;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getTruckId() {
        return truckId;
    }

    public void setTruckId(int truckId) {
        this.truckId = truckId;
    }

    public int getClockStatus() {
        return clockStatus;
    }

    public void setClockStatus(int clockStatus) {
        this.clockStatus = clockStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getTruckMake() {
        return truckMake;
    }

    public void setTruckMake(String truckMake) {
        this.truckMake = truckMake;
    }

    public String getTruckModel() {
        return truckModel;
    }

    public void setTruckModel(String truckModel) {
        this.truckModel = truckModel;
    }

    public String getEmployeeImage() {
        return employeeImage;
    }

    public void setEmployeeImage(String employeeImage) {
        this.employeeImage = employeeImage;
    }

    public int getClockStatusOnlineOnly() {
        return clockStatusOnlineOnly;
    }

    public void setClockStatusOnlineOnly(int clockStatusOnlineOnly) {
        this.clockStatusOnlineOnly = clockStatusOnlineOnly;
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call, so changes made through it are visible to all callers of getInstance.
     */
    public static IntentParcelable getInstance(){
        if(parcel == null){
            parcel = new IntentParcelable();
        }
        return parcel;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects from a Parcel; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new Parcelable.Creator<IntentParcelable>() {
        @Override
        public IntentParcelable createFromParcel(Parcel p) {
            return new IntentParcelable(p);
        }
        @Override
        public IntentParcelable[] newArray(int size) {
            return new IntentParcelable[size];
        }
    };

    /**
     * Parcel data is untyped and positional, so this order must exactly match writeToParcel. The
     * BW2 ids are read last even though they are declared second and third. Reading dealerId
     * before customerId would put the customer id into dealerId.
     */
    private void readFromSource(Parcel parcel) {
        customerId = parcel.readInt();
        dealerId = parcel.readInt();
        employeeId = parcel.readInt();
        jobId = parcel.readInt();
        projectId = parcel.readInt();
        truckId = parcel.readInt();
        customerName  = parcel.readString();
        customerAddress = parcel.readString();
        truckMake = parcel.readString();
        truckModel = parcel.readString();
        employeeImage = parcel.readString();
        clockStatus = parcel.readInt();
        projectTypeId = parcel.readInt();
        employeename = parcel.readString();
        clockStatusOnlineOnly = parcel.readInt();
        projectBW2_Id = parcel.readInt();
        customerBW2_Id = parcel.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(customerId);
        parcel.writeInt(dealerId);
        parcel.writeInt(employeeId);
        parcel.writeInt(jobId);
        parcel.writeInt(projectId);
        parcel.writeInt(truckId);
        parcel.writeString(customerName);
        parcel.writeString(customerAddress);
        parcel.writeString(truckMake);
        parcel.writeString(truckModel);
        parcel.writeString(employeeImage);
        parcel.writeInt(clockStatus);
        parcel.writeInt(projectTypeId);
        parcel.writeString(employeename);
        parcel.writeInt(clockStatusOnlineOnly);
        parcel.writeInt(projectBW2_Id);
        parcel.writeInt(customerBW2_Id);
    }

    @Override
    public String toString() {
        // Builds one unspaced debug string. employeename and clockStatusOnlineOnly are appended
        // with no labels, and the BW2 ids and the truck and employee image strings are left out.
        // For example, customerName "A" and truckId 3 give a string that starts with CNACA and
        // contains TID3CID:.
        return  "CN"+customerName+"CA"+customerAddress+"TID"+truckId+"CID:"+customerId+"DID:"+dealerId+"EID:"+employeeId+"JID:"+jobId+"PID:"+projectId+"Clock"+clockStatus+"ProjectTypeId"+projectTypeId+employeename+clockStatusOnlineOnly;
    }
}
