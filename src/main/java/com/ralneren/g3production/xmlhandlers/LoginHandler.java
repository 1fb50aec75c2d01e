/*
 * Reads a login reply by copying the text of ResponseMessage, EmployeeId, EmployeeName and
 * PhotoURL into public fields, matching tag names without regard to case. The buffer is cleared at
 * each start tag and appended in characters, so each field gets its element's untrimmed text, and
 * a repeated tag overwrites the earlier value.
 */
package com.ralneren.g3production.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LoginHandler extends DefaultHandler {

    String _tmpValue = "";
    String _tmpKey = "";

    /**
     * Unlike the other result fields this starts as null, and stays null if the reply has no
     * EmployeeName element.
     */
    public String employeeName;
    public String empId = "";
    public String empImage = "";
    public String response = "";

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        _tmpValue = "";

    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        _tmpValue = _tmpValue + new String(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (localName.equalsIgnoreCase("ResponseMessage")) {
            response = _tmpValue;
        } else if (localName.equalsIgnoreCase("EmployeeId")) {
            empId = _tmpValue;
        } else if (localName.equalsIgnoreCase("EmployeeName")) {
            employeeName = _tmpValue;
        }else if (localName.equalsIgnoreCase("PhotoURL")) {
            empImage = _tmpValue;
        }
    }
}
