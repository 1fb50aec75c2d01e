/*
 * Builds a list of Questionnairedropdown choices from SAX events, opening one at each
 * CustomerQuestionChoice start, filling its id and text as those elements close, and adding it
 * when the choice closes.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Questionnairedropdown;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerQuestionChoicehandler extends DefaultHandler {
	
	String currentValue="";
	// Becomes 1 once any element has carried text; choices are only added after that.
	int hasValue=0;
	Questionnairedropdown dropdown=new Questionnairedropdown();
	/**
	 * Replaced at each BizwizCustomerQuestionChoice start; getlist returns whichever list is
	 * current.
	 */
	ArrayList<Questionnairedropdown> dropdownlist=new ArrayList<Questionnairedropdown>();
	
	
	public ArrayList<Questionnairedropdown> getlist(){
		return dropdownlist;    
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		
		if(localName.equals("BizwizCustomerQuestionChoice")){
			dropdownlist=new ArrayList<Questionnairedropdown>();
		}
		if(localName.equals("CustomerQuestionChoice")){
			dropdown=new Questionnairedropdown();
		}
		
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue=currentValue+new String(ch,start,length);
		// DefaultHandler's characters does nothing, so this call changes no state.
		super.characters(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if(currentValue.equals("")&& hasValue==0){
			hasValue=0;
		}
		else
			hasValue=1;
		
		if(localName.equals("Id")){
			// Empty Id becomes 0; other text must be a bare integer or parseInt throws.
			dropdown.setId(currentValue.equals("")?0:Integer.parseInt(currentValue));
		}
		else if(localName.equals("ChoiceText")){
			dropdown.setChoiceText(currentValue);
		}
		else if(localName.equals("CustomerQuestionChoice")){
			 // The flag is never lowered in this class, so after the first text every later choice
			 // is added.
			 if(hasValue==1){
			dropdownlist.add(dropdown);
			 }
		}
		
	}

	
}
