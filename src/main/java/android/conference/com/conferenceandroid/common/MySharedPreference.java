package android.conference.com.conferenceandroid.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored fields (login token, user profile, push token) in one SharedPreferences file.
 * An absent key reads as "".
 */
public class MySharedPreference {
    private static final String PREFS_NAME = "conference_preferences";
    private SharedPreferences sharedPreferences;

    public MySharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void removeAll() {
        sharedPreferences.edit().clear().apply();
    }
}
