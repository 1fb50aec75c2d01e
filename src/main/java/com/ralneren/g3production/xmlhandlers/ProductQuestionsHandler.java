/*
 * Builds a list of ProductQuestions from SAX events, matching tag names without regard to case.
 * Start tags clear the text buffer. A BizwizProductQuestionnaire root resets the list and the
 * hasText latch, and each ProductQuestion tag begins a new object. End tags copy the buffered text
 * into id, type id, question text or type. The ProductQuestion close adds the object once some
 * text has been seen since the root.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ProductQuestions;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProductQuestionsHandler extends DefaultHandler
	{
		String currentValue = "";
		ProductQuestions item  = new ProductQuestions();
		ArrayList<ProductQuestions> itemsList;
		/**
		 * Stays 0 while closing elements carry no text, becomes 1 at the first one that does, and
		 * never falls back before the next root tag.
		 */
		int hasText;
		
		public ProductQuestionsHandler()
		{
			itemsList = new ArrayList<ProductQuestions>();
			hasText = 0;
		}
		
		public ArrayList<ProductQuestions> getItemsList()
		{
			return itemsList;
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
		{
			// Called at start of an element. The new value will be accumulated.
			currentValue = "";
			if(localName.equalsIgnoreCase("BizwizProductQuestionnaire"))
			{
				hasText = 0;
				itemsList = new ArrayList<ProductQuestions>();
			}
			if(localName.equalsIgnoreCase("ProductQuestion"))
				item = new ProductQuestions();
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

			// For <Id>12</Id> the id becomes 12 and for <Id></Id> it becomes 0. Text that is not a
			// plain integer throws NumberFormatException.
			if(localName.equalsIgnoreCase("Id"))
				item.setQuestionId(((currentValue.equals(""))?0:Integer.parseInt(currentValue)));
			else if(localName.equalsIgnoreCase("QuestionTypeId"))
				item.setQuestionTypeId(((currentValue.equals(""))?0:Integer.parseInt(currentValue)));
			else if(localName.equalsIgnoreCase("Question"))
				item.setQuestionText(currentValue);
			else if(localName.equalsIgnoreCase("QuestionType"))
				item.setQuestionType(currentValue);
			else if(localName.equalsIgnoreCase("ProductQuestion") && hasText==1)
				itemsList.add(item);
			
		}	
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException 
		{
			currentValue = currentValue + new String(ch, start, length);
		}
	}
