package com.ralneren.g3production.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.artifex.mupdf.MuPDFCore;
import com.artifex.mupdf.MuPDFPageAdapter;
import com.artifex.mupdf.ReaderView;

/**
 * Shows the PDF at url in a reader. PDFRenderActivity sets url before the fragment starts.
 */
public class PDFViewer extends Fragment {

	public static String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ReaderView reader = new ReaderView(getActivity());
		try {
			reader.setAdapter(new MuPDFPageAdapter(getActivity(), new MuPDFCore(url)));
		} catch (Exception e) {
			// A file that can't be opened leaves the reader empty.
			System.out.println(e);
		}
		return reader;
	}
}
