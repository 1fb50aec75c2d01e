/*
 * Turns SAX events from a crew document into ChangeCrew records: each Employee start opens a
 * record, characters buffers text, and each closing child copies that text into the open record's
 * matching field.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ChangeCrew;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ChangeCrewHandler extends DefaultHandler{

	/**
	 * Each handler has its own list. It is replaced when BizwizAvailableCrew starts.
	 */
	private ArrayList<ChangeCrew> itemsList=new ArrayList<ChangeCrew>();
	/**
	 * Cleared only at start tags, so a closing Employee also sees its last child's text and any
	 * whitespace after it.
	 */
	String currentValue="";
	
	ChangeCrew item=null;
	// Becomes 1 once any element has carried text; items are only added after that.
	int hasValue=0;
	
	public ArrayList<ChangeCrew> getItemsList(){
		return itemsList;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		if(localName.equals("BizwizAvailableCrew")){
			itemsList=new ArrayList<ChangeCrew>();
		}
		if(localName.equals("Employee")){
			// Field elements must come after an Employee start, since item is null until then.
			item=new ChangeCrew();
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Runs before the name checks, so a closing Employee sees the flag its own children
		// raised; nothing here lowers it again.
		if(currentValue.equals("") && hasValue==0){
			hasValue=0;
		}
		else{
			hasValue=1;
		}
		
		if(localName.equals("ChildEmployeeId")){
			// Empty text gives 0; anything else must parse as a plain integer or the parse fails.
			item.setChildEmployeeId(currentValue.equals("")?0:Integer.parseInt(currentValue));
		}
		else if(localName.equals("ChildEmployeeName")){
			item.setChildEmployeeName(currentValue);
		}
		else if(localName.equals("PhotoURL")){
			item.setPhotoURL(currentValue);
		}
		else if(localName.equals("Status")){
			item.setStatus(currentValue);
		}
		else if(localName.equals("IsClockedIn")){
			item.setIsClockedIn(currentValue);
		}
		else if(localName.equals("TimeClockId")){
			item.setTimeClockId(currentValue);
		}
		else if(localName.equals("Employee")){
			if(hasValue==1){
				itemsList.add(item);
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue=currentValue+new String(ch,start,length);
		
	}
	
    
	
	
}
