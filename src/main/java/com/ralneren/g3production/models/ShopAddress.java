/*
 * Holds the shop's address as five text fields, each assigned as given by its setter and null
 * until then.
 */
package com.ralneren.g3production.models;

/**
 * The physical address of the shop.
 */
public class ShopAddress {
	public String address, city, state, country, zipcode;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
}
