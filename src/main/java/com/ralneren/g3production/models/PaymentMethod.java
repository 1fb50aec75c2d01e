package com.ralneren.g3production.models;

/**
 * A way of paying, e.g. cash or card.
 */
public class PaymentMethod {
	public int id;
	public String method;
}
