/*
 * Lists videos by title with a fixed video icon and filters them by a case-insensitive substring
 * of the title. getCount and getView read listOfVideos, while completeList keeps the list given to
 * the constructor. performFiltering scans completeList and builds a new list of matches.
 * publishResults swaps that list into listOfVideos and calls notifyDataSetChanged so the list view
 * redraws. An empty query puts completeList back.
 */
package com.ralneren.g3production.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.models.Videos;
import com.ralneren.g3production.utils.EmployeeHolder;

import java.util.ArrayList;

public class VideosAdapter extends BaseAdapter implements Filterable{

	/**
	 * This is the currently visible list, replaced by each filter result.
	 */
	ArrayList<Videos> listOfVideos;
	/**
	 * Keeps the constructor's list so every filtering pass searches all videos, not the result of
	 * an earlier filter.
	 */
	ArrayList<Videos> completeList;
	Context cxt;

	public VideosAdapter(Context context, ArrayList<Videos> listOfVideos) {
		this.listOfVideos= listOfVideos;
		completeList = this.listOfVideos;
		cxt = context;		
	}


	@Override
	public int getCount() {			
		return listOfVideos.size();
	}

	@Override
	public Object getItem(int index) {	
		return null;
	}

	@Override
	public long getItemId(int position) {	
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {


		EmployeeHolder holder = null;		
		LayoutInflater mInflater = LayoutInflater.from(cxt);
		if (view == null) {          
			holder = new EmployeeHolder();
			view = mInflater.inflate(R.layout.view_attachment_row, null);					

			holder.empName = (TextView) view.findViewById(R.id.text_Name);
			holder.empImage = (ImageView) view.findViewById(R.id.image);									

			view.setTag(holder);
		} 
		else {

			holder = (EmployeeHolder) view.getTag();
		}

		// Tagging the image with its video lets a click handler find which video the row shows.
		holder.empImage.setTag(listOfVideos.get(position));
		holder.empName.setText(listOfVideos.get(position).getTitle());	
		holder.empImage.setImageResource(R.drawable.video);
		view.setPadding(10, 0, 10, 0);
		
		return view;
	}


	@Override
	public Filter getFilter() {

		// Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
		// the list swap and redraw happen where views may be touched.
		Filter filter=new Filter() {			

			@Override
			protected void publishResults(CharSequence constraint,FilterResults results) {

				// The cast holds because performFiltering always stores an ArrayList of Videos in
				// values.
				listOfVideos = (ArrayList<Videos>) results.values;
				notifyDataSetChanged();
			}			

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				FilterResults filterResults = new FilterResults();
				if(!constraint.toString().equals(""))
				{
					ArrayList<Videos> tempList=new ArrayList<Videos>();
					// Both query and title are lower-cased, so the query "Safety" matches the
					// title "Truck safety basics".
					constraint=constraint.toString().toLowerCase();
					for(Videos video:completeList){						

						String str = video.title;
						if(str.toLowerCase().contains(constraint.toString()))  
						{
							tempList.add(video);              						
						}
					}

					filterResults.count = tempList.size();
					filterResults.values=tempList;
				}
				else{

					// an empty query restores the unfiltered list
					filterResults.count = completeList.size();
					filterResults.values=completeList;
				}

				// Logs the current list, the new result and the query on each pass.
				Log.e("VALUES",listOfVideos.toString()+""+filterResults.values.toString()+""+constraint.toString());
				return filterResults;
			}
		};
		return filter;
	}


}
