/*
 * Mutable bean for one customer invoice: customer id, email, invoice link, balance due, contract
 * amount and contract balance due. The fields are reachable both directly and through accessors.
 */
package com.ralneren.g3production.models;

public class Invoice {
    /**
     * customerId and the first three strings are public. The two contract fields are private and
     * can only be reached through their accessors.
     */
    public int customerId;
    /**
     * These three strings start empty rather than null.
     */
    public String customerEmail = "";
    public String invoceLink = "";
    public String balanceDue = "";

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getInvoceLink() {
        return invoceLink;
    }

    public void setInvoceLink(String invoceLink) {
        this.invoceLink = invoceLink;
    }
    /**
     * Unlike the earlier strings, this one has no initializer and starts null.
     */
    private String contractAmount;

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractBalanceDue() {
        return contractBalanceDue;
    }

    public void setContractBalanceDue(String contractBalanceDue) {
        this.contractBalanceDue = contractBalanceDue;
    }

    /**
     * Declared after its accessors, which Java allows. Like contractAmount, it starts null.
     */
    private String contractBalanceDue;
}
