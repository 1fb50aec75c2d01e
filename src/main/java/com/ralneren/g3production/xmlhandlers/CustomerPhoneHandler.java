/*
 * Collects CustomerPhone entries from SAX events, one per CustomerPhone element, with customer id,
 * phone type and number filled from the closing child elements.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.CustomerPhone;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerPhoneHandler extends DefaultHandler {

	String currentValue="";
	// Becomes 1 once any element has carried text; items are only added after that.
	int hasValue=0;
	CustomerPhone item=new CustomerPhone();
	/**
	 * Replaced with the flag reset at each BizwizCustomerPhoneNumbers start, so read it via
	 * getItemList after parsing.
	 */
	ArrayList<CustomerPhone> itemList=new ArrayList<CustomerPhone>();
	
	public CustomerPhoneHandler(){
		
	}
	public ArrayList<CustomerPhone> getItemList(){
		return itemList;
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		if(localName.equals("BizwizCustomerPhoneNumbers")){
			hasValue=0;
			itemList=new ArrayList<CustomerPhone>();
		}
		if(localName.equals("CustomerPhone")){
			// A new object per phone stops later entries from overwriting ones already listed.
			item=new CustomerPhone();
		}
		
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue=currentValue+new String(ch,start,length);

	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if(currentValue.equals("") && hasValue==0){
			hasValue=0;
		}
		else{
			hasValue=1;
		}
		
		if(localName.equals("CustomerId")){
			// Empty text gives 0; other text must be a bare integer.
			item.setId(currentValue.equals("")?0:Integer.parseInt(currentValue));
		}
		else if(localName.equals("PhoneType")){
			item.setPhoneType(currentValue);
		}
		else if(localName.equals("Phone")){
			item.setPhone(currentValue);
		}
		else if(localName.equals("CustomerPhone")){
			// The flag is only lowered at the list start, so once one phone has text every later
			// phone is listed, even an empty one.
			if(hasValue==1){
				itemList.add(item);
			}
		}
		
	}
	
}
