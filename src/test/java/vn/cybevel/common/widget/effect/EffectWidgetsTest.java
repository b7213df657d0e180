/*
 * Presses each effect widget with synthetic touch events and checks that a colour effect appears
 * on down, stays while the touch moves inside the bounds, and clears when it moves outside or
 * lifts. effect reads that colour from wherever each kind of widget shows it, and gives null when
 * none is set.
 */
package vn.cybevel.common.widget.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import global.tv.library.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EffectWidgetsTest extends AppTestCase {

	/** The touch colour shown: the image's filter, the theme background's filter, or a set background colour. */
	private static Object effect(View view) {
		if (view instanceof ImageView) {
			return ((ImageView) view).getColorFilter();
		}
		Drawable background = view.getBackground();
		if (background instanceof ColorDrawable) {
			int color = ((ColorDrawable) background).getColor();
			// A colour of 0 counts as no effect, so a cleared widget may keep a transparent
			// ColorDrawable.
			return color == 0 ? null : color;
		}
		// Any other background is cast to a layer drawable, and its first layer's filter is read.
		return background == null ? null : ((LayerDrawable) background).getDrawable(0).getColorFilter();
	}

	private static void touch(View view, int action, int x) {
		// y stays at 50, the middle of the bounds, so only x decides whether the touch is inside.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 50, 0));
	}

	@Test
	public void pressColoursAndReleaseOrMovingOutClears() {
		Context context = RuntimeEnvironment.getApplication();
		View[] views = {new EffectButton(context), new EffectImageButton(context),
				new EffectLinearLayout(context), new EffectRelativeLayout(context)};
		for (View view : views) {
			String name = view.getClass().getSimpleName();
			// The 100 by 100 bounds put x 60 inside the view and x 150 outside it.
			view.layout(0, 0, 100, 100);
			assertNull(name, effect(view));
			touch(view, MotionEvent.ACTION_DOWN, 50);
			Object pressed = effect(view);
			assertNotNull(name, pressed);
			if (pressed instanceof Integer) {
				// A press that sets a plain background colour must use opaque grey 0xFF989898.
				assertEquals(name, 0xFF989898, pressed);
			}
			touch(view, MotionEvent.ACTION_MOVE, 60);
			assertNotNull(name, effect(view));
			touch(view, MotionEvent.ACTION_MOVE, 150);
			assertNull(name, effect(view));
			touch(view, MotionEvent.ACTION_DOWN, 50);
			touch(view, MotionEvent.ACTION_UP, 50);
			assertNull(name, effect(view));
		}
	}
}
