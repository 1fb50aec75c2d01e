package com.ralneren.g3production.models;

/**
 * One truck service or DOT mileage record. Every value is kept as the raw text of the reply.
 */
public class DotService {
	public String truckId, make, model, year, employee, dateTime, mileage, note, latitude,
			longitude;
}
