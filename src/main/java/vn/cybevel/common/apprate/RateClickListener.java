package vn.cybevel.common.apprate;

import android.app.Activity;
import android.content.DialogInterface;

import vn.cybevel.common.menu.AppAction;

/**
 * Opens the store's rate page for the given activity when clicked.
 */
class RateClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        AppAction.rateApp(this.activity);
    }
}
