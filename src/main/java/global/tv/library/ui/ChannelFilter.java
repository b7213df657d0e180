/*
 * Filters the adapter's channels by title for search input: performFiltering builds the match list
 * off the UI thread, and publishResults copies it into the adapter's displayed list and refreshes
 * the view.
 */
package global.tv.library.ui;

import android.widget.Filter;

import global.tv.library.model.ParseChannel;

import java.util.ArrayList;

import vn.cybevel.common.utils.StringUtils;

class ChannelFilter extends Filter {

	final ChannelAdapter adapter;

	ChannelFilter(ChannelAdapter channelAdapter) {
		adapter = channelAdapter;
	}

	protected FilterResults performFiltering(CharSequence charSequence) {
		FilterResults filterResults = new FilterResults();
		ArrayList<ParseChannel> filteredChannels = new ArrayList<ParseChannel>();
		if ((charSequence != null) && (charSequence.toString().length() > 0)) {
			// Title and query both pass through StringUtils.removeDiacriticalMarks before the
			// substring test.
			for (ParseChannel channel : adapter.originalChannels) {
				if (StringUtils.removeDiacriticalMarks(channel.getTitle()).contains(
						StringUtils.removeDiacriticalMarks(charSequence.toString())))
					filteredChannels.add(channel);
			}
			filterResults.values = filteredChannels;
			filterResults.count = filteredChannels.size();
		} else {
			// A null or empty query returns originalChannels itself, read under its lock, so the
			// full list is shown again.
			synchronized (adapter.originalChannels) {
				filterResults.values = adapter.originalChannels;
				filterResults.count = adapter.originalChannels.size();
			}
		}
		return filterResults;
	}

	protected void publishResults(CharSequence charSequence,
			FilterResults filterResults) {
		// Clearing first means the displayed list is replaced, not appended to.
		adapter.channels.clear();
		adapter.channels.addAll((ArrayList<ParseChannel>) filterResults.values);
		adapter.notifyDataSetChanged();
	}
}
