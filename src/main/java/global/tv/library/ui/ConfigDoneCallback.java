/*
 * Once the Parse config fetch finishes, starts ConfigLoadTask; the config and any error are
 * ignored, so startup continues either way.
 */
package global.tv.library.ui;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

class ConfigDoneCallback implements ConfigCallback {

	final InitActivity activity;

	ConfigDoneCallback(InitActivity initActivity) {
		this.activity = initActivity;
	}

	public void done(ParseConfig config, ParseException e) {
		new ConfigLoadTask(this).execute();
	}
}
