/*
 * Copies each view id of the library from R.id into a public int of the same name. Several of
 * these views, such as loadingView, loadingTextView, closeButton and adView, are the ones the
 * channel screen tests look up and check.
 */
package global.tv.library;

/**
 * The view ids of this library, as R gives them.
 */
public final class ViewIds {
	public static final int adView = R.id.adView;
	public static final int channelVideoView = R.id.channelVideoView;
	public static final int channel_listview = R.id.channel_listview;
	public static final int channel_logo = R.id.channel_logo;
	public static final int channel_title = R.id.channel_title;
	public static final int closeButton = R.id.closeButton;
	public static final int description = R.id.description;
	public static final int loadingTextView = R.id.loadingTextView;
	public static final int loadingView = R.id.loadingView;
	public static final int logo = R.id.logo;
	public static final int progressBar = R.id.progressBar;
	public static final int retryButton = R.id.retryButton;
	public static final int title = R.id.title;
}
