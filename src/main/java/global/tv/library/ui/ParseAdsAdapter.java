/*
 * Fills list rows for Parse objects of class "Ads", each with a title, description and logo. The
 * ParseQueryAdapter base runs the query and calls getItemView for each row, which casts the object
 * to ParseAds and hands off to getAdView.
 */
package global.tv.library.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;

import global.tv.library.LayoutIds;
import global.tv.library.ViewIds;
import global.tv.library.model.ParseAds;

import vn.cybevel.common.widget.LoadingImageView;

public class ParseAdsAdapter extends ParseQueryAdapter {
	public View getAdView(ParseAds adObject, View view, ViewGroup parent) {
		// A row is inflated only when none is passed in, so recycled rows are reused.
		if (view == null) {
			view = View.inflate(getContext(), LayoutIds.it_ads, null);
		}

		// The base implementation is run on the same view before the fields below are filled in.
		super.getItemView(adObject, view, parent);

		TextView titleTextView = (TextView) view.findViewById(ViewIds.title);
		TextView descriptionTextView = (TextView) view.findViewById(ViewIds.description);
		LoadingImageView thumbnailImageView = (LoadingImageView) view.findViewById(ViewIds.logo);
		titleTextView.setText(adObject.getTitle());
		descriptionTextView.setText(adObject.getDescription());
		thumbnailImageView.setUrl(adObject.getLogo());
		return view;
	}

	@Override
	public View getItemView(ParseObject object, View v, ViewGroup parent) {
		// Each object from the "Ads" query is cast to ParseAds, and an object of another type
		// would throw ClassCastException.
		return getAdView((ParseAds) object, v, parent);
	}

	public ParseAdsAdapter(Context context) {
		// By class name: the served widget's Class constructor calls a method this Parse SDK lacks.
		super(context, "Ads");
	}
}
