/*
 * Hands clock-in statuses to DatabaseHandler one at a time instead of collecting them. Each
 * TimeClockStatus start opens a ClockStatus, closing child elements fill it from the buffered
 * text, and the closing TimeClockStatus passes its fields to insertTime_Clock_Status.
 */
package com.ralneren.g3production.xmlhandlers;

import android.content.Context;

import com.ralneren.g3production.manager.DatabaseHandler;
import com.ralneren.g3production.models.ClockStatus;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ClockinStatusHandler extends DefaultHandler{

	String currentValue="";
	
	ClockStatus item=null;
	/**
	 * Built from the constructor's context; each finished status becomes one insert call, made as
	 * soon as that status closes and before the rest of the document is parsed.
	 */
	DatabaseHandler dbHandler;
	// Becomes 1 once any element has carried text; statuses are only stored after that.
	int hasValue=0;
	public ClockinStatusHandler(Context context){
		dbHandler=new DatabaseHandler(context);
		hasValue=0;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		if(localName.equals("BizwizTimeClock")){
			// Lowering the flag at each BizwizTimeClock start lets a reused handler judge each
			// document afresh.
			hasValue=0;
		}
		if(localName.equals("TimeClockStatus")){
			item=new ClockStatus();
		}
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
		
		if(localName.equals("EmployeeId")){
			// EmployeeId is kept as text here, so no number parsing can fail.
			item.setEmployeeId(currentValue);
		}
		else if(localName.equals("Status")){
			item.setStatus(currentValue);
		}
		else if(localName.equals("IsClockOutRequired")){
			item.setIsClockOutRequired(currentValue);
		}
		else if(localName.equals("TimeClockId")){
			item.setTimeClockId(currentValue);
		}
		else if(localName.equals("DateClockedIn")){
			item.setDateClockedIn(currentValue);
		}
		else if(localName.equals("EmployeeName")){
			item.setEmployeeName(currentValue);
		}
		else if(localName.equals("TimeClockStatus")){
			if(hasValue==1){
			dbHandler.insertTime_Clock_Status(item.getEmployeeId(), 
					item.getEmployeeName(), item.getStatus(), item.getIsClockOutRequired(),
					item.getTimeClockId(), item.getDateClockedIn());
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue=currentValue+new String(ch,start,length);
		
	}
	
    
	
	
}
