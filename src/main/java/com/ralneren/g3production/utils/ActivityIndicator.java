/*
 * A dialog with no title and a transparent background that shows a progress spinner above centered
 * white text, and that cannot be cancelled. Only the one-argument constructor builds this content.
 */
package com.ralneren.g3production.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ActivityIndicator extends Dialog {

	String loadingText = "Loading...";
	LinearLayout lay;
	TextView tv;
	
	public ActivityIndicator(Context context, int theme) {
		super(context, theme);
	}

	public ActivityIndicator(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context){
    	// Window features have to be requested before any content is added, so this comes ahead of
    	// addContentView.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    	
    	lay = new LinearLayout(context);
    	lay.setOrientation(LinearLayout.VERTICAL);
    	ProgressBar pb = new ProgressBar(context);
    	lay.addView(pb, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    	tv = new TextView(context);
    	// tv has to exist before this call because setLoadingText writes straight into it; the
    	// text starts as "Loading...".
    	setLoadingText(loadingText);
    	tv.setTextColor(Color.WHITE);
    	lay.setGravity(Gravity.CENTER);
    	lay.addView(tv);
    	
    	addContentView(lay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	// The back key does not dismiss the dialog, so the caller has to call dismiss() itself.
    	setCancelable(false);
    }
	
    public void setLoadingText(String text){
    	tv.setText(text);
    }
}
