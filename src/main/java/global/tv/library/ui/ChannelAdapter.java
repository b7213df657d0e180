/*
 * Adapter for channel rows that shows a title and, in one build configuration, a logo. It holds
 * the list it was given and a copy made at construction in originalChannels. applyFilter passes
 * search text to a new ChannelFilter bound to this adapter.
 */
package global.tv.library.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import global.tv.library.Config;
import global.tv.library.LayoutIds;
import global.tv.library.ViewIds;
import global.tv.library.model.ParseChannel;

import java.util.ArrayList;
import java.util.List;

import vn.cybevel.common.widget.LoadingImageView;

public class ChannelAdapter extends ArrayAdapter<ParseChannel> {
	List<ParseChannel> channels;
	List<ParseChannel> originalChannels;
	private LayoutInflater inflater;

	public ChannelAdapter(Context context, List<ParseChannel> channels) {
		super(context, LayoutIds.it_channel, channels);
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.channels = channels;
		backupChannels();
	}

	public void backupChannels() {
		// Copies the element references into a new list, so later removals from channels leave
		// this copy intact.
		originalChannels = new ArrayList<ParseChannel>();
		for (ParseChannel channel : channels) {
			originalChannels.add(channel);
		}
	}

	public void applyFilter(String constraint) {
		// A null constraint does nothing, while an empty string still runs the filter.
		if (constraint != null && channels != null && originalChannels != null) {
			getFilter().filter(constraint);
		}
	}

	@Override
	public Filter getFilter() {
		// A new filter object is built on every call rather than cached.
		return new ChannelFilter(this);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ParseChannel channel = channels.get(position);
		// convertView is never reused and each row is inflated fresh.
		convertView = inflater.inflate(LayoutIds.it_channel, parent, false);

		LoadingImageView imageView = (LoadingImageView) convertView
				.findViewById(ViewIds.channel_logo);

		TextView textView = (TextView) convertView.findViewById(ViewIds.channel_title);

		textView.setText(channel.getTitle());

		// load logo
		String channelLogo = channel.getLogo();
		// The logo is loaded only in the India production build, and only when the URL is not the
		// one excluded address. Otherwise the image view keeps what the layout gives it.
		if (channelLogo != null && Config.isIndiaProduction()
				&& !"http://i.imgur.com/YzvH2br.png".equals(channelLogo)) {
			imageView.setUrl(channelLogo);
		}
		return convertView;
	}
}
