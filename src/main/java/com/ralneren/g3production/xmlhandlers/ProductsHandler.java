/*
 * Turns a SAX stream of BoundProduct entries into a list of Products objects. Start tags clear the
 * text buffer, and the BizwizProjectBoundProducts root replaces the list and resets hasText. Each
 * BoundProduct tag starts a new object. End tags are dispatched by name to setters, and the
 * BoundProduct close adds the object once some text has been seen.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Products;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProductsHandler extends DefaultHandler {
	/**
	 * Static, so every ProductsHandler shares one list, and a root tag in any instance replaces it
	 * for all of them.
	 */
	private static ArrayList<Products> itemsList = new ArrayList<Products>();
	String currentValue = "";
	Products item = new Products();

	int hasText = 0;

	public ArrayList<Products> getItemsList() {
		return itemsList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue = "";
		if (localName.equals("BizwizProjectBoundProducts")) {
			itemsList = new ArrayList<Products>();
			hasText = 0;
		}
		if (localName.equals("BoundProduct"))
			item = new Products();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (currentValue.equals("") && hasText == 0) {
			hasText = 0;
		} else {
			hasText = 1;
		}
		// A Java switch on a String compares with equals, so tag matching here is case-sensitive.
		switch (localName) {
		case "ProductId":
			// Empty text gives 0. Non-numeric text makes Integer.parseInt throw
			// NumberFormatException; Units and BoundProductId parse the same way.
			item.setProductId(((currentValue.equals("")) ? 0 : Integer
					.parseInt(currentValue)));
			break;

		case "Product":
			item.setProduct(currentValue);
			break;

		case "Units":
			item.setUnits(((currentValue.equals("")) ? 0 : Integer
					.parseInt(currentValue)));
			break;

		case "Subtotal":
			item.setSubTotal(currentValue);
			break;

		case "Notes":
			item.setNotes(currentValue);
			break;

		case "QuestionsExist":
			// Any text other than exactly "False", including empty text or "false", sets the flag
			// to true.
			item.setExist((!currentValue.equals("False")));
			break;

		case "BoundProduct":
			if (hasText == 1)
				itemsList.add(item);
			break;
			
		case "BoundProductId":
			item.setBoundProductId(((currentValue.equals("")) ? 0 : Integer
					.parseInt(currentValue)));
			break;

		default:
			break;
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = currentValue + new String(ch, start, length);
	}
}
