/*
 * Holds one job's details, filled field by field through its setters or by direct assignment,
 * since every field is public. Dates, times and phone numbers are kept as the text they were
 * given, with no parsing or checks.
 */
package com.ralneren.g3production.models;

/**
 * The daily production details of one job.
 */
public class JobInfo {
	/**
	 * These ints are 0 until set, so a 0 here can also mean the id was never given.
	 */
	public int customerId, jobId, projectId;
	/**
	 * Each of these stays null until its setter or a direct assignment gives it a value.
	 */
	public String address, city, state, jobContractDate, customerName, workDescription, email,
			startDateTime, endDateTime, homePhone, mobilePhone, projectType, salesRep,
			punchWorkNotes;

	/**
	 * Each setter only assigns: none trims, checks or rejects a null.
	 */
	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setJobContractDate(String jobContractDate) {
		this.jobContractDate = jobContractDate;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setWorkDescription(String workDescription) {
		this.workDescription = workDescription;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}

	public void setSalesRep(String salesRep) {
		this.salesRep = salesRep;
	}

	public void setPunchWorkNotes(String punchWorkNotes) {
		this.punchWorkNotes = punchWorkNotes;
	}
}
