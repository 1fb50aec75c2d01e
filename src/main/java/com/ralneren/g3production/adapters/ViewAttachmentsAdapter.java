/*
 * Binds ViewAttachments records to rows that show the attachment description and a thumbnail. URLs
 * ending in .pdf, in any case, get a PDF icon; other URLs are loaded through the shared Universal
 * Image Loader. Taps on the description go to the AdapterDescInterface given to the constructor,
 * along with the row's TextView and record, so the hosting screen decides what happens. The
 * constructor initializes the loader singleton if needed and builds display options with a loader
 * placeholder, cached in memory and on disk. Rows are recycled through an EmployeeHolder stored as
 * the view tag.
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
import com.ralneren.g3production.models.ViewAttachments;
import com.ralneren.g3production.utils.Constants;
import com.ralneren.g3production.utils.EmployeeHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class ViewAttachmentsAdapter extends BaseAdapter {

	ArrayList<ViewAttachments> itemsList = new ArrayList<ViewAttachments>();

	Context cxt;

	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions options;

	ViewAttachments objBean;
	/**
	 * This receives description taps and is called without a null check, so the constructor needs
	 * a real instance.
	 */
	private AdapterDescInterface mAdapterDescInterface;

	public ViewAttachmentsAdapter(Context cxt,
			ArrayList<ViewAttachments> itemsList, AdapterDescInterface mAdapterDescInterface) {

		objBean = new ViewAttachments();
		this.cxt = cxt;
System.out.println("viewattachemnt api ----------> " + itemsList);
		this.itemsList = itemsList;
		this.mAdapterDescInterface = mAdapterDescInterface;

		// The singleton is shared, so it is configured only if no other code has initialized it
		// yet.
		if (!imageLoader.isInited()) {
			ImageLoaderConfiguration config = ImageLoaderConfiguration
					.createDefault(cxt);
			imageLoader.init(config);
		}
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.big_loader)
				.showImageForEmptyUri(R.drawable.big_loader)
				.showImageOnFail(R.drawable.big_loader).cacheInMemory(true)
				.cacheOnDisc(true).build();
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
	public View getView(final int position, View view, ViewGroup parent) {

		EmployeeHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(cxt).inflate(R.layout.view_attachment_row,
					parent, false);
			holder = new EmployeeHolder();
			holder.empName = (TextView) view.findViewById(R.id.text_Name);
			holder.empImage = (ImageView) view.findViewById(R.id.image);
			view.setTag(holder);

		} else {

			holder = (EmployeeHolder) view.getTag();

		}

		ViewAttachments attach = itemsList.get(position);

		holder.empName.setText(attach.getAttachmentDescription());

		// Resetting to the loader drawable clears a recycled row's old picture before the new one
		// loads.
		holder.empImage.setImageResource(R.drawable.big_loader);
		holder.empImage.setTag(attach);
		// holder is reassigned above, so the anonymous listener needs this final copy to reference
		// it.
		final EmployeeHolder finalHolder = holder;
		// A new listener is set on every bind and replaces the one left on a recycled row, so a
		// tap always reports the item currently shown.
		holder.empName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The record is looked up in itemsList when the tap happens, using the position
				// bound for this row.
				mAdapterDescInterface.descPressed(finalHolder.empName, itemsList.get(position));
				
			}
		});
		// For example, "invoice.pdf" becomes "INVOICE.PDF" and shows the PDF icon, while
		// "truck.png" is loaded through the image loader.
		if (!attach.getAttachmentURL().toUpperCase().endsWith(".PDF")) {
			final String path = "http://attachments.example/attachments/" + Constants.getLastBitFromUrl(attach.getAttachmentURL());
			 imageLoader.displayImage(attach.getAttachmentURL(), holder.empImage, options);
			 holder.isPDF = false;
		} else {
			holder.empImage.setImageResource(R.drawable.pdf);
			holder.isPDF = true;
		}
		view.setPadding(10, 0, 0, 10);

		return view;
	}
	/**
	 * The screen hosting the list implements this interface to react when a description is tapped.
	 */
	public interface AdapterDescInterface {
		void descPressed(TextView desc, ViewAttachments mViewAttachments);
	}
}
