/*
 * Fills one MyTruck from the employee and truck fields of a SAX stream, writing straight to its
 * public fields, and getItem returns it. A TrucksAssociated start tag swaps in a new MyTruck, so
 * only the last such element's values are returned. Empty elements are skipped, so they never
 * overwrite a value.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.MyTruck;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyTruckHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Non-null from the start, so getItem returns an object even without a TrucksAssociated tag.
     */
    MyTruck item = new MyTruck();

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public MyTruck getItem() {
        return item;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals("TrucksAssociated")) {
            item = new MyTruck();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (!currentValue.equals("")) {
            if (localName.equals("EmployeeId")) {
                item.employeeId = currentValue;
            } else if (localName.equals("EmployeeName")) {
                item.employeeName = currentValue;
            } else if (localName.equals("TruckId")) {
                // Inside the non-empty check the ternary always parses: "12" gives 12, and
                // non-integer text throws NumberFormatException.
                item.truckId = currentValue.equals("") ? 0 : Integer
                        .parseInt(currentValue);
            } else if (localName.equals("TruckMake")) {
                // TruckMake is stored in the field named made.
                item.made = currentValue;
            } else if (localName.equals("TruckModel")) {
                item.model = currentValue;
            } else if (localName.equals("Year")) {
                item.year = currentValue;
            } else if (localName.equals("TruckDescription")) {
                item.description = currentValue;
            } else if (localName.equals("DateStarted")) {
                item.dateStarted = currentValue;
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue = currentValue + new String(ch, start, length);
    }
}
