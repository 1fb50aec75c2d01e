/*
 * Collects DotService records, one per TruckServiceAndDotMileageRecords element, from SAX events,
 * writing each closing child's text straight into the record's public fields. Every field is kept
 * as a string, so no value is parsed or checked here.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.DotService;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CreateReferralHandler extends DefaultHandler {
	
	String currentValue="";
	// Becomes 1 once any element has carried text; items are only added after that.
	int hasValue=0;
	/**
	 * Starts as an empty record so field elements before the first record element still have a
	 * target; in well-formed XML that first object is never added to the list.
	 */
	DotService item=new DotService();
	ArrayList<DotService> itemList=new ArrayList<DotService>();
	
	public CreateReferralHandler(){
		
	}
	public ArrayList<DotService> getItemList(){
		return itemList;
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		if(localName.equals("BizwizDealerTrucks")){
			itemList=new ArrayList<DotService>();
			// Resetting here along with the list makes each BizwizDealerTrucks element start with
			// an empty list and a lowered flag.
			hasValue=0;
		}
		if(localName.equals("TruckServiceAndDotMileageRecords")){
			item=new DotService();
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue=currentValue +new String(ch,start,length);
		
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
		if(currentValue.equals("") && hasValue==0)
			hasValue=0;
		else
			hasValue=1;
		
		if(localName.equals("TruckId")){
			item.truckId=currentValue;
		}
		else if(localName.equals("TruckMake")){
			item.make=currentValue;
		}
		else if(localName.equals("TruckModel")){
			item.model=currentValue;
		}
		else if(localName.equals("TruckYear")){
			item.year=currentValue;
		}
		else if(localName.equals("Employee")){
			// Employee here is a field of the record, not a record element of its own.
			item.employee=currentValue;
		}
		else if(localName.equals("ServiceDateTime")){
			item.dateTime=currentValue;
		}
		else if(localName.equals("Mileage")){
			item.mileage=currentValue;
		}
		else if(localName.equals("Note")){
			item.note=currentValue;
		}
		else if(localName.equals("latitude")){
			item.latitude=currentValue;
		}
		else if(localName.equals("longitude")){
			item.longitude=currentValue;
		}
		else if(localName.equals("TruckServiceAndDotMileageRecords")){
			if(hasValue==1){
				itemList.add(item);
			}
		}
		
	}

	

	
}
