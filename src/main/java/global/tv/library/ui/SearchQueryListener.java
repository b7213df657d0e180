/*
 * Filters the current CategoryFragment's channels on every change to the search text; submit does
 * nothing but consumes the event by returning true.
 */
package global.tv.library.ui;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
	final MainActivity2 activity;

	SearchQueryListener(MainActivity2 mainActivity2) {
		activity = mainActivity2;
	}

	public boolean onQueryTextChange(String newText) {
		if (activity.currentFragment instanceof CategoryFragment) {
			((CategoryFragment) activity.currentFragment)
					.filterChannels(newText);
		}
		return true;
	}

	public boolean onQueryTextSubmit(String query) {
		return true;
	}
}
