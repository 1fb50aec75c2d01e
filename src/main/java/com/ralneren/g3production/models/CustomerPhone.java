package com.ralneren.g3production.models;

/**
 * One phone number of a customer; id is the customer's id.
 */
public class CustomerPhone {
	public int id;
	public String phoneType, phone;

	public void setId(int id) {
		this.id = id;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
