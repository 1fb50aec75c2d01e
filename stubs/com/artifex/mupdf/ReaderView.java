/*
 * Stand-in for MuPDF's ReaderView (the real library is not served). It shows one page of its
 * adapter at a time and moves a page on a horizontal swipe: right to left for the next page, left
 * to right for the previous one. onMoveToChild is called whenever the shown page changes.
 */
package com.artifex.mupdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class ReaderView extends FrameLayout {
	private static final float SWIPE_DISTANCE = 50f;

	private Adapter adapter;
	private int current;
	private float downX;

	public ReaderView(Context context) {
		super(context);
	}

	public ReaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		current = 0;
		show();
	}

	private void show() {
		removeAllViews();
		if (adapter != null && current < adapter.getCount()) {
			addView(adapter.getView(current, null, this));
		}
	}

	private void moveTo(int index) {
		if (adapter == null || index < 0 || index >= adapter.getCount() || index == current) {
			return;
		}
		current = index;
		show();
		onMoveToChild(index);
	}

	protected void onMoveToChild(int i) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			float distance = event.getX() - downX;
			if (distance < -SWIPE_DISTANCE) {
				moveTo(current + 1);
			} else if (distance > SWIPE_DISTANCE) {
				moveTo(current - 1);
			}
		}
		return true;
	}
}
