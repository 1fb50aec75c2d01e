/*
 * Stand-in for the MuPDF renderer's document core (the real library is not served). It reads the
 * file, refuses one that is not a PDF and counts its pages; it renders nothing.
 */
package com.artifex.mupdf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
	// A page object: "/Type /Page", but not the "/Type /Pages" tree nodes.
	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

	private final int pages;

	public MuPDFCore(String path) throws Exception {
		String text = new String(Files.readAllBytes(new File(path).toPath()),
				StandardCharsets.ISO_8859_1);
		if (!text.startsWith("%PDF-")) {
			throw new Exception("Not a PDF: " + path);
		}
		int count = 0;
		Matcher matcher = PAGE.matcher(text);
		while (matcher.find()) {
			count++;
		}
		pages = count;
	}

	public int countPages() {
		return pages;
	}

	/** Frees the document. The file is read whole when opened, so nothing stays open here. */
	public void onDestroy() {
	}
}
