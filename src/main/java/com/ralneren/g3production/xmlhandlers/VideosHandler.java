/*
 * Collects Videos entries from SAX events. VideoTitle, Description, VideoURL and Type text go onto
 * the current item, which is added to itemsList when its Video element closes. A BizwizVideos
 * start resets the list and the content flag.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Videos;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class VideosHandler extends DefaultHandler {

	String currentValue = "";
	Videos item = new Videos();
	ArrayList<Videos> itemsList = new ArrayList<Videos>();
	int contentFlag = 0;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentValue = "";

		if (localName.equals("BizwizVideos")) {
			itemsList = new ArrayList<Videos>();
			contentFlag = 0;
		}
		// A new object for each Video start keeps earlier list entries from being overwritten.
		if (localName.equals("Video")) {
			item = new Videos();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);

		// The flag latches to 1 at the first element end with any text. Until then a closing Video
		// is not added, so a leading empty Video is dropped.
		if (currentValue.equals("") && contentFlag == 0) {
			contentFlag = 0;
		} else {
			contentFlag = 1;
		}

		if (localName.equals("VideoTitle")) {
			item.title = currentValue;
		} else if (localName.equals("Description")) {
			item.description = currentValue;
		} else if (localName.equals("VideoURL")) {
			item.url = currentValue;
		} else if (localName.equals("Type")) {
			item.type = currentValue;
		} else if (localName.equals("Video")) {
			if (contentFlag == 1)
				itemsList.add(item);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);

		currentValue += new String(ch, start, length);
	}

	public ArrayList<Videos> getItemsList() {
		return itemsList;
	}

}
