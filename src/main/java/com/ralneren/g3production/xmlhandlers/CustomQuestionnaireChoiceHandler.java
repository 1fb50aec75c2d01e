/*
 * Builds a list of Questionnairedropdown choices from SAX events: each CustomerQuestionChoice
 * start opens a choice, closing Id and ChoiceText elements fill it, and the closing
 * CustomerQuestionChoice adds it.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.Questionnairedropdown;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomQuestionnaireChoiceHandler extends DefaultHandler{

	String currentvalue="";
	// Becomes 1 once any element has carried text; choices are only added after that.
	int hasValue=0;
	/**
	 * Replaced at each BizwizCustomerQuestionChoice start, so fetch it through getlist once
	 * parsing ends.
	 */
	ArrayList<Questionnairedropdown> questionlist=new ArrayList<Questionnairedropdown>();
	/**
	 * The initial object lets Id and ChoiceText outside any choice be stored without error, but it
	 * is never listed.
	 */
	Questionnairedropdown dropdown=new Questionnairedropdown();

	public ArrayList<Questionnairedropdown> getlist(){
		return questionlist;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		currentvalue="";
		if(localName.equals("BizwizCustomerQuestionChoice")){
			questionlist=new ArrayList<Questionnairedropdown>();
		}
		if(localName.equals("CustomerQuestionChoice")){
			dropdown=new Questionnairedropdown();
		}
		
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentvalue=currentvalue+new String(ch,start,length);
		
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
		if(currentvalue.equals("") && hasValue==0){
			hasValue=0;
		}
		else{
			hasValue=1;
		}
		
		if(localName.equals("Id")){
			// Empty Id becomes 0; other text must be a bare integer or parseInt throws.
			dropdown.setId(currentvalue.equals("")?0:Integer.parseInt(currentvalue));
		}
		else if(localName.equals("ChoiceText")){
			dropdown.setChoiceText(currentvalue);
		}
		else if(localName.equals("CustomerQuestionChoice")){
			if(hasValue==1){
			questionlist.add(dropdown);
			}
		}
	}
}
