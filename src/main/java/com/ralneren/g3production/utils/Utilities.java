/*
 * Builds file Uris for sharing and picks the server base URL from a tagged string, saving the
 * choice both in Singleton and in app preferences.
 */
package com.ralneren.g3production.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class Utilities {

    public static Uri getUri(Context context, File fileName) {
        // Side effect: records the last file path in shared static state, on both the newer and
        // older paths.
        Constants.FileProvider_path = fileName.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                    fileName);
        } else {
            return Uri.fromFile(fileName);
        }
    }

    public static void getEnvironment(Context context, String baseUrl) {
        try {
            // The first match wins, so a value like "stg:abc" selects the stg host; text with no
            // known tag falls back to live.
            if (baseUrl.contains("dev:")) {
                Singleton.getInstance().BASE_URL = "https://dev.service.example/";
            } else if (baseUrl.contains("int:")) {
                Singleton.getInstance().BASE_URL = "https://int.service.example/";
            } else if (baseUrl.contains("stg:")) {
                Singleton.getInstance().BASE_URL = "https://stg.service.example/";
            } else if (baseUrl.contains("demor:")) {
                Singleton.getInstance().BASE_URL = "https://demor.service.example/";
            } else if (baseUrl.contains("hf:")) {
                Singleton.getInstance().BASE_URL = "https://hf.service.example/";
            } else if (baseUrl.contains("demo:")) {
                Singleton.getInstance().BASE_URL = " https://demo.service.example/";
            } else if (baseUrl.contains("live:")) {
                Singleton.getInstance().BASE_URL = "https://live.service.example/";
            } else {
                Singleton.getInstance().BASE_URL = "https://live.service.example/";
            }
            // apply saves in the background. A null baseUrl throws before this point, leaving
            // BASE_URL and the stored value unchanged.
            SharedPreferences appSharedPrefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = appSharedPrefs.edit();
            editor.putString("BaseUrl", Singleton.getInstance().BASE_URL);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
