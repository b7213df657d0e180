package global.tv.library;

/**
 * The drawables of this library, as R gives them.
 */
public final class DrawableIds {
	public static final int drawer_shadow = R.drawable.drawer_shadow;
	public static final int ic_drawer = R.drawable.ic_drawer;
}
