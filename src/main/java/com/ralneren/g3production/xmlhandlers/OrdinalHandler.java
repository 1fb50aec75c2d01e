/*
 * Collects Ordinals from a BoundProductsOrdinals document, matching every tag name without regard
 * to case. A ProductOrdinal start tag begins an item, and Id, ProductId, ProductName and
 * ProductOrdinalText fill it. The closing ProductOrdinal adds the item to the list that
 * getItemsList returns, and the root tag starts a fresh list.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Ordinals;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OrdinalHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Created up front so field tags before the first ProductOrdinal tag still have a target.
     */
    Ordinals item = new Ordinals();

    ArrayList<Ordinals> itemsList = new ArrayList<Ordinals>();

    /**
     * Becomes 1 after the first end tag with any text and resets only at the root tag, so once
     * set, every closing ProductOrdinal adds its item.
     */
    int hasContent = 0;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public ArrayList<Ordinals> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equalsIgnoreCase("BoundProductsOrdinals")) {
            hasContent = 0;
            itemsList = new ArrayList<>();
        }

        if (localName.equalsIgnoreCase("ProductOrdinal")) {
            item = new Ordinals();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasContent == 0)
            hasContent = 0;
        else
            hasContent = 1;

        // Id sets the ordinal's own id, not the product id. Empty text gives 0, "4" gives 4, and
        // other text throws NumberFormatException.
        if (localName.equalsIgnoreCase("Id")) {
            item.setOrdinalId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("ProductId")) {
            item.setProductId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equalsIgnoreCase("ProductName")) {
            item.setProductName(currentValue);
        } else if (localName.equalsIgnoreCase("ProductOrdinalText")) {
            item.setProductOrdinalText(currentValue);
        } else if (localName.equalsIgnoreCase("ProductOrdinal")
                && hasContent == 1) {
            itemsList.add(item);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue = currentValue + new String(ch, start, length);
    }
}
