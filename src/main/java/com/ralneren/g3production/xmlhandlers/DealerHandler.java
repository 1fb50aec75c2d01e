/*
 * Collects Dealers objects from a SAX stream into a list that getItemsList returns after parsing.
 * startElement clears the text buffer and creates a new Dealers at each Dealer tag. characters
 * appends text to the buffer. endElement copies the buffer into the open item by child tag name,
 * and adds the item to the list when Dealer closes.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Dealers;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DealerHandler extends DefaultHandler {

    /**
     * Text gathered since the last start tag. It is appended rather than replaced because
     * characters may deliver one value in several chunks.
     */
    String currentValue = "";

    /**
     * Stays null until the first Dealer tag, so DealerId or DealerName must sit inside a Dealer
     * element.
     */
    Dealers item = null;

    private ArrayList<Dealers> itemsList = new ArrayList<>();

    /**
     * Becomes 1 at the first end tag holding any text and resets only at BizwizDealers.
     */
    int hasContent = 0;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public ArrayList<Dealers> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals("BizwizDealers")) {
            hasContent = 0;
            itemsList = new ArrayList<>();
        }

        if (localName.equals("Dealer")) {
            item = new Dealers();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasContent == 0)
            hasContent = 0;
        else
            hasContent = 1;

        if (localName.equals("DealerId")) {
            item.setDealerId(currentValue);
        } else if (localName.equals("DealerName")) {
            item.setDealerName(currentValue);
        } else if (localName.equals("Dealer") && hasContent == 1) {
            itemsList.add(item);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue = currentValue + new String(ch, start, length);
    }
}
