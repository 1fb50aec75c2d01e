/*
 * Holds one product bound to a project, in public fields that its setters assign one by one
 * without checks.
 */
package com.ralneren.g3production.models;

/**
 * A product bound to a project.
 */
public class Products {
	public int productId, units, boundProductId;
	/**
	 * subTotal is kept as text, not as a number, so no rounding or parsing happens here.
	 */
	public String product, subTotal, notes;
	public boolean exist;

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setUnits(int units) {
		this.units = units;
	}

	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setExist(boolean exist) {
		this.exist = exist;
	}

	public void setBoundProductId(int boundProductId) {
		this.boundProductId = boundProductId;
	}
}
