package global.tv.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.parse.ParseConfig;

import global.tv.library.LayoutIds;
import global.tv.library.StringIds;
import global.tv.library.TVApplication;
import global.tv.library.manager.DialogManager;

public class InitActivity extends Activity {
	DialogManager dialogManager;
	final void launchMain() {
		Intent intent = new Intent(getApplicationContext(), ((TVApplication) getApplication())
				.getMainActivityClass());
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		/**
		 * Disable back button. Note: Home button will work (as usual).
		 */
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.a_init);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		dialogManager = new DialogManager(this);
		// Show a waiting dialog while the config is fetched in the background.
		dialogManager.showDialog(StringIds.waiting);
		ParseConfig.getInBackground(new ConfigDoneCallback(this));
	}
}
