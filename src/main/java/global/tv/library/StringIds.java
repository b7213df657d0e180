package global.tv.library;

/**
 * The strings of this library, as R gives them.
 */
public final class StringIds {
	public static final int app_name = R.string.app_name;
	public static final int navigation_drawer_close = R.string.navigation_drawer_close;
	public static final int navigation_drawer_open = R.string.navigation_drawer_open;
	public static final int video_buffering_download_rate = R.string.video_buffering_download_rate;
	public static final int waiting = R.string.waiting;
}
