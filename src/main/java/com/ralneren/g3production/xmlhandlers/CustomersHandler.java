/*
 * Builds a list of Customers search results from SAX events: each Customer start opens a record,
 * closing child elements copy text into its public fields, and the closing Customer adds it to the
 * list.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Customers;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomersHandler extends DefaultHandler{

	String currentValue="";
	// Becomes 1 once any element has carried text; items are only added after that.
	int hasValue=0;
	Customers item=new Customers();
	ArrayList<Customers> itemsList=new ArrayList<Customers>();
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		
		// A BizwizSearch start drops earlier results and lowers the flag, so getItemsList must be
		// called after parsing.
		if(localName.equals("BizwizSearch")){
			itemsList=new ArrayList<Customers>();
			hasValue=0;
		}
		if(localName.equals("Customer")){
			item=new Customers();
		}
		
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// DefaultHandler's endElement does nothing, so calling it first changes no state.
		super.endElement(uri, localName, qName);
		if(currentValue.equals("")&& hasValue==0){
			hasValue=0;
		}
		else
			hasValue=1;
		
		if(localName.equals("CustomerId")){
			// Empty text gives 0; other text must be a bare integer or parseInt throws.
			item.customerId=currentValue.equals("")?0:Integer.parseInt(currentValue);
		}
		else if(localName.equals("CustomerName")){
			item.name=currentValue;
		}
		else if(localName.equals("Address")){
			item.address=currentValue;
		}
		else if(localName.equals("City")){
			item.city=currentValue;
		}
		else if(localName.equals("State")){
			item.state=currentValue;
		}
		else if(localName.equals("Zip")){
			item.zip=currentValue;
		}
		else if(localName.equals("Customer")){
			if(hasValue==1){
			itemsList.add(item);
			}
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		// Appending rather than assigning joins text that the parser delivers in several chunks
		// for one element.
		currentValue=currentValue+new String(ch,start,length);
	}
	
	public ArrayList<Customers> getItemsList(){
		return itemsList;
	}
	
}
