/*
 * Collects one shop address from SAX events. Text inside each element builds up in currentValue.
 * When an Address, City, State, Country or Zip element closes, that untrimmed text is stored on
 * the current ShopAddress, which getItem returns after parsing.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ShopAddress;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ShopAddressHandler extends DefaultHandler
{

	String currentValue = "";
	ShopAddress shop = new ShopAddress();

	public ShopAddress getItem()
	{
		return this.shop;
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		currentValue = "";

		// Each PhysicalAddress start replaces the object, so with several such elements getItem
		// holds only the fields of the last one.
		if (localName.equals("PhysicalAddress"))
		{
			shop = new ShopAddress();
		}
	}

	public void characters(char[] ch, int start, int length) throws SAXException
	{
		currentValue = currentValue + new String(ch, start, length);
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException
	{
		if (localName.equals("Address"))
		{
			shop.setAddress(currentValue);
		}
		else if (localName.equals("City"))
		{
			shop.setCity(currentValue);
		}
		else if (localName.equals("State"))
		{
			shop.setState(currentValue);
		}
		else if (localName.equals("Country"))
		{
			shop.setCountry(currentValue);
		}
		else if (localName.equals("Zip"))
		{
			shop.setZipcode(currentValue);
		}
	}

}
