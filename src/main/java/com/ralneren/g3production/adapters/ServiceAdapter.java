/*
 * Binds a list of DotService records to list rows that show each record's date, mileage and note.
 * getView inflates service_list_item only when no recycled row is offered. It stores the three
 * text views in a ServiceHolder kept as the row's tag, so a recycled row skips the findViewById
 * lookups. The constructor keeps a reference to the caller's list rather than copying it.
 */
package com.ralneren.g3production.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.models.DotService;
import com.ralneren.g3production.utils.ServiceHolder;

import java.util.ArrayList;

public class ServiceAdapter extends BaseAdapter 
{
	/**
	 * The constructor replaces this initial empty list with its argument.
	 */
	ArrayList<DotService> itemsList = new ArrayList<DotService>();
	Context cxt;

	public ServiceAdapter(ArrayList<DotService> itemsList, Context context) {

		this.itemsList = itemsList;
		cxt = context;
	}

	@Override
	public int getCount() 
	{
		return itemsList.size();
	}

	@Override
	public Object getItem(int position) 
	{
		// Rows are bound from itemsList directly, so callers reading through getItem get null.
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
		ServiceHolder holder = null;		
		LayoutInflater mInflater = LayoutInflater.from(cxt);
		if (view == null) {
			
			holder = new ServiceHolder();
			view = mInflater.inflate(R.layout.service_list_item, parent, false);
			holder.date = (TextView) view.findViewById(R.id.date);
			holder.mileage = (TextView) view.findViewById(R.id.mileage);
			holder.notes = (TextView) view.findViewById(R.id.notes);
			view.setTag(holder);
		} else {
			
			holder = (ServiceHolder) view.getTag();
		}


		// Position indexes straight into itemsList, so it must stay below getCount().
		DotService service = itemsList.get(position);
		
		holder.date.setText(service.dateTime);
		holder.mileage.setText(service.mileage);
		holder.notes.setText(service.note);
		
		return view;
	}
}
