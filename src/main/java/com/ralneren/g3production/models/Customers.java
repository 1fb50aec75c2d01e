package com.ralneren.g3production.models;

/**
 * One customer found by a search.
 */
public class Customers {
	public int customerId;
	public String name, address, city, state, zip;
}
