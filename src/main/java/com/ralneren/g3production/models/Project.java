package com.ralneren.g3production.models;

/**
 * One project of the schedule with its customer.
 */
public class Project {
	public int projectId, jobId, customerId, customerBW2_Id, projectBW2_Id;
	public String customerName, address, city, state, homePhone, mobilePhone, email, projectType,
			startTime, endTime, amount, description, products;
}
