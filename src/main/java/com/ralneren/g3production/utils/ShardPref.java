/*
 * Stores two small settings in private SharedPreferences, a check-all boolean and a clock-in
 * integer. Each is written synchronously and read back with a default.
 */
package com.ralneren.g3production.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShardPref {
    public void setCheckValue(Context context, Boolean isCheckAll) {
        // Each value has its own preferences file.
        SharedPreferences preferences = context.getSharedPreferences("CHECKVALUE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("CHECK", isCheckAll);
        // commit writes to disk before returning; its success result is ignored.
        editor.commit();
    }

    public boolean getCheckValue(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("CHECKVALUE", Context.MODE_PRIVATE);
        // Returns false until setCheckValue has stored a value.
        return preferences.getBoolean("CHECK", false);
    }

    public void setClockIn(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences("CLOCKINVALUE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("CLOCKINVALUE", value);
        editor.commit();
    }

    public int getClockIn(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("CLOCKINVALUE", Context.MODE_PRIVATE);
        // Returns 0 when nothing has been stored yet.
        return preferences.getInt("CLOCKINVALUE", 0);
    }
}
