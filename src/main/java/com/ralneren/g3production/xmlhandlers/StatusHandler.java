/*
 * Stores the text of an element named Status, matched ignoring case, in the public status field
 * with whitespace trimmed. If several appear, the last one wins, and status stays empty when none
 * appears.
 */
package com.ralneren.g3production.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StatusHandler extends DefaultHandler {

	String _tmpKey = "";
	public String status = "";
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
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		
		if(localName.equalsIgnoreCase("Status"))
		{
			status = _tmpKey.trim();
		}
	}

}
