/*
 * Opens the tapped channel in ChannelActivity, passing the result of its toChannel call under the
 * "EXTRA_CHANNEL" extra.
 */
package global.tv.library.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import global.tv.library.Config;
import global.tv.library.model.ParseChannel;

class ChannelClickListener implements AdapterView.OnItemClickListener {
	final CategoryFragment fragment;

	ChannelClickListener(CategoryFragment categoryFragment) {
		fragment = categoryFragment;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// When Config.isIndiaProduction() is false, taps on the list do nothing.
		if (Config.isIndiaProduction()) {
			ParseChannel channel = (ParseChannel) parent
					.getItemAtPosition(position);
			Intent intent = new Intent(fragment.getActivity(),
					ChannelActivity.class);
			intent.putExtra("EXTRA_CHANNEL", channel.toChannel());
			fragment.startActivity(intent);
		}
	}
}
