/*
 * Starts a fresh channel load through the fragment's loadChannels each time the view is clicked.
 */
package global.tv.library.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final CategoryFragment fragment;

	RefreshClickListener(CategoryFragment categoryFragment) {
		fragment = categoryFragment;
	}

	public void onClick(View view) {
		fragment.loadChannels();
	}
}
