/*
 * Receives a view's touch events so it can show a pressed tint.
 */
package vn.cybevel.common.widget.effect;

import android.view.MotionEvent;
import android.view.View;

public interface IEffectColorOnTouch {
   void onEffectTouch(View view, MotionEvent event);
}
