package com.obvadex.pdflibrary;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.artifex.mupdf.MuPDFCore;
import com.artifex.mupdf.MuPDFPageAdapter;

/**
 * The library's reader screen: opens the PDF named by the intent's data.
 */
public class MainActivity extends Activity {
	MuPDFCore core;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri uri = getIntent().getData();
		try {
			core = new MuPDFCore(Uri.decode(uri.getEncodedPath()));
		} catch (Exception e) {
			// Without a readable PDF there is nothing to show.
			System.out.println(e);
			finish();
			return;
		}
		MainActivityReaderView reader = new MainActivityReaderView(this, this);
		reader.setAdapter(new MuPDFPageAdapter(this, core));
		setContentView(reader);
	}

	@Override
	protected void onDestroy() {
		if (core != null) {
			core.onDestroy();
		}
		super.onDestroy();
	}
}
