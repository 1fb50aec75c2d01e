/*
 * Collects string constants grouped by prefix for new change orders, change orders and saved
 * change orders.
 */
package com.ralneren.g3production.models;

public class Snippet {

    public static final String NEW_CHANGE_ORDER_ID = "Id";
    public static final String NEW_CHANGE_ORDER_NAME = "Name";
    /**
     * NEW_CHANGE_ORDER_PRODUCT and CHANGE_ORDER_PRODUCT hold the same text, Product, so a string
     * value alone cannot tell which one was meant.
     */
    public static final String NEW_CHANGE_ORDER_PRODUCT = "Product";

    public static final String CHANGE_ORDER_PRODUCT = "Product";
    public static final String CHANGE_ORDER_PRODUCT_ID = "ProductId";
    public static final String CHANGE_ORDER_BOUND_PRODUCT = "BoundProduct";
    public static final String CHANGE_ORDER_SUBTOTAL = "Subtotal";
    public static final String CHANGE_ORDER_UNITS = "Units";

    public static final String SAVE_CHANGE_ORDER_ADJUSTMENT = "Adjustment";
    public static final String SAVE_CHANGE_ORDER_STATUS = "Status";

}
