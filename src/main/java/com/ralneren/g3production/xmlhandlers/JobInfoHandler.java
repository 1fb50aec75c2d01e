/*
 * Builds one JobInfo from the fields of a DailyProduction element in a SAX stream, which getItem
 * returns after the parse. The text buffer is cleared at each start tag and grows in characters,
 * and endElement routes it to the setter matching the closing tag's name. A DailyProduction start
 * tag replaces the item, so only the last such element's values survive.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.JobInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class JobInfoHandler extends DefaultHandler {

    String currentValue = "";

    /**
     * Non-null from the start, so getItem returns an object even when no DailyProduction tag
     * appears.
     */
    JobInfo item = new JobInfo();

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public JobInfo getItem() {
        return item;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentValue = "";

        if (localName.equals("DailyProduction")) {
            item = new JobInfo();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // Elements that close with no text are skipped, so an empty tag leaves any earlier value
        // in place instead of blanking it. Inside this block the buffer is never empty, so the
        // ternaries in the numeric branches below always take the parse path.
        if (!currentValue.equals("")) {
            if (localName.equals("Address")) {
                item.setAddress(currentValue);
            } else if (localName.equals("City")) {
                item.setCity(currentValue);
            } else if (localName.equals("JobContractDate")) {
                item.setJobContractDate(currentValue);
            } else if (localName.equals("CustomerId")) {
                // "57" becomes 57. Text that is not a plain integer, such as " 57" with a leading
                // space, throws NumberFormatException out of the parse.
                item.setCustomerId(!currentValue.equals("") ? Integer
                        .parseInt(currentValue) : 0);
            } else if (localName.equals("CustomerName")) {
                item.setCustomerName(currentValue);
            } else if (localName.equals("WorkDescription")) {
                item.setWorkDescription(currentValue);
            } else if (localName.equals("Email")) {
                item.setEmail(currentValue);
            } else if (localName.equals("ProjectEndDateTime")) {
                // ProjectEndDateTime and ProjectStartDateTime feed setEndDateTime and
                // setStartDateTime respectively.
                item.setEndDateTime(currentValue);
            } else if (localName.equals("HomePhone")) {
                item.setHomePhone(currentValue);
            } else if (localName.equals("JobId")) {
                item.setJobId(!currentValue.equals("") ? Integer
                        .parseInt(currentValue) : 0);
            } else if (localName.equals("MobilePhone")) {
                item.setMobilePhone(currentValue);
            } else if (localName.equals("ProjectId")) {
                item.setProjectId(!currentValue.equals("") ? Integer
                        .parseInt(currentValue) : 0);
            } else if (localName.equals("ProjectType")) {
                item.setProjectType(currentValue);
            } else if (localName.equals("SalesRep")) {
                item.setSalesRep(currentValue);
            } else if (localName.equals("ProjectStartDateTime")) {
                item.setStartDateTime(currentValue);
            } else if (localName.equals("State")) {
                item.setState(currentValue);
            } else if (localName.equals("PunchWorkNotes")) {
                item.setPunchWorkNotes(currentValue);
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        currentValue = currentValue + new String(ch, start, length);
    }
}
