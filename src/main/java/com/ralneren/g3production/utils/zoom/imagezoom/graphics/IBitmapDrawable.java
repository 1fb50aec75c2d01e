package com.ralneren.g3production.utils.zoom.imagezoom.graphics;

import android.graphics.Bitmap;

/**
 * Anything that can supply a Bitmap through getBitmap implements this.
 */
public interface IBitmapDrawable {
	/**
	 * Gets Bitmap.
	 * @return Bitmap
	 */
	public Bitmap getBitmap();
}
