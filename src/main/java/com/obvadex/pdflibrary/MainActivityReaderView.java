/*
 * Extends the MuPDF reader view so that each move to another child view first shows a short toast
 * with the given index, such as "Page Number3" for 3, and then lets the base class handle the
 * move.
 */
package com.obvadex.pdflibrary;

import android.content.Context;
import android.widget.Toast;

import com.artifex.mupdf.ReaderView;

class MainActivityReaderView extends ReaderView
{
	final MainActivity mainActivity;
	MainActivityReaderView(MainActivity mainActivity, Context context)
	{
		super(context);
		this.mainActivity = mainActivity;

	}

	@Override
	protected void onMoveToChild(int i)
	{
		Context context = mainActivity.getApplicationContext();
		CharSequence text = ("Page Number" + i);
		int duration = Toast.LENGTH_SHORT;

		Toast toast = Toast.makeText(context, text, duration);
		toast.show();

		super.onMoveToChild(i);
	}
}
