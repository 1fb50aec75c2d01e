/*
 * Turns SAX events from a bound-product document into ChangeOrder records, one opened per
 * BoundProduct start, with each closing child element storing its buffered text in the open
 * record.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ChangeOrder;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ChangeOrderHandler extends DefaultHandler{

	String currentValue="";
	
	ChangeOrder item=null;
	/**
	 * Public and replaced at each BizwizProjectBoundProducts start, so a reference taken before
	 * parsing will not see the parsed records.
	 */
	public ArrayList<ChangeOrder> itemsList=new ArrayList<ChangeOrder>();
	// Becomes 1 once any element has carried text; items are only added after that.
	int hasValue=0;
	
	public ArrayList<ChangeOrder> getItemsList(){
		return itemsList;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentValue="";
		if(localName.equals("BizwizProjectBoundProducts")){
			itemsList=new ArrayList<ChangeOrder>();
		}
		if(localName.equals("BoundProduct")){
			// Child fields before the first BoundProduct would hit a null item.
			item=new ChangeOrder();
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Whitespace between tags also counts as text, so in indented XML the first closing parent
		// element raises the flag even if every field is empty.
		if(currentValue.equals("") && hasValue==0){
			hasValue=0;
		}
		else{
			hasValue=1;
		}
		
		if(localName.equals("ProductId")){
			// Empty text stores 0; other text must be a bare integer or parseInt throws.
			item.setProductId(currentValue.equals("")?0:Integer.parseInt(currentValue));
		}
		else if(localName.equals("Product")){
			item.setProduct(currentValue);
		}
		else if(localName.equals("Units")){
			item.setUnits(currentValue);
		}
		else if(localName.equals("Subtotal")){
			item.setSubtotal(currentValue);
		}
		else if(localName.equals("RawSubTotal")){
			item.setRawSubtotal(currentValue);
		}
		else if(localName.equals("QuestionsExist")){
			item.setQuestionsExist(currentValue);
		}
		else if(localName.equals("Notes")){
			item.setNotes(currentValue);
		}
		else if(localName.equals("BoundProduct")){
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
