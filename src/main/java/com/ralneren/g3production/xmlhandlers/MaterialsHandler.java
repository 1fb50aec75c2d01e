/*
 * Parses a list of Materials from a SAX stream whose tag names come from Constants. The root tag
 * resets the list and the flag, and each material tag starts a new Materials. Child tags fill the
 * id, the name and three field titles, and the closing material tag adds the item to the list that
 * getItemsList returns.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Materials;
import com.ralneren.g3production.utils.Constants;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MaterialsHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Created up front so the setters have a target even if a child tag comes before the first
     * material tag.
     */
    Materials item = new Materials();

    ArrayList<Materials> itemsList = new ArrayList<Materials>();

    /**
     * Set to 1 at the first end tag with any buffered text, including whitespace between tags, and
     * cleared only by the root start tag. While it is 0, a closing material tag adds nothing.
     */
    int hasContent = 0;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public ArrayList<Materials> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals(Constants.NODE_MATERIALS_ROOT)) {
            hasContent = 0;
            itemsList = new ArrayList<Materials>();
        }

        if (localName.equals(Constants.NODE_METERIAL))
            item = new Materials();
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasContent == 0)
            hasContent = 0;
        else
            hasContent = 1;

        if (localName.equals(Constants.NODE_ID)) {
            // Empty text yields 0 and "15" yields 15. Any other text throws NumberFormatException.
            item.setId(!currentValue.equals("") ? Integer.parseInt(currentValue)
                    : 0);
        } else if (localName.equals(Constants.NODE_NAME)) {
            item.setName(currentValue);
        } else if (localName.equals(Constants.NODE_FIELD_ONE_TITLE)) {
            item.setField1Title(currentValue);
        } else if (localName.equals(Constants.NODE_FIELD_TWO_TITLE)) {
            item.setField2Title(currentValue);
        } else if (localName.equals(Constants.NODE_FIELD_THREE_TITLE)) {
            item.setField3Title(currentValue);
        } else if (localName.equals(Constants.NODE_METERIAL)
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
