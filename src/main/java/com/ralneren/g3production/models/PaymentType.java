package com.ralneren.g3production.models;

/**
 * A payment or credit card type.
 */
public class PaymentType {
	public int id;
	public String type;
}
