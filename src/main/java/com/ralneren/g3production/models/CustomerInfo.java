package com.ralneren.g3production.models;

/**
 * The details of one customer.
 */
public class CustomerInfo {
	public int id;
	public String lastName, husband, wife, companyName, companyContact, address, city, state,
			zipcode, email;
}
