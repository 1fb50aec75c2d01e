package com.ralneren.g3production.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide keys, header values and the element names of the service's XML replies.
 */
public class Constants {

    public static final String PREF_NAME = "ProductionAppPref";
    public static final String EMPLOYEE_EMAIL = "EmployeeEmail";
    public static final String EMPTY_STRING = "";

    // HTTP headers of the JSON service
    public static final String KEY_CONTENT_TYPE = "Content-Type";
    public static final String KEY_ACCEPT = "Accept";
    public static final String KEY_AUTHENTICATION = "Authorization";
    public static final String VALUE_CONTENT_TYPE = "application/json";
    /** A placeholder token: the app holds no real credential. */
    public static final String VALUE_ENCODING_AUTHENTICATION = "Basic placeholder-token";
    public static final String REQUEST_TYPE_POST = "POST";

    public static final String KEY_ERROR = "Error";
    public static final String TOAST_INTERNET = "Please check your internet connection";

    // Materials reply
    public static final String NODE_MATERIALS_ROOT = "BizwizMaterials";
    public static final String NODE_METERIAL = "Material";
    public static final String NODE_ID = "Id";
    public static final String NODE_NAME = "Name";
    public static final String NODE_FIELD_ONE_TITLE = "Field1Title";
    public static final String NODE_FIELD_TWO_TITLE = "Field2Title";
    public static final String NODE_FIELD_THREE_TITLE = "Field3Title";

    // Truck attachments reply
    public static final String NODE_TRUCK_ROOT = "BizwizTruckAttachments";
    public static final String NODE_TRUCK_SUB_ROOT = "TruckAttachment";
    public static final String NODE_TRUCK_ID = "TruckId";
    public static final String NODE_TRUCK_MAKE = "TruckMake";
    public static final String NODE_TRUCK_MODEL = "TruckModel";
    public static final String NODE_TRUCK_YEAR = "TruckYear";
    public static final String NODE_TRUCK_ATTACHMENT_ADDED = "AttachmentAdded";
    public static final String NODE_TRUCK_ATTACHMENT_TYPE = "AttachmentType";
    public static final String NODE_TRUCK_ATTACHMENT_URL = "AttachmentURL";
    public static final String nODE_TRUCK_ATTACHMENT_DESCRIPTION = "AttachmentDescription";

    /** Path of the last file handed out through the FileProvider (see Utilities.getUri). */
    public static String FileProvider_path = "";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The text after the last "/", e.g. "a/b/c.jpg" gives "c.jpg". */
    public static String getLastBitFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
