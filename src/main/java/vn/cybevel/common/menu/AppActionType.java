package vn.cybevel.common.menu;

public enum AppActionType {
	Google("Google", "market://details?id=%s",
			"https://play.google.com/store/apps/developer?id=example-developer",
			"https://play.google.com/store/apps/details?id=%s",
			"ads_google.html"), Amazon("Amazon", "amzn://apps/android?p=%s",
			"amzn://apps/android?p=%s&showAll=1",
			"http://www.amazon.com/gp/mas/dl/android?p=%s", "ads_amazon.html"), Samsung("Samsung",
			"samsungapps://ProductDetail/%s", "samsungapps://SellerDetail/example-seller",
			"http://www.samsungapps.com/appquery/appDetail.as?appId=%s",
			"ads_samsung.html"), Nokia("Nokia", "market://details?id=%s",
			"http://play.google.com/store/apps/developer?id=%s",
			"https://play.google.com/store/apps/details?id=%s", "ads_nokia.html"), LG("LG", "", "",
			"", "ads_lg.html"), Opera("Opera", "",
			"http://apps.opera.com/en_vn/catalog.php?vendor_id=00000", "", "ads_opera.html"), SlideMe(
			"SlideMe", "", "http://slideme.org/user/example-user", "", "ads_slideme.html");

	/**
	 * Each constant above passes, in order, the label, the rate, more-apps and share templates,
	 * and the ads page.
	 */
	private AppActionType(String label, String rateUrl, String moreAppUrl, String shareUrl,
			String adsPage) {
		this.label = label;
		this.rateUrl = rateUrl;
		this.moreAppUrl = moreAppUrl;
		this.shareUrl = shareUrl;
		this.adsPage = adsPage;
	}

	private String label;
	private String rateUrl;
	private String moreAppUrl;
	private String shareUrl;
	private String adsPage;

	private String format(String url, String packageName) {
		return String.format(url, packageName);
	}

	public String getName() {
		return label;
	}

	public String getRateUrl(String packageName) {
		return format(rateUrl, packageName);
	}

	public String getMoreAppUrl(String packageName) {
		return format(moreAppUrl, packageName);
	}

	public String getShareUrl(String packageName) {
		return format(shareUrl, packageName);
	}
}
