/*
 * Builds FinalCheckList entries from SAX events, one per CheckList element, with CheckListId, Name
 * and IsDone copied as text into the open entry when they close.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.FinalCheckList;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerCheckListHandler extends DefaultHandler {

	String currentValue="";
	// Becomes 1 once any element has carried text; items are only added after that.
	int hasValue=0;
	
	/**
	 * Replaced together with the flag reset at each BizwizFinalCheckList start, so getItemsList
	 * must be called after parsing.
	 */
	private ArrayList<FinalCheckList> itemsList=new ArrayList<FinalCheckList>();
			
	FinalCheckList item=new FinalCheckList();
	
	public CustomerCheckListHandler(){
		
	}	
	public ArrayList<FinalCheckList> getItemsList(){
		return itemsList;
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		if(localName.equals("BizwizFinalCheckList")){
			hasValue=0;
			itemsList=new ArrayList<FinalCheckList>();
		}
		if(localName.equals("CheckList")){
			// A fresh object per CheckList keeps entries already in the list from being
			// overwritten by later ones.
			item=new FinalCheckList();
		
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
		
		if(localName.equals("CheckListId")){
			// CheckListId stays text, so an empty or non-numeric id is stored as is.
			item.setCheckListId(currentValue);	
		}
		else if(localName.equals("Name")){
			item.setName(currentValue);
		}
		else if(localName.equals("IsDone")){
			item.setIsDone(currentValue);
		}
		else if(localName.equals("CheckList")){
			if(hasValue==1){
				itemsList.add(item);
			}
		}
		
	}

}
