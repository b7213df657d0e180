/*
 * Parse-backed category record stored under the Parse class "Category", plus a fixed list for the
 * drawer. getCategories puts the static mainParseCategory first, then five categories built
 * locally from an object id, title and logo URL, with no server fetch. The Category-based
 * constructor sets only the object id, which gives a pointer that channel queries can match
 * against.
 */
package global.tv.library.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

@ParseClassName("Category")
public class ParseCategory extends ParseObject {
	/**
	 * getCategories adds this value as it stands, so if it is still null then the list's first
	 * entry is null.
	 */
	public static ParseCategory mainParseCategory;

	public ParseCategory() {
		// A default constructor is required.
	}

	public ParseCategory(Category category) {
		setObjectId(category.getObjectId());
	}

	public ParseCategory(String objectId, String title, String logo) {
		setObjectId(objectId);
		put("title", title);
		// The logo is stored under the key thumbnailImage, which getLogo reads back.
		put("thumbnailImage", logo);
	}

	public static List<ParseCategory> getCategories() {
		List<ParseCategory> categories = new ArrayList<ParseCategory>();
		categories.add(mainParseCategory);
		categories.add(new ParseCategory("9clRTF0LTP", "English",
				"http://travel.viva.gr/VivaTravel/media/Media/english-flag.png"));
		categories.add(new ParseCategory("6PrVYb618c", "Cartoon",
				"http://cartoonface.files.wordpress.com/2010/05/lion-cartoon-face.jpg"));
		categories.add(new ParseCategory("lb3q0TRg4U", "Sports",
				"http://www.collegescholarships.org/images/soccer-scholarships.jpg"));
		categories
				.add(new ParseCategory("08ZNW8nhau", "Music",
						"http://icons.iconarchive.com/icons/aha-soft/multimedia/256/music-note-SH-icon.png"));
		categories
				.add(new ParseCategory(
						"N65dXqRvaJ",
						"Movie",
						"https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQTAMIOpX1QsPg62QfdYRU3JO0MC17bii4YdOWEKi7m6kvJI6KO_Q"));
		return categories;
	}

	/**
	 * @return the logo
	 */
	public String getLogo() {
		return getString("thumbnailImage");
	}

	public String getTitle() {
		// Appends " Channels" to the stored title, so "Sports" becomes "Sports Channels". A
		// missing title yields "null Channels".
		return this.getString("title") + " Channels";
	}

	/**
	 * @return the isActive
	 */
	public boolean isActive() {
		return getBoolean("isActive");
	}
}
