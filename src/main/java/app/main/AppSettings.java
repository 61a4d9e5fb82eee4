/*
 * Holds app-wide settings in static fields and reads and writes them in the "myPreferences" shared
 * preferences file. loadSettings fills the static fields from stored values, with defaults, so it
 * must run before those fields are read. saveTheme writes the store and updates the field
 * together. Per-game counts and medals are read straight from the store on each call and are not
 * cached.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltano.allinonemathtablesgame.R;

public abstract class AppSettings {

    public static boolean isPremium, premiumTrial, soundEnabled, musicEnabled, inGameMusicEnabled;
    public static int gameDurationTime, theme;

    /**
     * Premium features count as unlocked when either the stored purchase flag or the trial flag is
     * set.
     */
    public static boolean isPremium() {
        return isPremium || premiumTrial;
    }

    public static int getGameCount(Context context, final int index) {
        // Keys are built from the index, so index 3 reads "amountExpertise3"; a missing key yields
        // 0.
        return context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).getInt("amountExpertise" + index, 0);
    }

    public static void setGameCount(Context context, final int index, final int amountExpertise) {
        context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).edit().putInt("amountExpertise" + index, amountExpertise).apply();
    }

    public static int getMedal(Context context, final char operator, final int operand) {
        // The key joins the operator and operand, so '*' with 7 reads "*7"; 0 means no medal is
        // stored.
        return context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).getInt("" + operator + operand, 0);
    }

    public static void loadSettings(final Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
        // Defaults apply only when a key is absent: the light teal theme, a 60-second game, no
        // premium, and all sound and music on.
        theme = sharedPreferences.getInt("currentTheme", R.style.Theme_App_LightTeal);
        gameDurationTime = sharedPreferences.getInt("gameDurationTime", 60);
        isPremium = sharedPreferences.getBoolean("isPremium", false);
        soundEnabled = sharedPreferences.getBoolean("isSoundEffectEnabled", true);
        musicEnabled = sharedPreferences.getBoolean("isMusicEnabled", true);
        inGameMusicEnabled = sharedPreferences.getBoolean("isInGameMusicEnabled", true);
    }

    public static void saveTheme(final Context context, final int theme) {
        context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).edit().putInt("currentTheme", theme).apply();
        // Setting the field right after queuing the write lets the running session use the new
        // theme without calling loadSettings again.
        AppSettings.theme = theme;
    }

}
