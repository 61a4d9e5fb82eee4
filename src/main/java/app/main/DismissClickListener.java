package app.main;

import android.content.DialogInterface;

/**
 * Shared stateless listener whose only job is to close the dialog that owns the button.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
