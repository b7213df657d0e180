package global.tv.library;

/**
 * The animations of this library, as R gives them.
 */
public final class AnimIds {
	public static final int slide_in_left = R.anim.slide_in_left;
	public static final int slide_out_right = R.anim.slide_out_right;
}
