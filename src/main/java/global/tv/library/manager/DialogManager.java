/*
 * Keeps at most one indeterminate progress dialog on the activity. The user cannot cancel it, and
 * dismissDialog drops the reference once the dialog is closed.
 */
package global.tv.library.manager;

import android.app.Activity;
import android.app.ProgressDialog;

public class DialogManager {
	private Activity activity;
	private ProgressDialog progressDialog;

	public DialogManager(Activity activity) {
		this.activity = activity;
	}

	public void dismissDialog() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showDialog(int stringResId) {
		// Closing any current dialog first means repeated calls never stack dialogs or lose one
		// that is still on screen.
		dismissDialog();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(stringResId));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
