/*
 * Drawer toggle that, while the fragment is attached, rebuilds the activity's options menu
 * whenever the drawer opens or closes, and on the first opening records that the user has seen the
 * drawer.
 */
package global.tv.library.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
	final NavigationDrawerFragment fragment;

	DrawerToggle(NavigationDrawerFragment navigationDrawerFragment,
			Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
			int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes,
				closeDrawerContentDescRes);
		fragment = navigationDrawerFragment;
	}

	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		// A detached fragment may return null from getActivity(), so nothing more is done.
		if (!fragment.isAdded()) {
			return;
		}
		fragment.getActivity().supportInvalidateOptionsMenu();
	}

	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		if (!fragment.isAdded()) {
			return;
		}
		// The flag and the "navigation_drawer_learned" preference are set only once; apply()
		// writes the preference asynchronously.
		if (!fragment.userLearnedDrawer) {
			fragment.userLearnedDrawer = true;
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(fragment.getActivity());
			prefs.edit()
					.putBoolean("navigation_drawer_learned", true).apply();
		}
		fragment.getActivity().supportInvalidateOptionsMenu();
	}
}
