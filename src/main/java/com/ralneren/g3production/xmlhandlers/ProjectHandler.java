/*
 * Fills a single Project from a SAX stream, with one public field per known element name. Start
 * tags clear the text buffer, a Project tag replaces the object with a fresh one, and characters
 * appends text. End tags whose buffered text is non-empty store it: the five id elements are
 * parsed as ints, and the rest, dates and amount included, are kept as strings. Only the last
 * Project begun in the stream is kept, and getItem returns it.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Project;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProjectHandler extends DefaultHandler {
	String currentValue = "";
	/**
	 * Created up front so getItem does not return null, even for a stream with no Project tag.
	 */
	Project item = new Project();

	public ProjectHandler() {

	}

	public Project getItem() {
		return item;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Called at start of an element. The new value will be accumulated.
		currentValue = "";
		if (localName.equals("Project")) {
			item = new Project();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// Elements with empty buffered text are skipped, so an empty tag leaves that field as a
		// new Project has it.
		if (!currentValue.equals("")) {
			// Non-numeric text in any of the id elements makes Integer.parseInt throw
			// NumberFormatException.
			if (localName.equals("ProjectId")) {
				item.projectId = ((currentValue.equals("")) ? 0 : Integer
						.parseInt(currentValue));
			} else if (localName.equals("JobId")) {
				item.jobId = ((currentValue.equals("")) ? 0 : Integer
						.parseInt(currentValue));
			} else if (localName.equals("CustomerId")) {
				item.customerId = ((currentValue.equals("")) ? 0 : Integer
						.parseInt(currentValue));
			} else if (localName.equals("CustomerBW2_Id")) {
				item.customerBW2_Id = ((currentValue.equals("")) ? 0 : Integer
						.parseInt(currentValue));
			} else if (localName.equals("ProjectBW2_Id")) {
				item.projectBW2_Id = ((currentValue.equals("")) ? 0 : Integer
						.parseInt(currentValue));
			} else if (localName.equals("CustomerName"))
				item.customerName = currentValue;
			else if (localName.equals("Address"))
				item.address = currentValue;
			else if (localName.equals("City"))
				item.city = currentValue;
			else if (localName.equals("State"))
				item.state = currentValue;
			else if (localName.equals("HomePhone"))
				item.homePhone = currentValue;
			else if (localName.equals("MobilePhone"))
				item.mobilePhone = currentValue;
			else if (localName.equals("Email"))
				item.email = currentValue;
			else if (localName.equals("ProjectType"))
				item.projectType = currentValue;
			else if (localName.equals("ProjectStartDateTime"))
				item.startTime = currentValue;
			else if (localName.equals("ProjectEndDateTime"))
				item.endTime = currentValue;
			else if (localName.equals("ProjectAmount"))
				item.amount = currentValue;
			else if (localName.equals("WorkDescription"))
				item.description = currentValue;
			else if (localName.equals("Products"))
				item.products = currentValue;
		}

		// DefaultHandler's endElement and characters do nothing, so these super calls do not
		// change the result.
		super.endElement(uri, localName, qName);
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = currentValue + new String(ch, start, length);
		super.characters(ch, start, length);
	}
}
