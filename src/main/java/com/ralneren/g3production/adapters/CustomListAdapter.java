/*
 * Supplies a list of ChangeCrew entries to a list view, one list_crew_select row per entry showing
 * the upper-cased name, a photo fetched by the shared ImageLoader and a check mark when the entry
 * reports itself selected. Rows are reused through an EmployeeHolder kept in the row's tag, so
 * lookups by id happen once per inflated row. getSelected exposes a separate list of integers held
 * by the adapter.
 */
package com.ralneren.g3production.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.models.ChangeCrew;
import com.ralneren.g3production.utils.EmployeeHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class CustomListAdapter extends BaseAdapter {

	
	
	/**
	 * getInstance returns one shared loader, so its configuration is shared across the app.
	 */
	ImageLoader imageLoader = ImageLoader.getInstance();
	private ArrayList<ChangeCrew> listData;
	private ArrayList<Integer> selected = new ArrayList<Integer>();
	Context context;
	private LayoutInflater layoutInflater;
	DisplayImageOptions options;
	
	public CustomListAdapter(Context context,ArrayList<ChangeCrew> listData) {
		this.listData = listData;
		this.context = context;
		
		// The loader must be initialised before displayImage; an existing configuration is kept.
		if(! imageLoader.isInited()){
	        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	    }
		layoutInflater = LayoutInflater.from(context);
		// greyman is shown while loading, for an empty URI and on failure; images are cached in
		// memory and on disk.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.greyman)
		.showImageForEmptyUri(R.drawable.greyman)
		.showImageOnFail(R.drawable.greyman)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.build();
	}
	

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id changes when entries move.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
	    EmployeeHolder holder = null;
	    // Only a new row is inflated and has its children looked up; a recycled row reuses the
	    // holder from its tag.
	    if (convertView == null)
	    {
	        convertView = layoutInflater.inflate(R.layout.list_crew_select, parent, false);
	        holder = new EmployeeHolder();
	        holder.empName = (TextView)convertView.findViewById(R.id.text_Name);
	        holder.empImage = (ImageView)convertView.findViewById(R.id.image);
	        holder.checkView = (ImageView) convertView.findViewById(R.id.checkView);
	        convertView.setTag(holder);
	    }
	    else
	    {
	        holder = (EmployeeHolder) convertView.getTag();
	    }
	    // Every property is set again on each bind because a recycled row still shows the previous
	    // entry.
	    holder.empName.setBackgroundColor(context.getResources().getColor(R.color.selectcrew));
	    ChangeCrew data = listData.get(position);
	    holder.empName.setTag(data);
	    
	    // getChildEmployeeName must not be null, or toUpperCase throws.
	    holder.empName.setText(data.getChildEmployeeName().toUpperCase());
	    holder.empImage.setImageResource(R.drawable.big_loader);
	    holder.checkView.setVisibility((data.getSelected()) ? View.VISIBLE : View.GONE);
	    holder.id = data.getChildEmployeeId();
	    
	    imageLoader.displayImage(data.getPhotoURL(), holder.empImage,options);
	   
	    return convertView;
	}
	

	/**
	 * Returns the adapter's own list, not a copy, so callers' changes are seen here.
	 */
	public ArrayList<Integer> getSelected() {
		return selected;
	}
	
	

		

}
