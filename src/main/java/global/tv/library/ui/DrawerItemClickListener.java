/*
 * Forwards a tap on a drawer list row to the fragment's selectItem with that row's position.
 */
package global.tv.library.ui;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final NavigationDrawerFragment fragment;

	DrawerItemClickListener(NavigationDrawerFragment navigationDrawerFragment) {
		fragment = navigationDrawerFragment;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		fragment.selectItem(position);
	}
}
