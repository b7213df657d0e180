package global.tv.library.ui;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
	final MainActivity2 activity;

	SearchQueryListener(MainActivity2 mainActivity2) {
		activity = mainActivity2;
	}

	/**
	 * Filters on every keystroke. Returning true marks the change as handled; submit adds nothing.
	 */
	public boolean onQueryTextChange(String paramString) {
		if (activity.currentFragment instanceof CategoryFragment) {
			((CategoryFragment) activity.currentFragment)
					.filterChannels(paramString);
		}
		return true;
	}

	public boolean onQueryTextSubmit(String paramString) {
		return true;
	}
}
