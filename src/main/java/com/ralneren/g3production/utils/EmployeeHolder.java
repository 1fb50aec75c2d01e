/*
 * Plain public fields with no logic that bundle one employee row's views together with an integer
 * id and a PDF flag.
 */
package com.ralneren.g3production.utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of an employee entry.
 */
public class EmployeeHolder {
    public TextView empName;
    public ImageView empImage;
    public TextView clock_status;
    /**
     * A boxed Boolean that starts as false rather than null, so unboxing it does not throw unless
     * null is assigned.
     */
    public Boolean isPDF = false;
    public LinearLayout Text_layout;
    public ImageView checkView;
    public int id;
    public ImageView crew_remove;
}
