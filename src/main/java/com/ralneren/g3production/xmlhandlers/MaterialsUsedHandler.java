/*
 * Turns a BizwizMaterialsUsed document into a list of MaterialsUsed records returned by
 * getItemsList. startElement clears the text buffer, replaces the list at the root tag and starts
 * a new record at each MaterialsUsed tag, while characters appends text. endElement stores the
 * buffer into the record by tag name, parsing ids as integers and Quantity as a double. When
 * MaterialsUsed closes, it adds the record to the list.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.MaterialsUsed;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MaterialsUsedHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Non-null from the start, so field tags before the first MaterialsUsed tag still have a
     * record to write into.
     */
    MaterialsUsed materialUsed = new MaterialsUsed();

    ArrayList<MaterialsUsed> itemsList = new ArrayList<MaterialsUsed>();

    /**
     * Becomes 1 at the first end tag holding any text and returns to 0 only at a new root tag. A
     * MaterialsUsed close while it is 0 is not added.
     */
    int hasContent = 0;

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals("BizwizMaterialsUsed")) {
            itemsList = new ArrayList<MaterialsUsed>();
            hasContent = 0;
        }

        if (localName.equals("MaterialsUsed"))
            materialUsed = new MaterialsUsed();

    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasContent == 0)
            hasContent = 0;
        else
            hasContent = 1;

        if (localName.equals("JobId")) {
            materialUsed.setJobId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("ProjectId")) {
            materialUsed.setProjectId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("MaterialdUsedId")) {
            materialUsed.setMaterialUsedId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("MaterialName")) {
            materialUsed.setMaterialName(currentValue);
        } else if (localName.equals("MaterialId")) {
            materialUsed.setMaterialId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("Quantity")) {
            // Empty text gives 0.0 and "2.5" gives 2.5. parseDouble accepts leading and trailing
            // whitespace but throws NumberFormatException on other non-numeric text.
            materialUsed.setQuantity(currentValue.equals("") ? 0
                    : Double.parseDouble(currentValue));
        } else if (localName.equals("Field1Title")) {
            materialUsed.setField1Title(currentValue);
        } else if (localName.equals("Field1Value")) {
            materialUsed.setField1Value(currentValue);
        } else if (localName.equals("Field2Title")) {
            materialUsed.setField2Title(currentValue);
        } else if (localName.equals("Field2Value")) {
            materialUsed.setField2Value(currentValue);
        } else if (localName.equals("Field3Title")) {
            materialUsed.setField3Title(currentValue);
        } else if (localName.equals("Field3Value")) {
            materialUsed.setField3Value(currentValue);
        } else if (localName.equals("MaterialsUsed") && hasContent == 1) {
            itemsList.add(materialUsed);
        }

        super.endElement(uri, localName, qName);
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);

        currentValue = currentValue + new String(ch, start, length);
    }

    public ArrayList<MaterialsUsed> getItemsList() {
        return itemsList;
    }
}
