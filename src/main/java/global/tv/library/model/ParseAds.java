/*
 * Parse class "Ads": reads the title, description and logo strings of an ad row, where the logo
 * comes from the thumbnailImage column.
 */
package global.tv.library.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Ads")
public class ParseAds extends ParseObject {
	public ParseAds() {
		// A default constructor is required.
	}

	public String getTitle() {
		return getString("title");
	}

	public String getDescription() {
		return getString("description");
	}

	/**
	 * @return the logo
	 */
	public String getLogo() {
		return getString("thumbnailImage");
	}
}
