/*
 * Gives each layout resource of the library a public int of the same name, copied from R.layout,
 * so callers can name layouts through this class.
 */
package global.tv.library;

/**
 * The layouts of this library, as R gives them.
 */
public final class LayoutIds {
	public static final int a_init = R.layout.a_init;
	public static final int a_channel = R.layout.a_channel;
	public static final int f_category = R.layout.f_category;
	public static final int fragment_navigation_drawer = R.layout.fragment_navigation_drawer;
	public static final int it_ads = R.layout.it_ads;
	public static final int it_category = R.layout.it_category;
	public static final int it_channel = R.layout.it_channel;
}
