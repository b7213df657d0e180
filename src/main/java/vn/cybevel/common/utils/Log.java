/*
 * Wraps android.util.Log under the tag "Log" unless a tag is passed in. Every method logs only
 * while the public DEBUG flag is true. The d, e, v and varargs i methods format the message with
 * String.format, and they print a stack trace instead of logging when an argument is missing.
 */
package vn.cybevel.common.utils;

import java.util.MissingFormatArgumentException;

public final class Log {
    private static final String TAG = "Log";
    public static boolean DEBUG = true;

    public static void d(String message, Object... args) {
        if (DEBUG) {
            try {
                android.util.Log.d(TAG, String.format(message, args));
            } catch (MissingFormatArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public static void e(String message, Object... args) {
        if (DEBUG) {
            try {
                android.util.Log.e(TAG, String.format(message, args));
            } catch (MissingFormatArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public static void i(Object message) {
        i(TAG, message);
    }

    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String tag, Object message) {
        if (DEBUG) {
            // Logs message.toString(), so a null message throws NullPointerException.
            android.util.Log.i(tag, message.toString());
        }
    }

    /**
     * A call with two Strings resolves to this overload rather than the varargs one. The first
     * argument is therefore used as the tag, not as a format string.
     */
    public static void i(String tag, String message) {
        if (DEBUG) {
            android.util.Log.i(tag, message);
        }
    }

    public static void i(String message, Object... args) {
        if (DEBUG) {
            try {
                android.util.Log.i(TAG, String.format(message, args));
            } catch (MissingFormatArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public static void v(String message, Object... args) {
        if (DEBUG) {
            try {
                android.util.Log.v(TAG, String.format(message, args));
            } catch (MissingFormatArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
