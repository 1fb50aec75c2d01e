/*
 * Collects PaymentType objects from a SAX stream of PaymentType entries under a BizwizPaymentTypes
 * root. Start tags clear the text buffer and open a fresh entry, and characters appends text. End
 * tags copy the text into the entry's id or type, and the entry is added when it closes. The root
 * tag resets both the list and the hasText latch.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.PaymentType;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PaymentTypeHandler extends DefaultHandler
	{
		String currentValue = "";
		PaymentType item = new PaymentType();
		ArrayList<Object> itemsList;
		/**
		 * Stays 0 until an element closes with buffered text after the root tag, then stays 1;
		 * entries are added only after that.
		 */
		int hasText;
		
		public PaymentTypeHandler()
		{
			itemsList = new ArrayList<Object>();
			hasText = 0;
		}
		
		public ArrayList<Object> getItemsList()
		{
			return itemsList;
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
		{
			// Called at start of an element. The new value will be accumulated.
			currentValue = "";
			if(localName.equals("BizwizPaymentTypes"))
			{
				hasText = 0;
				itemsList = new ArrayList<Object>();
			}
			if(localName.equals("PaymentType"))
				item = new PaymentType();
		}
		
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException 
		{
			
			if(currentValue.equals("") && hasText == 0)
			{
				hasText = 0;
			}
			else
			{
				hasText = 1;
			}
			// Empty Id text becomes 0. Other text is parsed as an int, and non-digit text throws
			// NumberFormatException.
			if(localName.equals("Id"))
				item.id = ((currentValue.equals(""))?0:Integer.parseInt(currentValue));
			else if(localName.equals("Type"))
				item.type = currentValue;
			else if(localName.equals("PaymentType") && hasText==1)
				itemsList.add(item);
			
		}	
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException 
		{
			currentValue = currentValue + new String(ch, start, length);
		}
	}
