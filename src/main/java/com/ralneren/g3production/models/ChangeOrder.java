/*
 * Mutable record for one change-order line: product id, product name, units, subtotals, notes and
 * a questions flag. The fields are public and also have accessors, so they can be reached either
 * way. Every field starts null.
 */
package com.ralneren.g3production.models;

public class ChangeOrder {
    public Integer ProductId;
    /**
     * projectType has no getter or setter and can only be read or written through the public
     * field.
     */
    public CharSequence projectType;
    /**
     * Units, subtotals and QuestionsExist are all kept as text. No parsing or number checks happen
     * here, so Subtotal and RawSubtotal can hold any string.
     */
    public String Product, Units, Subtotal, Notes, QuestionsExist, RawSubtotal;

    public String getRawSubtotal() {
        return RawSubtotal;
    }

    public void setRawSubtotal(String rawSubtotal) {
        RawSubtotal = rawSubtotal;
    }

    public Integer getProductId() {
        return ProductId;
    }

    public void setProductId(Integer productId) {
        ProductId = productId;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String units) {
        Units = units;
    }

    public String getSubtotal() {
        return Subtotal;
    }

    public void setSubtotal(String subtotal) {
        Subtotal = subtotal;
    }

    public String getQuestionsExist() {
        return QuestionsExist;
    }

    public void setQuestionsExist(String questionsExist) {
        QuestionsExist = questionsExist;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }
}
