/*
 * Shows the premium upsell dialog built from a custom layout. It fills the title, message and both
 * button labels from string resources, then wires the buttons to the two roles of
 * PremiumClickListener.
 */
package app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltano.allinonemathtablesgame.R;

public class PremiumDialog {

    public static void show(Activity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View root = LayoutInflater.from(activity).inflate(R.layout.custom_dialog, null);
        // Not cancelable, so back presses and outside taps do not close it; only the negative
        // button dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.setView(root);
        TextView customDialogTitle = root.findViewById(R.id.custom_dialog_title);
        TextView customDialogMessage = root.findViewById(R.id.custom_dialog_message);
        Button customDialogNegativeAnswer = root.findViewById(R.id.custom_dialog_negative_answer);
        Button customDialogPositiveAnswer = root.findViewById(R.id.custom_dialog_positive_answer);
        customDialogTitle.setText(activity.getString(R.string.premium_features_dialog_title));
        customDialogMessage.setText(activity.getString(R.string.premium_features_dialog_message));
        customDialogNegativeAnswer.setText(activity.getString(R.string.premium_features_dialog_negative_answer));
        customDialogPositiveAnswer.setText(activity.getString(R.string.premium_features_dialog_positive_answer));
        customDialogNegativeAnswer.setOnClickListener(new PremiumClickListener(alertDialog));
        // The positive button opens the store or shows a toast but does not dismiss the dialog.
        customDialogPositiveAnswer.setOnClickListener(new PremiumClickListener(activity));
        alertDialog.show();
    }
}
