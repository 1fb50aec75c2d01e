/*
 * Fills one ProductQuestionResponse from a SAX stream, matching tag names without regard to case.
 * Every start tag clears the text buffer, a ProductQuestionResponse tag replaces the object with a
 * new one, and each known end tag stores the buffered text in one field. If the stream holds
 * several responses, getItem returns only the last one begun, and a field repeated within it keeps
 * its last value.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ProductQuestionResponse;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProductQuestionResponseHandler extends DefaultHandler
	{
		String currentValue = "";
		/**
		 * Also set in the constructor, so getItem returns a blank object rather than null when the
		 * stream has no response tag.
		 */
		ProductQuestionResponse item  = null;
		
		public ProductQuestionResponseHandler()
		{
			item = new ProductQuestionResponse();
		}
		
		public ProductQuestionResponse getItem()
		{
			return item;
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
		{
			// Called at start of an element. The new value will be accumulated.
			currentValue = "";
			if(localName.equalsIgnoreCase("ProductQuestionResponse"))
				item = new ProductQuestionResponse();
		}
		
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException 
		{
			
			// The three id fields map empty text to 0 and parse anything else as an int, so
			// non-digit text throws NumberFormatException and ends the parse.
			if(localName.equalsIgnoreCase("Id"))
				item.setResponseId(((currentValue.equals(""))?0:Integer.parseInt(currentValue)));
			else if(localName.equalsIgnoreCase("ProductQuestionTypeId"))
				item.setProductQuestionTypeId(((currentValue.equals(""))?0:Integer.parseInt(currentValue)));
			else if(localName.equalsIgnoreCase("ProductQuestionChoiceId"))
				item.setProductQuestionChoiceId(((currentValue.equals(""))?0:Integer.parseInt(currentValue)));
			else if(localName.equalsIgnoreCase("ResponseText"))
				item.setResponseText(currentValue);
			else if(localName.equalsIgnoreCase("ChoiceText"))
				item.setChoiceText(currentValue);
			else if(localName.equalsIgnoreCase("QuestionType"))
				item.setQuestionType(currentValue);
			
		}	
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException 
		{
			currentValue = currentValue + new String(ch, start, length);
		}
	}
