/*
 * Collects ProductQuestionChoice objects from SAX events, matching tag names without regard to
 * case. The BizwizProductQuestionChoice root resets the list and the hasText latch, and each
 * ProductQuestionChoice start tag opens a new object. Id and ChoiceText end tags fill the object
 * from the text buffer. Its close adds it to the list once text has been seen since the root.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ProductQuestionChoice;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProductsQuestionChoiceHandler extends DefaultHandler
	{
		String currentValue = "";
		ProductQuestionChoice item  = new ProductQuestionChoice();
		ArrayList<ProductQuestionChoice> itemsList;
		int hasText;
		
		public ProductsQuestionChoiceHandler()
		{
			itemsList = new ArrayList<ProductQuestionChoice>();
			hasText = 0;
		}
		
		public ArrayList<ProductQuestionChoice> getItemsList()
		{
			return itemsList;
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
		{
			// Called at start of an element. The new value will be accumulated.
			currentValue = "";
			// The root and entry tag names differ only by their prefix and are tested separately,
			// so the root tag does not begin a choice.
			if(localName.equalsIgnoreCase("BizwizProductQuestionChoice"))
			{
				hasText = 0;
				itemsList = new ArrayList<ProductQuestionChoice>();
			}
			if(localName.equalsIgnoreCase("ProductQuestionChoice"))
				item = new ProductQuestionChoice();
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

			// Empty Id text becomes 0. Other text must parse as an int, or NumberFormatException
			// is thrown.
			if(localName.equalsIgnoreCase("Id"))
				item.setChoiceId(((currentValue.equals(""))?0:Integer.parseInt(currentValue)));
			else if(localName.equalsIgnoreCase("ChoiceText"))
				item.setChoiceText(currentValue);
			else if(localName.equalsIgnoreCase("ProductQuestionChoice") && hasText==1)
				itemsList.add(item);
			
		}	
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException 
		{
			currentValue = currentValue + new String(ch, start, length);
		}
	}
