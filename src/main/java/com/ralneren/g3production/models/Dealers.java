/*
 * Mutable bean pairing a dealer id with a dealer name, both held as Strings that start null.
 */
package com.ralneren.g3production.models;

public class Dealers {

    private String DealerId;
    private String DealerName;

    public String getDealerId() {
        return DealerId;
    }

    public void setDealerId(String dealerId) {
        DealerId = dealerId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }
}
