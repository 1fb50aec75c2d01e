/*
 * Shows invoice.pdf from the app's private files directory in a MuPDF ReaderView. The document
 * core is opened once in onCreate, wrapped in a page adapter for the view, and released in
 * onDestroy.
 */
package com.ralneren.g3production.screen;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.artifex.mupdf.MuPDFCore;
import com.artifex.mupdf.MuPDFPageAdapter;
import com.artifex.mupdf.OutlineActivityData;
import com.artifex.mupdf.ReaderView;
import com.ralneren.g3production.R;

import java.io.File;

public class PDFActivity extends BaseActivity {
	MuPDFCore core;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdf);
		context = this;
		ReaderView pdfview = (ReaderView) findViewById(R.id.pdfView);
		// The name is fixed, so this screen only ever shows the one invoice file, and leaves the
		// view empty when that file is absent.
		String filePath = getFilesDir() + "/" + "invoice.pdf";
		if (new File(filePath).exists()) {
			if (core == null) {
				core = openFile(Uri.decode(filePath));
			}
			// A file the reader can't open leaves the view empty.
			if (core != null) {
				MuPDFPageAdapter adapter = new MuPDFPageAdapter(context, core);
				pdfview.setAdapter(adapter);
			}
		}

	}

	@Override
	protected void onDestroy() {
		if (core != null) {
			// Releases the document held by the core before the activity is torn down.
			core.onDestroy();
		}
		super.onDestroy();
	}

	private MuPDFCore openFile(String path) {
		try {
			core = new MuPDFCore(path);
			OutlineActivityData.set(null);
		} catch (Exception e) {
			System.out.println(e);
			return null;
		}
		return core;
	}

}
