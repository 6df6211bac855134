/*
 * Saves and reads string values in the app-private SharedPreferences file "config".
 */
package com.example.hmm.iaskmev2.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPutils {
    private static final String FILE_NAME = "config";

    public static void saveData(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // apply updates memory at once, so a following getData sees the value, but writes to disk
        // in the background and reports no failure.
        sp.edit().putString(key, value).apply();
    }

    public static String getData(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Gives defValue when the key is absent.
        return sp.getString(key, defValue);
    }
}
