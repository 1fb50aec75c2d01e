package com.ralneren.g3production.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the employee photo whose URL is the ImageView's tag and shows it there. Without a tag, or
 * when the URL can't be read, the view stays as it is.
 */
public class EmployeeImage extends AsyncTask<Void, Void, Bitmap> {

    private final ImageView imageView;
    private final String url;
    Context context;

    public EmployeeImage(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
        // The tag is read here, on the UI thread.
        Object tag = imageView.getTag();
        this.url = tag == null ? null : tag.toString();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        if (url == null || url.equals("")) {
            return null;
        }
        try {
            InputStream in = new URL(url).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
