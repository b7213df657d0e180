/*
 * Serializable copy of a ParseCategory's id, title, logo and active flag, taken once in the
 * constructor, so that a category can travel in a Bundle, as CategoryFragment's EXTRA_CATEGORY
 * argument does.
 */
package global.tv.library.model;

import java.io.Serializable;

public class Category implements Serializable {

	private static final long serialVersionUID = 1L;

	private String objectId;
	private String title;
	private String logo;
	private boolean isActive;

	public Category(ParseCategory parseCategory) {
		this.objectId = parseCategory.getObjectId();
		// ParseCategory.getTitle already appends " Channels", so the stored title carries that
		// suffix.
		this.title = parseCategory.getTitle();
		this.logo = parseCategory.getLogo();
		this.isActive = parseCategory.isActive();
	}

	/**
	 * @return the logo
	 */
	public String getLogo() {
		return logo;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * @return the isActive
	 */
	public boolean isActive() {
		return isActive;
	}
}
