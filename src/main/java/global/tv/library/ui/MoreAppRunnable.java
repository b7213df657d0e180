/*
 * Opens the store developer page for Config.getGoogleDeveloperName(); MainActivity2 passes it as
 * the action of the more-apps dialog on back press.
 */
package global.tv.library.ui;

import global.tv.library.Config;

import vn.cybevel.common.menu.AppAction;

class MoreAppRunnable implements Runnable {
	final MainActivity2 activity;

	MoreAppRunnable(MainActivity2 mainActivity2) {
		activity = mainActivity2;
	}

	public void run() {
		AppAction.moreApp(
				activity,
				"https://play.google.com/store/apps/developer?id="
						+ Config.getGoogleDeveloperName());
	}
}
