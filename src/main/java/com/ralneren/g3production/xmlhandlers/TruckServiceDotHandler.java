/*
 * Turns SAX events into a list of DotService records. Text is gathered per element and stored as a
 * raw string on the current item when a known child element closes. The item is appended when its
 * TruckServiceAndDotMileageRecords element closes. A BizwizDealerTrucks start begins a fresh list,
 * which getItemList returns.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.DotService;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TruckServiceDotHandler extends DefaultHandler {

	String currentValue = "";
	/**
	 * Starts non-null, so child fields seen before any record start are written to this initial
	 * object.
	 */
	DotService item = new DotService();
	ArrayList<DotService> itemList = new ArrayList<DotService>();
	int contentFlag = 0;

	public ArrayList<DotService> getItemList() {
		return itemList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentValue = "";

		if (localName.equals("BizwizDealerTrucks")) {
			itemList = new ArrayList<DotService>();
			contentFlag = 0;
		}
		if (localName.equals("TruckServiceAndDotMileageRecords")) {
			item = new DotService();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Once any element ends with text, the flag stays 1 until the next BizwizDealerTrucks
		// start. Records that finish while it is still 0 are not added; an empty first record is
		// one example.
		if (currentValue.equals("") && contentFlag == 0) {
			contentFlag = 0;
		} else {
			contentFlag = 1;
		}

		if (localName.equals("TruckId")) {
			this.item.truckId = this.currentValue;
		} else if (localName.equals("TruckMake")) {
			this.item.make = this.currentValue;
		} else if (localName.equals("TruckModel")) {
			this.item.model = this.currentValue;
		} else if (localName.equals("TruckYear")) {
			this.item.year = this.currentValue;
		} else if (localName.equals("Employee")) {
			this.item.employee = this.currentValue;
		} else if (localName.equals("ServiceDateTime")) {
			this.item.dateTime = this.currentValue;
		} else if (localName.equals("Mileage")) {
			this.item.mileage = this.currentValue;
		} else if (localName.equals("Note")) {
			this.item.note = this.currentValue;
		} else if (localName.equals("latitude")) {
			this.item.latitude = this.currentValue;
		} else if (localName.equals("longitude")) {
			this.item.longitude = this.currentValue;
		} else if (localName.equals("TruckServiceAndDotMileageRecords")) {
			if (contentFlag == 1)
				itemList.add(item);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = currentValue + new String(ch, start, length);
	}

}
