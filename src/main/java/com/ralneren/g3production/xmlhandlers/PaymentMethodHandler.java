/*
 * Builds a list from SAX events for two kinds of entries, payment methods and credit card types,
 * which share Id child elements. startElement clears the text buffer and, on an entry tag, sets
 * one of two flags and starts a fresh model object. characters appends text, and endElement copies
 * the buffered text into whichever object the flag selects and adds that object when its entry
 * closes. Both root tags replace the list, so getItemsList returns only entries seen after the
 * last root tag, as PaymentMethod or PaymentType objects in document order.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.PaymentMethod;
import com.ralneren.g3production.models.PaymentType;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PaymentMethodHandler extends DefaultHandler
	{
		/**
		 * Text gathered since the last start tag. SAX may split one text node over several
		 * characters calls, so text is appended, not replaced.
		 */
		String currentValue = "";
		PaymentMethod item  = new PaymentMethod();
		ArrayList<Object> itemsList;
		PaymentType typeItem = new PaymentType();
		Boolean paymentMethod = false;
		Boolean cardType = false;
		/**
		 * Latch that is 0 until some element closes with buffered text after a root tag, then 1.
		 * Entries are added only while it is 1.
		 */
		int hasText;
		
		public PaymentMethodHandler()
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
			if(localName.equals("BizWizPaymentMethods")){
				hasText = 0;
				itemsList = new ArrayList<Object>();
			}
			if(localName.equals("BizwizCCTypes")){
				hasText = 0;
				itemsList = new ArrayList<Object>();
			}
			if(localName.equals("BizWizPaymentMethods")){
				hasText = 0;
				itemsList = new ArrayList<Object>();
			}
			// Each entry clears the other kind's flag, so an Id goes only to the current entry.
			if(localName.equals("PaymentMethod")){
				paymentMethod = true;
				cardType = false;
				item = new PaymentMethod();
			}
			if(localName.equals("CreditCard")){
				cardType = true;
				paymentMethod = false;
				typeItem = new PaymentType();
			}
		}
		
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException 
		{
			
			// Once hasText is 1 it stays 1 here whatever the text; only a root start tag sets it
			// back to 0.
			if(currentValue.equals("") && hasText == 0)
			{
				hasText = 0;
			}
			else
			{
				hasText = 1;
			}

			// The buffer is not cleared at end tags, so for <CreditCard><Id>4</Id></CreditCard>
			// the CreditCard close still sees "4".
			if(cardType){
				// Empty Id text gives 0. Any other text goes to Integer.parseInt, which throws
				// NumberFormatException on non-digits, surrounding whitespace included.
				if(localName.equals("Id"))
					typeItem.id = ((currentValue.equals(""))?0:Integer.parseInt(currentValue));
				else if(localName.equals("Type"))
					typeItem.type = currentValue;
				else if(localName.equals("CreditCard") && hasText==1)
					itemsList.add(typeItem);
			}
			if(paymentMethod == true){
				if(localName.equals("Id"))
					item.id = ((currentValue.equals(""))?0:Integer.parseInt(currentValue));
				else if(localName.equals("MethodName"))
					item.method = currentValue;
				else if(localName.equals("PaymentMethod") && hasText==1)
					itemsList.add(item);
			}
		}	
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException 
		{
			currentValue = currentValue + new String(ch, start, length);
		}
	}
