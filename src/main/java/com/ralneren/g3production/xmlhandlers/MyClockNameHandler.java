/*
 * Passes each ChildEmployee element of a SAX stream to DatabaseHandler.insertCrew_Detail instead
 * of returning a list, so parsing writes as it goes. Child tags fill a MyClock item. The closing
 * ChildEmployee tag hands its seven fields to the database in the order id, name, photo, status,
 * clocked-in flag, time clock id and clock-in time.
 */
package com.ralneren.g3production.xmlhandlers;

import android.content.Context;

import com.ralneren.g3production.manager.DatabaseHandler;
import com.ralneren.g3production.models.MyClock;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyClockNameHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Null until the first ChildEmployee tag, so every field tag must sit inside a ChildEmployee
     * element.
     */
    MyClock item = null;

    /**
     * Set to 1 at the first end tag holding any text, and reset here only by the constructor and
     * the BizwizChildEmployees tag. Until then, a closing ChildEmployee tag writes nothing.
     */
    int hasContent = 0;
    DatabaseHandler dbHandler;

    // ===========================================================
    // Constructor
    // ===========================================================
    public MyClockNameHandler(Context context){
        // Each handler builds its own DatabaseHandler from the given Context.
        dbHandler = new DatabaseHandler(context);
        hasContent = 0;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        // ===========================================================
        // Method Override
        // ===========================================================
        currentValue = "";

        if (localName.equals("BizwizChildEmployees")) {
            hasContent = 0;
        }

        if (localName.equals("ChildEmployee")) {
            item = new MyClock();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentValue.equals("") && hasContent == 0)
            hasContent = 0;
        else
            hasContent = 1;

        if (localName.equals("ChildEmployeeId")) {
            item.setChildEmployeeId(currentValue);
        } else if (localName.equals("ChildEmployeeName")) {
            item.setChildEmployeeName(currentValue);
        } else if (localName.equals("PhotoURL")) {
            item.setPhotoURL(currentValue);
        } else if (localName.equals("Status")) {
            item.setStatus(currentValue);
        } else if (localName.equals("IsClockedIn")) {
            item.setIsClockedIn(currentValue);
        } else if (localName.equals("TimeClockId")) {
            item.setTimeClockId(currentValue);
        } else if (localName.equals("ClockInTime")) {
            // ClockInTime is stored through setDateClockedIn and later read back with
            // getDateClockedIn for the insert.
            item.setDateClockedIn(currentValue);
        } else if (localName.equals("ChildEmployee") && hasContent == 1) {
            dbHandler.insertCrew_Detail(item.getChildEmployeeId(),
                    item.getChildEmployeeName(), item.getPhotoURL(),
                    item.getStatus(), item.getIsClockedIn(), item.getTimeClockId(),
                    item.getDateClockedIn());
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue = currentValue + new String(ch, start, length);
    }
}
