package vn.cybevel.common.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import vn.cybevel.common.StringRes;

/**
 * Asks the user to rate the app, unless they already went to rate it or the app has crashed.
 */
public class AppRate {
    private final Activity hostActivity;
    private final SharedPreferences prefs;

    public AppRate(Activity hostActivity) {
        this.hostActivity = hostActivity;
        this.prefs = hostActivity.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE);

        // Created on every resume, so the handler is installed only once.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof ExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(current, hostActivity));
        }
    }

    public void showIfNeeded() {
        if (this.prefs.getBoolean("dont_show_again", false)
                || this.prefs.getBoolean("pref_app_has_crashed", false)) {
            return;
        }
        new AlertDialog.Builder(this.hostActivity)
                .setTitle(StringRes.apprate_title)
                .setMessage(StringRes.apprate_message)
                .setPositiveButton(StringRes.apprate_positive, new RateClickListener(this.hostActivity))
                .setNegativeButton(StringRes.apprate_negative, null)
                .show();
    }
}
