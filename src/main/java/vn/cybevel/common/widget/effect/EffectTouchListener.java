/*
 * Forwards every touch on the view to an EffectColorOnTouch.
 */
package vn.cybevel.common.widget.effect;

import android.view.MotionEvent;
import android.view.View;

class EffectTouchListener implements View.OnTouchListener {
    final EffectColorOnTouch touch;

    EffectTouchListener(EffectColorOnTouch touch) {
        this.touch = touch;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.touch.onEffectTouch(view, event);
        // False leaves the event unconsumed, so the view's own click handling still runs.
        return false;
    }
}
