package com.wm.remusic.uitl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Stand-in for the music library's preferences: each track's link under its id. */
public class PreferencesUtility {
    private static PreferencesUtility instance;
    private final SharedPreferences preferences;

    private PreferencesUtility(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized PreferencesUtility getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtility(context.getApplicationContext());
        }
        return instance;
    }

    public void setPlayLink(long id, String link) {
        preferences.edit().putString(String.valueOf(id), link).apply();
    }
}
