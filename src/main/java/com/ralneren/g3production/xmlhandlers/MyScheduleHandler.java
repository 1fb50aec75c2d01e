/*
 * Builds the list of MySchedule entries from a BizwizProductionSchedule document. Each
 * DailyProduction start tag begins a new entry, and its child tags are copied into it as strings
 * by name, with projecttypeid parsed to an int. The DailyProduction end tag adds the entry to the
 * list that getItemsList returns, and the root tag starts a fresh list, so a reused handler
 * reports only the latest document.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.MySchedule;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyScheduleHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Null until the first DailyProduction tag, so field tags must lie inside one for their setter
     * calls to have a target.
     */
    MySchedule item = null;

    private ArrayList<MySchedule> itemsList = new ArrayList<MySchedule>();

    /**
     * Turns to 1 at the first end tag with any buffered text, whitespace included, and resets only
     * at the root tag. Entries that close before then are not listed.
     */
    int hasContent = 0;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public ArrayList<MySchedule> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals("BizwizProductionSchedule")) {
            hasContent = 0;
            itemsList = new ArrayList<MySchedule>();
        }

        if (localName.equals("DailyProduction")) {
            item = new MySchedule();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasContent == 0)
            hasContent = 0;
        else
            hasContent = 1;

        // CustomerId, ProjectId and the BW2 ids are kept as text here, unlike projecttypeid below.
        if (localName.equals("CustomerId")) {
            item.setCustomerId(currentValue);
        } else if (localName.equals("CustomerBW2_Id")) {
            item.setCustomerBW2_Id(currentValue);
        } else if (localName.equals("ProjectId")) {
            item.setProjectId(currentValue);
        } else if (localName.equals("ProjectBW2_Id")) {
            item.setProjectBW2_Id(currentValue);
        } else if (localName.equals("CustomerName")) {
            item.setCustomerName(currentValue);
        } else if (localName.equals("Address")) {
            item.setAddress(currentValue);
        } else if (localName.equals("City")) {
            item.setCity(currentValue);
        } else if (localName.equals("State")) {
            item.setState(currentValue);
        } else if (localName.equals("Zip")) {
            // The Zip tag is stored through setZipCode.
            item.setZipCode(currentValue);
        } else if (localName.equals("HomePhone")) {
            item.setHomePhone(currentValue);
        } else if (localName.equals("MobilePhone")) {
            item.setMobilePhone(currentValue);
        } else if (localName.equals("Email")) {
            item.setEmail(currentValue);
        } else if (localName.equals("ProjectType")) {
            item.setProjectType(currentValue);
        } else if (localName.equals("ProjectStartDateTime")) {
            item.setProjectStartDateTime(currentValue);
        } else if (localName.equals("ProjectEndDateTime")) {
            item.setProjectEndDateTime(currentValue);
        } else if (localName.equals("WorkDescription")) {
            item.setWorkDescription(currentValue);
        } else if (localName.equals("projecttypeid")) {
            item.setProjectTypeId(!currentValue.equals("") ? Integer
                    .parseInt(currentValue) : 0);
        } else if (localName.equals("Amount")) {
            item.setAmount(currentValue);
        } else if (localName.equals("DailyProduction") && hasContent == 1) {
            itemsList.add(item);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue = currentValue + new String(ch, start, length);
    }
}
