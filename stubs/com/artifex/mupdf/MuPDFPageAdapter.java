/*
 * Stand-in for MuPDF's page adapter (the real library is not served): one plain view per page,
 * saying which page it is.
 */
package com.artifex.mupdf;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MuPDFPageAdapter extends BaseAdapter {
	private final Context context;
	private final MuPDFCore core;

	public MuPDFPageAdapter(Context context, MuPDFCore core) {
		this.context = context;
		this.core = core;
	}

	@Override
	public int getCount() {
		return core.countPages();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView page = new TextView(context);
		page.setGravity(Gravity.CENTER);
		page.setText("Page " + (position + 1) + " of " + getCount());
		return page;
	}
}
