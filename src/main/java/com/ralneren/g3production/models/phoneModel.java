package com.ralneren.g3production.models;

/**
 * Holds data about call information
 *
 * @function:The class contains the attributes for phone information
 */
public class phoneModel {
	/**
	 * Plain public fields with no defaults. Each one stays null until assigned.
	 */
	public String mPhone;
	public String mTypeName;
	public String mCompanyName;
	public String mPhoneNumberId;
	public String mnotes;
	public String mCustomerId;
	public String mCustomerName;
}
