/*
 * Groups three TextView references: date, mileage and notes.
 */
package com.ralneren.g3production.utils;

import android.widget.TextView;

public class ServiceHolder {
    public TextView date, mileage, notes;
}
