/*
 * Receives the result of the fragment's channel query: clears the loading flag, installs a new
 * ChannelAdapter on success, and switches the progress bar, list and retry button to match.
 */
package global.tv.library.ui;

import android.view.View;

import com.parse.FindCallback;
import com.parse.ParseException;

import global.tv.library.model.ParseChannel;

import java.util.List;

class ChannelLoadCallback implements FindCallback<ParseChannel> {
	final CategoryFragment fragment;

	ChannelLoadCallback(CategoryFragment categoryFragment) {
		fragment = categoryFragment;
	}

	public void done(List<ParseChannel> channels, ParseException e) {
		fragment.loading = false;
		if (e != null) {
			e.printStackTrace();
		} else if (fragment.getActivity() != null) {
			fragment.channelAdapter = new ChannelAdapter(
					fragment.getActivity(), channels);
			fragment.listView.setAdapter(fragment.channelAdapter);
			fragment.listView
					.setOnItemClickListener(fragment.itemClickListener);
		}

		fragment.progressBar.setVisibility(View.GONE);
		// On error the list hides and the retry button appears.
		fragment.listView
				.setVisibility(e == null ? View.VISIBLE
						: View.GONE);
		fragment.retryButton
				.setVisibility(e == null ? View.GONE
						: View.VISIBLE);
	}
}
