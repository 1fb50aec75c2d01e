package com.ralneren.g3production.models;

/**
 * The truck associated with an employee. The truck's make is kept in made.
 */
public class MyTruck {
	public int truckId;
	public String employeeId, employeeName, made, model, year, description, dateStarted;
}
