/*
 * Builds a list of Punchwork items from SAX events. The BizwizPunchworkItems root replaces the
 * list, and each PunchworkItem tag starts a fresh item. Every start tag clears the text buffer
 * that characters appends to. End tags set the item's fields, parsing the three id fields as ints,
 * and the PunchworkItem close adds the item once some text has been seen.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Punchwork;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PunchListHandler extends DefaultHandler {
	String currentValue = "";
	Punchwork punchWork = new Punchwork();
	ArrayList<Punchwork> punchWorks;

	/**
	 * Latches to 1 after the first element that closes with text and is not reset by the root tag.
	 */
	int hasText;

	public PunchListHandler() {
		punchWorks = new ArrayList<Punchwork>();
		hasText = 0;
	}

	public ArrayList<Punchwork> getItemsList() {
		return punchWorks;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Called at start of an element. The new value will be accumulated.
		currentValue = "";
		if (localName.equals("BizwizPunchworkItems"))
			punchWorks = new ArrayList<Punchwork>();
		if (localName.equals("PunchworkItem"))
			punchWork = new Punchwork();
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

		// For <Id>7</Id> the id becomes 7, and for <Id/> it becomes 0. Text with spaces or letters
		// makes Integer.parseInt throw NumberFormatException. IsCompleted is true only for the
		// exact text "True"; "true" or empty text gives false.
		if (localName.equals("Id"))
			punchWork
					.setId(((currentValue.equals("")) ? 0 : Integer
							.parseInt(currentValue)));
		else if (localName.equals("ProjectId"))
			punchWork.setProjectId(((currentValue.equals("")) ? 0 : Integer
					.parseInt(currentValue)));
		else if (localName.equals("PunchworkType"))
			punchWork.setPunchworkType(currentValue);
		else if (localName.equals("PunchworkTypeId"))
			punchWork
					.setPunchworkTypeId(((currentValue.equals("")) ? 0 : Integer
							.parseInt(currentValue)));
		else if (localName.equals("Description"))
			punchWork.setDescription(currentValue);
		else if (localName.equals("StartDate"))
			punchWork.setStartDate(currentValue);
		else if (localName.equals("EndDate"))
			punchWork.setEndDate(currentValue);
		else if (localName.equals("IsCompleted"))
			punchWork.setIsCompleted(currentValue.equals("True") ? true : false);
		else if (localName.equals("PunchworkItem") && hasText == 1)
			punchWorks.add(punchWork);
	}
}
