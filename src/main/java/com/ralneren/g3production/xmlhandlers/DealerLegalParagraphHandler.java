/*
 * Keeps the trimmed text of the most recent Text element in Response. The buffer is cleared at
 * every start tag and filled by characters, so Response gets only that element's own text, and a
 * later Text element overwrites it.
 */
package com.ralneren.g3production.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DealerLegalParagraphHandler extends DefaultHandler {

    String _tmpKey = "";

    public String Response = new String();

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        _tmpKey = "";
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        _tmpKey = _tmpKey + new String(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (localName.equalsIgnoreCase("Text")) {
            Response = _tmpKey.trim();
        }
    }
}
