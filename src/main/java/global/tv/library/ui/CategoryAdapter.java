/*
 * Shows each ParseCategory as a row with a logo loaded from its URL and its title. The adapter
 * keeps its own reference to the list it was given and reads rows from it by position.
 */
package global.tv.library.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import global.tv.library.LayoutIds;
import global.tv.library.ViewIds;
import global.tv.library.model.ParseCategory;

import java.util.List;

import vn.cybevel.common.widget.LoadingImageView;

public class CategoryAdapter extends ArrayAdapter<ParseCategory> {
	private LayoutInflater inflater;
	private List<ParseCategory> categories;

	public CategoryAdapter(Context context, List<ParseCategory> categories) {
		super(context, LayoutIds.it_category, categories);
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.categories = categories;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ParseCategory category = categories.get(position);
		// convertView is ignored and a fresh row is inflated on every call, so setUrl is called on
		// a new view each time.
		convertView = inflater.inflate(LayoutIds.it_category, parent, false);

		LoadingImageView imageView = (LoadingImageView) convertView
				.findViewById(ViewIds.logo);

		TextView textView = (TextView) convertView.findViewById(ViewIds.title);

		imageView.setUrl(category.getLogo());
		// The title already ends with " Channels", added by ParseCategory.getTitle.
		textView.setText(category.getTitle());
		return convertView;
	}
}
