/*
 * Records that the app crashed, then passes the exception on to the handler supplied at
 * construction.
 */
package vn.cybevel.common.apprate;

import android.content.Context;
import android.content.SharedPreferences;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;

    SharedPreferences prefs;

    public ExceptionHandler(Thread.UncaughtExceptionHandler pDefaultHandler, Context context) {
        prefs = context.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE);
        defaultHandler = pDefaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // commit() writes synchronously, so the flag is stored before the default handler runs and
        // the process may end.
        prefs.edit().putBoolean("pref_app_has_crashed", true).commit();

        defaultHandler.uncaughtException(t, e);
    }
}
