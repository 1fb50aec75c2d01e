/*
 * Shows DotService records as dot_list_item rows with date, mileage, truck, GPS position and
 * employee. getView binds the record at the position to TextViews cached in a DOTHolder, inflating
 * only when no recycled row is passed in.
 */
package com.ralneren.g3production.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.models.DotService;
import com.ralneren.g3production.utils.DOTHolder;

import java.util.ArrayList;

public class DOTAdapter extends BaseAdapter {

	
	
	ArrayList<DotService> itemsList = new ArrayList<DotService>();
	Context cxt;


	public DOTAdapter(ArrayList<DotService> itemsList, Context cxt)

	{
		this.itemsList = itemsList;
		this.cxt = cxt;

	}

	@Override
	public int getCount()
	{
		return itemsList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position and 0 as every id, so callers must read records from the
		// list they supplied.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DOTHolder holder;
		LayoutInflater layoutInflater  = LayoutInflater.from(cxt);
		if(convertView == null){
			 holder = new DOTHolder();
			convertView = layoutInflater.inflate(R.layout.dot_list_item, parent, false);
			holder.date = (TextView)convertView.findViewById(R.id.date);
			holder.mileage = (TextView)convertView.findViewById(R.id.mileage);
			holder.truck = (TextView)convertView.findViewById(R.id.truck);
			holder.gps = (TextView) convertView.findViewById(R.id.gps);
			holder.employee = (TextView)convertView.findViewById(R.id.employee);
			convertView.setTag(holder);
		}else{
			// A recycled row keeps its holder, and every field below is set again, so no text from
			// the previous record remains.
			holder = (DOTHolder) convertView.getTag();
		}

		DotService service = new DotService();
		service = this.itemsList.get(position);
		Log.d("item", service.toString());
		holder.date.setText(service.dateTime);
		holder.mileage.setText(service.mileage);
		holder.truck.setText(service.truckId);
		// Shown as latitude,longitude with no space, e.g. 41.5,-87.2.
		holder.gps.setText(service.latitude + ","+service.longitude);
		holder.employee.setText(service.employee);

		return convertView;
	}
		}
