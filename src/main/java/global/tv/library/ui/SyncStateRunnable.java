/*
 * Syncs the drawer toggle's indicator with the drawer's current open or closed state.
 */
package global.tv.library.ui;

class SyncStateRunnable implements Runnable {
	final NavigationDrawerFragment fragment;

	SyncStateRunnable(NavigationDrawerFragment navigationDrawerFragment) {
		fragment = navigationDrawerFragment;
	}

	public void run() {
		fragment.drawerToggle.syncState();
	}
}
