/*
 * Fills one CustomerInfo from SAX events for a customer document. Each Customer start replaces the
 * object, so getItem returns the last customer seen; closing child elements with text copy it into
 * the matching public field.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.CustomerInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerHandler extends DefaultHandler {

	String currentValue="";
	
	/**
	 * Because of this initial object, getItem never returns null, even when the document has no
	 * Customer element.
	 */
	CustomerInfo item=new CustomerInfo();
	
	public CustomerHandler(){
		
	}	
	public CustomerInfo getItem(){
		return item;
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// No flag is kept here; a closing parent only sees text after its last child, and parent
		// names match none of the field names below.
		currentValue="";
		
		if(localName.equals("Customer")){
			item=new CustomerInfo();
		}
		
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue=currentValue+new String(ch,start,length);
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Elements without text leave the current values untouched.
		if(currentValue.equals(""));
		else{
			// Id must be a bare integer, since parseInt throws on spaces or letters.
			if(localName.equals("Id")){
				item.id=currentValue.equals("")?0:Integer.parseInt(currentValue);
			}
			else if(localName.equals("LastName")){
				item.lastName=currentValue;
			}
			else if(localName.equals("Husband")){
				item.husband=currentValue;
			}
			else if(localName.equals("Wife")){
				item.wife=currentValue;
			}
			else if(localName.equals("CompanyName")){
				item.companyName=currentValue;
			}
			else if(localName.equals("CompanyContact")){
				item.companyContact=currentValue;
			}
			else if(localName.equals("Address")){
				item.address=currentValue;
			}
			else if(localName.equals("State")){
				item.state=currentValue;
			}
			else if(localName.equals("ZipCode")){
				item.zipcode=currentValue;
			}
			else if(localName.equals("Email")){
				item.email=currentValue;
			}
			else if(localName.equals("City")){
				item.city=currentValue;
			}
		}
		
	}

}
