/*
 * Pulls one customer id out of a SAX stream. Text is buffered from each start tag, and a
 * CustomerId end tag, matched ignoring case, parses the trimmed text as an int; the last such tag
 * wins.
 */
package com.ralneren.g3production.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ReferralHandler extends DefaultHandler {
	/**
	 * Null until a CustomerId element closes. Empty or non-numeric text there throws
	 * NumberFormatException.
	 */
	public Integer customerId;

	String _tmpKey = "";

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
		if (localName.equalsIgnoreCase("CustomerId"))
			customerId = Integer.parseInt(_tmpKey.trim());
	}
}
