/*
 * Lists the active, mobile-enabled channels of one category, read from the EXTRA_CATEGORY
 * argument. onCreateView binds the list, progress bar and retry button, wires the retry button to
 * a refresh listener, then sends an empty message to its handler. loadChannels runs a Parse query
 * in the background and hands the results to ChannelLoadCallback. Filter text goes to the channel
 * adapter only once that adapter exists.
 */
package global.tv.library.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.parse.ParseQuery;

import global.tv.library.LayoutIds;
import global.tv.library.ViewIds;
import global.tv.library.model.Category;
import global.tv.library.model.ParseCategory;
import global.tv.library.model.ParseChannel;

import java.util.concurrent.TimeUnit;

import vn.cybevel.common.widget.RetryButton;

public class CategoryFragment extends Fragment {
	private Category category;
	ProgressBar progressBar;
	RetryButton retryButton;
	ListView listView;
	ChannelAdapter channelAdapter;
	boolean loading = false;

	@SuppressLint("HandlerLeak")
	private Handler handler = new CategoryRefreshHandler(this);

	AdapterView.OnItemClickListener itemClickListener = new ChannelClickListener(this);

	/**
	 * Loads the active channels of the category in the background.
	 */
	final void loadChannels() {
		loading = true;
		ParseQuery<ParseChannel> query = ParseQuery.getQuery(ParseChannel.class);
		// A ParseCategory that carries only the object id serves as the pointer value to compare
		// with each channel's category field.
		query.whereEqualTo("category", new ParseCategory(category));
		query.whereEqualTo("isActive", true);
		// Keeps every channel whose notForMobile is anything other than true.
		query.whereNotEqualTo("notForMobile", true);
		query.orderByAscending("titleLowerCase");

		// Max query size.
		query.setLimit(1000);
		// A cached result up to 15 minutes old (900000 ms) is used instead of the network. When
		// the cache is older or absent, the query goes to the network.
		query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
		query.setMaxCacheAge(TimeUnit.MINUTES.toMillis(15));
		query.findInBackground(new ChannelLoadCallback(this));
		// These views are touched right after the query starts, so onCreateView must have bound
		// them before any load.
		retryButton.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public void refresh() {
		loadChannels();
	}

	public void filterChannels(String query) {
		// While channelAdapter is null the filter text is simply dropped.
		if (channelAdapter != null) {
			channelAdapter.applyFilter(query);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Inflate the layout for this fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.f_category, container, false);

		listView = (ListView) view.findViewById(ViewIds.channel_listview);
		progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);
		retryButton = (RetryButton) view.findViewById(ViewIds.retryButton);
		retryButton.setOnButtonClickListener(new RefreshClickListener(this));

		// loadChannels builds its query from category, so category must be set before any load
		// starts.
		category = (Category) getArguments().getSerializable("EXTRA_CATEGORY");
		handler.sendEmptyMessage(0);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (channelAdapter != null) {
			// Redraws the existing rows on return without querying again.
			channelAdapter.notifyDataSetChanged();
		}
	}
}
