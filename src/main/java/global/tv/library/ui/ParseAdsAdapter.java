package global.tv.library.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;
import com.three20.ui.TTImageView;

import global.tv.library.LayoutIds;
import global.tv.library.ViewIds;
import global.tv.library.model.ParseAds;

public class ParseAdsAdapter extends ParseQueryAdapter {
	public View getAdView(ParseAds adObject, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(getContext(), LayoutIds.it_ads, null);
		}

		super.getItemView(adObject, view, parent);

		TextView titleTextView = (TextView) view.findViewById(ViewIds.title);
		TextView descriptionTextView = (TextView) view.findViewById(ViewIds.description);
		TTImageView thumbnailImageView = (TTImageView) view.findViewById(ViewIds.logo);
		titleTextView.setText(adObject.getTitle());
		descriptionTextView.setText(adObject.getDescription());
		thumbnailImageView.setImageURL(adObject.getLogo());
		return view;
	}

	@Override
	public View getItemView(ParseObject object, View v, ViewGroup parent) {
		return getAdView((ParseAds) object, v, parent);
	}

	protected ParseAdsAdapter() {
		super((Context) null, (Class) null);
	}
}
