/*
 * Initializes Vitamio with the R.raw.libarm resource in the background, then dismisses the init
 * activity's dialog and launches the main screen.
 */
package global.tv.library.ui;

import global.tv.library.R;

import io.vov.vitamio.Vitamio;

import vn.cybevel.common.async.BaseServiceAsyncTask;

class ConfigLoadTask extends BaseServiceAsyncTask {

	final ConfigDoneCallback callback;

	ConfigLoadTask(ConfigDoneCallback configDoneCallback) {
		this.callback = configDoneCallback;
	}

	protected void inBackground(Object... params) {
		Vitamio.initialize(callback.activity, R.raw.libarm);
	}

	protected void onPost() {
		callback.activity.dialogManager.dismissDialog();
		callback.activity.launchMain();
	}
}
