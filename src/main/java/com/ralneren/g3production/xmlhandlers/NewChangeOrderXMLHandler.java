/*
 * Reads a BizwizProducts document into NewChangeOrder items, each with an id and a name, one per
 * Product element, and collects them in newitemsList. Text is buffered between tags, and Id is
 * parsed to an int: empty text gives 0 and "8" gives 8. A closing Product adds the item once any
 * element has held text.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.NewChangeOrder;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NewChangeOrderXMLHandler extends DefaultHandler {

    String currentValue = "";

    NewChangeOrder item = null;

    /**
     * Public as well as returned by getItemsList. The root tag replaces it with a new list, so a
     * caller holding the old reference keeps the earlier results.
     */
    public ArrayList<NewChangeOrder> newitemsList = new ArrayList<NewChangeOrder>();

    /**
     * Becomes 1 at the first end tag with text and resets only at BizwizProducts.
     */
    int hasContent = 0;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public ArrayList<NewChangeOrder> getItemsList() {
        return newitemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals("BizwizProducts")) {
            hasContent = 0;
            newitemsList = new ArrayList<NewChangeOrder>();
        }

        if (localName.equals("Product")) {
            item = new NewChangeOrder();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasContent == 0)
            hasContent = 0;
        else
            hasContent = 1;

        if (localName.equals("Id")) {
            item.setId(!currentValue.equals("") ? Integer.parseInt(currentValue)
                    : 0);
        } else if (localName.equals("Name")) {
            item.setName(currentValue);
        } else if (localName.equals("Product") && hasContent == 1) {
            newitemsList.add(item);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue = currentValue + new String(ch, start, length);
    }
}
