/*
 * Opens the PDF whose path arrives in the intent extra inside a PDFViewer fragment, or shows a
 * short toast and closes when no file exists at that path.
 */
package com.ralneren.g3production.screen;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralneren.g3production.R;
import com.ralneren.g3production.fragment.PDFViewer;
import com.ralneren.g3production.utils.Constants;

import java.io.File;

public class PDFRenderActivity extends BaseActivity {

	private View btnRender;
	private LinearLayout container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdfrender);
		container = (LinearLayout) findViewById(R.id.fragment_layout);
		// checking file is available
		String fileName = getIntent().getStringExtra(Constants.NODE_TRUCK_ATTACHMENT_URL);
		// The extra must be present, since new File(null) throws a NullPointerException.
		if ((new File(fileName).exists())) {
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			PDFViewer fragment = new PDFViewer();
			transaction.replace(R.id.fragment_layout, fragment);
			transaction.commitAllowingStateLoss();
			// The commit only schedules the transaction, so setting the static url right after it
			// still happens before the fragment's lifecycle callbacks run.
			PDFViewer.url = fileName;
		} else {
			Toast.makeText(getApplicationContext(), "PDF not available", Toast.LENGTH_SHORT)
					.show();
			finish();
		}
	}

}
