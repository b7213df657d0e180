/*
 * Static helpers for store and sharing actions, driven by the store in the static actionType,
 * whose URL templates are filled with the calling package name. They open a store page or a
 * developer listing, rate the app and record that in preferences, start a mail whose subject names
 * the app and the store, or share a screenshot of the window with a store link. When no app can
 * open a store URL, a toast says no store is installed.
 */
package vn.cybevel.common.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import vn.cybevel.common.StringRes;

public final class AppAction {
	/**
	 * Shared by every one-argument helper; assign another store before calling them to target it.
	 */
	public static AppActionType actionType = AppActionType.Google;

	/**
	 * Returns the app label, or "(unknown)" when looking up this package's own info fails.
	 */
	private static final String getAppName(Context context) {
		String appName = "(unknown)";
		PackageManager pm = context.getPackageManager();
		ApplicationInfo appInfo = null;

		try {
			appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
		} catch (NameNotFoundException e) {
		}

		if (appInfo != null) {
			appName = (String) pm.getApplicationLabel(appInfo);
		}

		return appName;
	}

	/**
	 * The positive button runs the given job, and the negative button finishes the activity.
	 */
	public static void showMoreAppDialog(Activity activity, Runnable actionAfterClickPositiveButton) {
		new AlertDialog.Builder(activity)
				.setTitle(getAppName(activity))
				.setMessage(activity.getString(StringRes.appaction_exit_moreapp_message))
				.setPositiveButton(activity.getString(StringRes.appaction_exit_moreapp_positive),
						new RunnableClickListener(actionAfterClickPositiveButton))
				.setNegativeButton(activity.getString(StringRes.appaction_exit_moreapp_negative),
						new FinishActivityListener(activity)).show();
	}

	public static void moreApp(Activity activity) {
		moreApp(activity, actionType.getMoreAppUrl(activity.getPackageName()));
	}

	public static void moreApp(Activity activity, String url) {
		try {
			// If no installed app can handle the URL, a toast reports it instead of letting the
			// exception escape.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity,
					activity.getString(StringRes.appaction_no_store_installed),
					Toast.LENGTH_LONG).show();
		}
	}

    public static void rateApp(Activity activity) {
        rateApp(activity, actionType.getRateUrl(activity.getPackageName()));
    }

	public static void rateApp(Activity activity, String url) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			// The dont_show_again flag in apprate_prefs is set only after startActivity returns
			// without throwing, so a missing store leaves it unset.
			SharedPreferences prefs = activity.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE);
			Editor edit = prefs.edit();
			edit.putBoolean("dont_show_again", true);
			edit.commit();
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity,
					activity.getString(StringRes.appaction_no_store_installed),
					Toast.LENGTH_LONG).show();
		}
	}

	public static void sendMail(Activity activity, String email) {
		Intent i = new Intent(Intent.ACTION_SENDTO);
		i.setType("message/rfc822");
		i.setData(Uri.parse("mailto:" + email));
		// For an app labelled Notes with the Google store, the subject becomes "[Notes] Google".
		i.putExtra(Intent.EXTRA_SUBJECT,
				String.format("[%s] %s", getAppName(activity), actionType.getName()));
		i.putExtra(Intent.EXTRA_TEXT, "");
		activity.startActivity(i);
	}

	public static void shareApp(Activity activity) {
		shareApp(activity, actionType.getShareUrl(activity.getPackageName()));
	}

	public static void shareApp(Activity activity, String url) {
		try {
			View v1 = activity.getWindow().getDecorView();
			// Enabling the drawing cache makes getDrawingCache return a bitmap of the whole window
			// as it is currently drawn.
			v1.setDrawingCacheEnabled(true);
			Bitmap bm = v1.getDrawingCache();

			// The screenshot goes in a folder named after the app label on external storage, and
			// the file is named by the current time in milliseconds plus .png.
			String path = Environment.getExternalStorageDirectory().getPath() + "/"
					+ getAppName(activity);

			File file = new File(path);
			file.mkdirs();
			File imagepath = new File(path + String.format("/%s.png", new Date().getTime()));
			try {
				imagepath.createNewFile();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				bm.compress(CompressFormat.PNG, 100, bytes);
				FileOutputStream fos = new FileOutputStream(imagepath);
				fos.write(bytes.toByteArray());
				fos.flush();
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
				// Rethrown so the outer catch turns a write failure into an error toast, and no
				// share is started.
				throw e;
			}

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_SUBJECT, getAppName(activity));
			intent.putExtra(Intent.EXTRA_TEXT,
					activity.getString(StringRes.appaction_share_message, url));
			// The saved PNG is attached as a file Uri next to the store link text.
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagepath));
			activity.startActivity(Intent.createChooser(intent,
					activity.getString(StringRes.appaction_share, getAppName(activity))));
		} catch (Exception e) {
			// Any failure, from the screenshot to opening the chooser, is shown in a toast with
			// its message.
			Toast.makeText(activity, activity.getString(StringRes.appaction_error, e.getMessage()),
					Toast.LENGTH_LONG).show();
		}
	}
}
