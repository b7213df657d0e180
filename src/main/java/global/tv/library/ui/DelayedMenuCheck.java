/*
 * Waits for the options menu: reposts itself through postMenuCheck while menu is null, then
 * updates search visibility.
 */
package global.tv.library.ui;

class DelayedMenuCheck implements Runnable {
	final MainActivity2 activity;

	DelayedMenuCheck(MainActivity2 mainActivity2) {
		activity = mainActivity2;
	}

	public void run() {
		if (activity.menu == null) {
			activity.postMenuCheck();
		} else {
			activity.updateSearchVisibility();
		}
	}
}
