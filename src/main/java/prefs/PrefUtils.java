/*
 * Static helpers over the default shared preferences, each fetching the same default file from the
 * Context, so these keys are shared with any other code that uses the default preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default shared preferences.
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean contains(String key, Context context) {
        return prefs(context).contains(key);
    }

    /** The stored text, or null when the key is not set. */
    public static String getString(String key, Context context) {
        return prefs(context).getString(key, null);
    }

    public static void putString(String key, String value, Context context) {
        // apply writes to disk in the background; reads made right after already see the new
        // value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(String key, Context context) {
        prefs(context).edit().remove(key).apply();
    }
}
