package com.ralneren.g3production.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A horizontally scrolling list. The framework's Gallery already scrolls sideways and reports item
 * taps to setOnItemClickListener, so this only gives it the name the layouts use.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
