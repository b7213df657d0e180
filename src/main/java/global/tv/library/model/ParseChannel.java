/*
 * Parse class "Channel" with a title, a logo from the thumbnailImage column and a stream link;
 * toChannel copies the link into a Serializable Channel that an intent can carry.
 */
package global.tv.library.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Channel")
public class ParseChannel extends ParseObject {
	public ParseChannel() {
		// A default constructor is required.
	}

	public String getTitle() {
		return getString("title");
	}

	/**
	 * @return the logo
	 */
	public String getLogo() {
		return getString("thumbnailImage");
	}

	public String getLink() {
		return getString("link");
	}

	public Channel toChannel() {
		return new Channel(this);
	}
}
