/*
 * Shows truck attachments as rows with a type label and a thumbnail. URLs ending in .pdf, in any
 * letter case, get a fixed PDF icon; other URLs are loaded through the shared Universal Image
 * Loader. The constructor initializes that singleton with default settings if it has not been set
 * up. It also builds display options that show the loader drawable while loading, for an empty URI
 * and on failure, caching in memory and on disk. Rows are recycled through an EmployeeHolder tag,
 * which also records whether the row is a PDF.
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
import com.ralneren.g3production.models.TruckAttachments;
import com.ralneren.g3production.utils.EmployeeHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class TruckAttachmentsAdapter extends BaseAdapter 
{
	ArrayList<TruckAttachments> itemsList = new ArrayList<TruckAttachments>();	

	Context cxt;
	
	/**
	 * getInstance returns a process-wide singleton, so its init state is shared with any other
	 * code using the loader.
	 */
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions options;

	TruckAttachments objBean;

	public TruckAttachmentsAdapter(Context cxt,
			ArrayList<TruckAttachments> itemsList) {

		objBean = new TruckAttachments();
		this.cxt = cxt;
		this.itemsList = itemsList;
		
		// The loader must be initialized before displayImage runs, and this check keeps a loader
		// that was already set up from being configured again.
		if (!imageLoader.isInited()) 
		{
			ImageLoaderConfiguration config = ImageLoaderConfiguration
					.createDefault(cxt);
			imageLoader.init(config);
		}

		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.big_loader)
		.showImageForEmptyUri(R.drawable.big_loader)
		.showImageOnFail(R.drawable.big_loader)
		.cacheInMemory(true).cacheOnDisc(true).build();
	}

	@Override
	public int getCount() {
		return itemsList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
		try
		{

			EmployeeHolder holder = null;
			if (view == null) 
			{
				view = LayoutInflater.from(cxt).inflate(R.layout.view_attachment_row, parent, false);
				holder = new EmployeeHolder();
				holder.empName = (TextView) view.findViewById(R.id.text_Name);
				holder.empImage = (ImageView) view.findViewById(R.id.image);
				view.setTag(holder);

			}
			else 
			{

				holder = (EmployeeHolder) view.getTag();

			}

			TruckAttachments attach = itemsList.get(position);	
			
			holder.empName.setText(attach.type);
			
			// The tag lets a listener on the image recover the attachment for this row.
			holder.empImage.setTag(attach);
			// Resetting to the loader drawable first clears the previous item's picture from a
			// recycled row before the new image arrives.
			holder.empImage.setImageResource(R.drawable.big_loader);
			
			// For example, "scan.Pdf" upper-cases to "SCAN.PDF" and takes the PDF icon branch,
			// while "photo.jpg" is loaded as an image.
			if(!attach.attachmentUrl.toUpperCase().endsWith(".PDF"))
			{
				 imageLoader.displayImage(attach.attachmentUrl,holder.empImage,options);
				 holder.isPDF = false;
			}
			else
			{
				holder.empImage.setImageResource(R.drawable.pdf);
				holder.isPDF = true;
			}
			view.setPadding(10, 0, 0, 10);
		}
		catch(Exception e)
		{
			// Any exception while binding is printed and the row is returned as far as it got
			// bound.
			e.printStackTrace();
		}

		return view;
	}
}
