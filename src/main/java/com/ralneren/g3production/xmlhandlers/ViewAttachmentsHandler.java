/*
 * Parses attachment records from SAX events into three lists: all items, images and PDFs. Text
 * collected per element goes onto the current ViewAttachments through its setters. When an
 * Attachment element closes, the item is filed in itemsList and in either imageList or pdfList. A
 * BizwizAttachments start resets all three lists and the content flag.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ViewAttachments;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ViewAttachmentsHandler extends DefaultHandler {

	String currentValue = "";
	/**
	 * Null until the first Attachment start, so child elements must sit inside an Attachment.
	 */
	ViewAttachments item = null;
	private ArrayList<ViewAttachments> itemsList = new ArrayList<ViewAttachments>();
	private ArrayList<ViewAttachments> imageList = new ArrayList<ViewAttachments>();
	private ArrayList<ViewAttachments> pdfList = new ArrayList<ViewAttachments>();

	public ArrayList<ViewAttachments> getItemsList() {
		return itemsList;
	}

	public ArrayList<ViewAttachments> getImageList() {
		return imageList;
	}

	public ArrayList<ViewAttachments> getPdfList() {
		return pdfList;
	}

	int contentFlag = 0;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentValue = "";

		if (localName.equals("BizwizAttachments")) {
			contentFlag = 0;
			itemsList = new ArrayList<ViewAttachments>();
			imageList = new ArrayList<ViewAttachments>();
			pdfList = new ArrayList<ViewAttachments>();
		}

		if (localName.equals("Attachment")) {
			item = new ViewAttachments();
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (currentValue.equals("") && contentFlag == 0) {
			contentFlag = 0;
		} else {
			contentFlag = 1;
		}

		if (localName.equals("CustomerName")) {
			item.setCustomerName(currentValue);
		} else if (localName.equals("CustomerId")) {
			item.setCustomerId(currentValue);
		} else if (localName.equals("AttachmentURL")) {
			item.setAttachmentURL(currentValue);
			// Case-insensitive suffix test: doc.PDF is a PDF, while a URL without a .pdf ending,
			// including an empty one, counts as an image.
			if (currentValue.toLowerCase().endsWith(".pdf")) {
				item.setIsImage(false);
			} else
				item.setIsImage(true);
		} else if (localName.equals("AttachmentDescription")) {
			item.setAttachmentDescription(currentValue);
		} else if (localName.equals("AttachmentType")) {
			item.setAttachmentType(currentValue);
		} else if (localName.equals("AttachmentAdded")) {
			item.setAttachmentAdded(currentValue);
		} else if (localName.equals("Attachment")) {
			// Both list additions happen only after the content flag has latched to 1; otherwise
			// the item goes into no list.
			if (contentFlag == 1) {
				itemsList.add(item);
				if (item.getIsImage()) {
					imageList.add(item);
				} else
					pdfList.add(item);
			}
		} else if (localName.equals("AttachmentId")) {
			item.setAttachmentId(currentValue);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		currentValue += new String(ch, start, length);
	}

}
