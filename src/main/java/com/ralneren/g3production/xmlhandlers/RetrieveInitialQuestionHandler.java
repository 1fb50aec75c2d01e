/*
 * Builds a list of RetrieveInitialQuestion objects from a SAX stream of CustomerQuestion entries.
 * The BizwizCustomerQuestionnaire root replaces the list, and each CustomerQuestion tag starts a
 * new object. End tags copy the buffered text into id, question, question type and type id. An
 * entry is added when it closes, once hasText has latched to 1.
 */
package com.ralneren.g3production.xmlhandlers;

import android.util.Log;

import com.ralneren.g3production.models.RetrieveInitialQuestion;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RetrieveInitialQuestionHandler extends DefaultHandler {
	String currentValue = "";
	RetrieveInitialQuestion initialquestions = new RetrieveInitialQuestion();
	ArrayList<RetrieveInitialQuestion> initialquetionslist = new ArrayList<RetrieveInitialQuestion>();

	/**
	 * Becomes 1 at the first element that closes with text and is never reset, not even by the
	 * root tag.
	 */
	int hasText = 0;

	public RetrieveInitialQuestionHandler() 
	{}

	public ArrayList<RetrieveInitialQuestion> getquestions() 
	{
		// Logs the list size at debug level under the tag questionlistSize on every call.
		Log.d("questionlistSize", ""+initialquetionslist.size());
		return initialquetionslist;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Called at start of an element. The new value will be accumulated.
		currentValue = "";
		if (localName.equals("BizwizCustomerQuestionnaire")) {
			initialquetionslist = new ArrayList<RetrieveInitialQuestion>();
		}
		if (localName.equals("CustomerQuestion"))
			initialquestions = new RetrieveInitialQuestion();
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = currentValue + new String(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (currentValue.equals("") && hasText == 0) {
			hasText = 0;
		} else {
			hasText = 1;
		}

		// Only Id is parsed as an int, with empty text giving 0; QuestionTypeId is stored as a
		// string.
		if (localName.equals("Id"))
			initialquestions.setId(((currentValue.equals("")) ? 0 : Integer
					.parseInt(currentValue)));
		else if (localName.equals("Question"))
		{
			initialquestions.setQuestion(currentValue);
			
		}
		else if (localName.equals("QuestionType"))
		{
			initialquestions.setQuestionType(currentValue);
			
		}
		else if (localName.equals("QuestionTypeId"))
			initialquestions.setQuestionTypeId(currentValue);
		else if (localName.equals("CustomerQuestion") && hasText == 1)
			{
			initialquetionslist.add(initialquestions);
			
			}
	}
}
