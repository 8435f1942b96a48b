package com.belnebex.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the screens hand on to each other in static fields, and the app's saved settings.
 */
public class SharedPrefs {

    /**
     * Key of the setting that is "0" once the player table has been seeded.
     */
    public static final String PLYERDATAADD = "PLYERDATAADD";
    /**
     * Every setting lives in this one private preferences file, so renaming it makes earlier saved
     * settings unreadable.
     */
    private static final String PREFS_NAME = "F5BookCricket";

    /**
     * These hand-over fields are held only in memory: they are never saved and are lost when the
     * process ends.
     */
    public static String TEAM_NAME = "";
    public static String OPPONENT_NAME = "";
    /**
     * "BAT" or "BOW": the side the user's team is on.
     */
    public static String CURRENT_INNING = "";
    /**
     * The user's five players, then the opponent's five.
     */
    public static String T1_payer1 = "", T1_payer2 = "", T1_payer3 = "", T1_payer4 = "", T1_payer5 = "";
    public static String T1_payer6 = "", T1_payer7 = "", T1_payer8 = "", T1_payer9 = "", T1_payer10 = "";

    public static void save(Context context, String key, String value) {
        // apply() writes to disk in the background, but a getString right after in the same
        // process already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a key that was never saved.
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
