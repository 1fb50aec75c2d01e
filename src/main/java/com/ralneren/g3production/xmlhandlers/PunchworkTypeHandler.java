/*
 * Gathers PunchworkTypes entries into a static list from SAX events. The BizwizPunchworkTypes root
 * replaces the list, and each PunchworkType tag creates a new object. Id and Type end tags fill
 * that object from the text buffer, and its close adds it.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.PunchworkTypes;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PunchworkTypeHandler extends DefaultHandler {
	/**
	 * Static and public, so all instances and outside code share one list. getTypes returns the
	 * list as it stands after the last root tag.
	 */
	public static ArrayList<PunchworkTypes> typelist = new ArrayList<>();
	String currentValue = "";
	/**
	 * Null until the first PunchworkType start tag, so Id and Type elements must appear inside an
	 * entry.
	 */
	PunchworkTypes punchtype = null;
	public boolean current = false;
	/**
	 * Starts at 1, and endElement only keeps or sets 1, so every PunchworkType close adds its
	 * object.
	 */
	int hasText = 1;

	public ArrayList<PunchworkTypes> getTypes() {
		return typelist;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue = "";
		if (localName.equals("BizwizPunchworkTypes"))
			typelist = new ArrayList<>();
		if (localName.equals("PunchworkType"))
			punchtype = new PunchworkTypes();
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = currentValue + new String(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (currentValue.equals("") && hasText == 0) {
			hasText = 0;
		} else {
			hasText = 1;
		}

		if (localName.equals("Id"))
			punchtype
					.setId(((currentValue.equals("")) ? 0 : Integer
							.parseInt(currentValue)));
		else if (localName.equals("Type"))
			punchtype.setTypes(currentValue);

		else if (localName.equals("PunchworkType") && hasText == 1) {
			typelist.add(punchtype);
		}
	}
}
