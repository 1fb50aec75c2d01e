/*
 * Fills a single Invoice from customer and contract fields in a SAX stream, and getItem returns
 * it. Each start tag clears the text buffer, and a Project start tag swaps in a fresh Invoice.
 * With several Project elements, only the last one's fields reach getItem, while fields outside
 * any Project land on the initial instance.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Invoice;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class InvoiceHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Starts non-null so getItem returns an object and setters have a target even with no Project
     * tag.
     */
    Invoice item = new Invoice();

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public Invoice getItem() {
        return item;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals("Project")) {
            item = new Invoice();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        super.endElement(uri, localName, qName);

        if (localName.equals("CustomerId")) {
            // Empty text gives 0 and "1024" gives 1024. Any other text, including a number with
            // surrounding whitespace, makes parseInt throw NumberFormatException, which ends the
            // parse.
            item.customerId = currentValue.equals("") ? 0 : Integer
                    .parseInt(currentValue);
        } else if (localName.equals("CustomerEmail")) {
            item.customerEmail = currentValue;
        } else if (localName.equals("CustomerInvoiceLink")){
            item.invoceLink = currentValue;
        } else if (localName.equals("BalanceDue")){
            item.balanceDue = currentValue;
        } else if (localName.equals("ContractAmount"))  {
            item.setContractAmount(currentValue);
        } else if (localName.equals("ContractBalanceDue")) {
            item.setContractBalanceDue(currentValue);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);

        currentValue = currentValue + new String(ch, start, length);
    }
}
