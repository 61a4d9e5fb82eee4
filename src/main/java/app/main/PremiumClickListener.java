/*
 * Click handler with two roles, chosen by which constructor built it. Built from an activity, it
 * sends the user to the premium license store listing, or shows a toast if premium is already
 * owned. Built from a dialog, it only dismisses that dialog.
 */
package app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.veltano.allinonemathtablesgame.R;

public final class PremiumClickListener implements View.OnClickListener {

    public final int variant;
    /**
     * Holds an Activity when variant is 0 and an AlertDialog when variant is 1; onClick casts
     * target according to variant.
     */
    public final Object target;

    public PremiumClickListener(Activity activity) {
        variant = 0;
        target = activity;
    }

    public PremiumClickListener(AlertDialog dialog) {
        variant = 1;
        target = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0:
                Activity activity = (Activity) target;
                if (AppSettings.isPremium()) {
                    Toast.makeText(activity, R.string.already_premium, Toast.LENGTH_LONG).show();
                } else {
                    // The listing id is the app's package name with premiumlicense appended
                    // directly; the market scheme needs an installed store app to handle it.
                    String subscriptionUrl = "market://details?id=" + activity.getPackageName() + "premiumlicense";
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionUrl)));
                    } catch (ActivityNotFoundException e) {
                        // no store app installed, fall back to the web store
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "premiumlicense")));
                    }
                }
                break;
            default:
                ((AlertDialog) target).dismiss();
                break;
        }
    }
}
