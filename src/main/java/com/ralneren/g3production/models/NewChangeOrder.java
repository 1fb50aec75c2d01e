/*
 * Describes one new change-order line with an id, a name, added notes, a position, a quantity and
 * an amount, using public fields plus accessors over the same storage.
 */
package com.ralneren.g3production.models;

public class NewChangeOrder {
    public Integer Id;
    public String Name;
    public String addNotes;
    /**
     * Unlike the numeric fields, position is an Integer and starts as null, so getPosition returns
     * null until it is set, while quantity and amount start at 0.0.
     */
    public Integer position;
    public double quantity;
    public double amount;

    public double getAmount() {
        return amount;
    }

    public Integer getPosition() {
        return position;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public NewChangeOrder() {
        super();
    }

    @Override
    public String toString() {
        return Name;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddNotes() {
        return addNotes;
    }

    public void setAddNotes(String addNotes){
        this.addNotes = addNotes;
    }
}
