package com.ralneren.g3production.utils;

import android.widget.TextView;

/**
 * Holds the views of a DOT entry.
 */
public class DOTHolder {
	/**
	 * All the views start null until the code that builds a DOT row assigns them.
	 */
	public TextView date;
	public TextView employee;
	public TextView gps;
	public TextView mileage;
	public TextView truck;
}
