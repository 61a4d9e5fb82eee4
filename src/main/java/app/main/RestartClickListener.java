/*
 * Confirms a settings reset from a dialog and closes the dialog first. For premium or trial users
 * it clears the "myPreferences" store and the fragment's preference store, writes the premium flag
 * back and restores the light teal theme. It then recreates the activity so the screen reloads.
 * Other users get the premium dialog instead, and nothing is cleared.
 */
package app.main;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.veltano.allinonemathtablesgame.R;
import com.veltano.allinonemathtablesgame.SettingsActivity;

public final class RestartClickListener implements View.OnClickListener {
    public final SettingsActivity.SettingsFragment fragment;
    public final AlertDialog alertDialog;
    public final Context context;

    public RestartClickListener(SettingsActivity.SettingsFragment fragment, AlertDialog alertDialog, Context context) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        boolean isPremiumUser = AppSettings.isPremium();
        alertDialog.dismiss();
        if (isPremiumUser) {
            // Keep the premium state while all other preferences are reset
            boolean premiumStatus = AppSettings.isPremium();
            // Both edits go to the same file, and the clear is applied before the premium flag is
            // put back, so the flag survives the reset.
            context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).edit().putBoolean("isPremium", premiumStatus).apply();
            // The static flag is set along with the store, so isPremium() answers the same before
            // any reload.
            AppSettings.isPremium = premiumStatus;
            fragment.mPreferenceManager.getSharedPreferences().edit().clear().apply();
            // saveTheme rewrites the theme key removed by the clear and updates AppSettings.theme
            // before recreate applies it.
            AppSettings.saveTheme(context, R.style.Theme_App_LightTeal);
            fragment.requireActivity().recreate();
        } else {
            PremiumDialog.show(fragment.getActivity());
        }
    }
}
