package gameplay.casinomobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small flags kept between launches.
 */
public class SharedPrefs {

    /**
     * Every key shares this one private preferences file.
     */
    private static final String NAME = "settings";
    /** true when the player asked not to see the help pages again. */
    public static final String KEY_HELP = "help";

    public static void savePref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        // apply writes to disk in the background, but a getPref right after it already sees the
        // new value.
        editor.apply();
    }

    /**
     * Returns defaultValue when the key was never saved.
     */
    public static boolean getPref(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
