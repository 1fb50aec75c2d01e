/*
 * Builds truck attachment records from SAX events, with element names taken from Constants. Text
 * builds up in currentValue from each element start. When a child element ends, that text is
 * copied onto the current item. When the sub-root element ends, the item is filed in the full list
 * and in either the image list or the PDF list. A root start resets the full list and the content
 * flag, but not the image and PDF lists.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.TruckAttachments;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TruckAttachmentsHandler extends DefaultHandler {

	String currentValue = "";
	TruckAttachments item = null;
	private ArrayList<TruckAttachments> itemsList = new ArrayList<TruckAttachments>();
	private ArrayList<TruckAttachments> imagesList = new ArrayList<TruckAttachments>();
	private ArrayList<TruckAttachments> pdfList = new ArrayList<TruckAttachments>();

	public ArrayList<TruckAttachments> getItemsList() {
		return itemsList;
	}

	public ArrayList<TruckAttachments> getImagesList() {
		return imagesList;
	}

	public ArrayList<TruckAttachments> getPdfList() {
		return pdfList;
	}

	int contentFlag = 0;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentValue = "";

		if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_ROOT)) {
			itemsList = new ArrayList<TruckAttachments>();
			contentFlag = 0;
		}
		if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_SUB_ROOT)) {
			item = new TruckAttachments();
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {

		// The flag is sticky: it turns 1 at the first element end that holds any text, even
		// whitespace, and only a root start sets it back to 0. While it is 0, a finished item is
		// left out of itemsList.
		if (currentValue.equals("") && contentFlag == 0) {
			contentFlag = 0;
		} else {
			contentFlag = 1;
		}

		if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_MAKE)) {
			item.truckMake = this.currentValue;
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_MODEL)) {
			item.truckModel = this.currentValue;
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_YEAR)) {
			item.truckYear = this.currentValue;
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_ATTACHMENT_ADDED)) {
			item.addedDate = this.currentValue;
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_ATTACHMENT_TYPE)) {
			item.type = this.currentValue;
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_ATTACHMENT_URL)) {
			item.attachmentUrl = this.currentValue;

			// Any URL not ending in .pdf, ignoring case, counts as an image; for example,
			// photo.JPG gives true and Manual.PDF gives false.
			if (item.attachmentUrl.toLowerCase().endsWith(".pdf")) {
				item.setIsImage(false);
			} else
				item.setIsImage(true);
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_ID)) {
			// Empty text gives 0. Other text goes to parseInt untrimmed, so any non-digit
			// character, including surrounding whitespace, makes it throw NumberFormatException.
			item.truckId = currentValue.equals("") ? 0 : Integer
					.parseInt(currentValue);
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.nODE_TRUCK_ATTACHMENT_DESCRIPTION)) {
			item.description = this.currentValue;
		} else if (localName
				.equals(com.ralneren.g3production.utils.Constants.NODE_TRUCK_SUB_ROOT)) {
			if (contentFlag == 1) {
				itemsList.add(item);
			}

			// This split does not depend on contentFlag. An item whose isImage is null, as when no
			// URL element was seen, lands in pdfList.
			if (item.getIsImage() != null && item.getIsImage()) {

				imagesList.add(item);

			} else
				pdfList.add(item);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		currentValue += new String(ch, start, length);
	}

}
