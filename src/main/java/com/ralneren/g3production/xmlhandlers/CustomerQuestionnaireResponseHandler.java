/*
 * Reads one CustomerQuestionnaireResponse from SAX events. Each CustomerQuestionResponse start
 * replaces the object, and closing child elements write their text, or parsed integers for Id and
 * the two choice and type ids, into it; getresponse returns the last one.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.CustomerQuestionnaireResponse;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerQuestionnaireResponseHandler extends DefaultHandler {
	
	String currentValue="";
	int hasValue=0;
	/**
	 * Starts as a fresh object, so getresponse never returns null, even for a document with no
	 * response element.
	 */
	CustomerQuestionnaireResponse response=new CustomerQuestionnaireResponse();
	
	public CustomerQuestionnaireResponse getresponse(){
		return response;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		if(localName.equals("CustomerQuestionResponse")){
			response=new CustomerQuestionnaireResponse();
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
		
		if(localName.equals("Id")){
			response.setId(currentValue.equals("")?0:Integer.parseInt(currentValue));
		}
		else if(localName.equals("QuestionType")){
			response.setQuestionType(currentValue);
		}
		else if(localName.equals("ResponseText")){
			response.setResponseText(currentValue);
		}
		else if(localName.equals("QuestionnaireQuestionChoiceId")){
			// Empty text gives 0 for each of the three numeric fields; other text must be a bare
			// integer.
			response.setQuestionChoiceId(currentValue.equals("")?0:Integer.parseInt(currentValue));
		}
		else if(localName.equals("QuestionnaireQuestionTypeId")){
			response.setQuestionTypeId(currentValue.equals("")?0:Integer.parseInt(currentValue));
		}
		else if(localName.equals("ChoiceText")){
			response.setChoiceText(currentValue);
		}
		
	}

}
