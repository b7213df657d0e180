/*
 * Gives a view a pressed-state tint driven by its touch events. The constructor reads the tint
 * color, records once whether the view has a background, and installs a listener that routes each
 * event through onEffectTouch to dispatchTouch. dispatchTouch decides to apply or remove the tint
 * by action, and applyColor decides how: a filter on an ImageView's image, a filter on an existing
 * background, or a plain background color.
 */
package vn.cybevel.common.widget.effect;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import vn.cybevel.common.StyleableAttrs;

public class EffectColorOnTouch implements IEffectColorOnTouch {
    private int color;
    // True when the view has no background drawable, so the pressed color is set as its background
    private boolean useViewBackground;
    private View view;

    public EffectColorOnTouch(View view, AttributeSet attrs) {
        // Default tint, replaced by the effectColor attribute when attrs are given.
        this.color = 0xFF989898;
        this.useViewBackground = true;
        this.view = view;
        if (attrs != null) {
            TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.Common);
            this.color = a.getColor(StyleableAttrs.Common_effectColor, this.color);
            a.recycle();
        }
        // Checked only once, so a background set later leaves useViewBackground true and a press
        // then replaces it with a flat color.
        if (view.getBackground() != null) {
            this.useViewBackground = false;
        }
        attachTouchListener();
    }

    private void attachTouchListener() {
        // Replaces any touch listener already on the view; one set afterwards removes the effect.
        this.view.setOnTouchListener(new EffectTouchListener(this));
    }

    private void dispatchTouch(View view, MotionEvent event, int color) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                applyColor(view, 0x6D6D6D, color);
                return;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                applyColor(view, null, color);
                return;
            // Leaving the visible bounds drops the tint; moving back inside does not restore it
            // until the next ACTION_DOWN.
            case MotionEvent.ACTION_MOVE:
                Rect rect = new Rect();
                view.getLocalVisibleRect(rect);
                if (!rect.contains((int) event.getX(), (int) event.getY())) {
                    applyColor(view, null, color);
                    return;
                }
                break;
        }
    }

    // A null multiplier removes the effect
    private void applyColor(View view, Integer multiplier, int color) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (multiplier == null) {
                imageView.clearColorFilter();
                return;
            }
            // LightingColorFilter multiplies each channel by the multiplier and adds color: with
            // the default color a channel of 255 gives 255*0x6D/255 + 0x98 = 109 + 152, clamped to
            // 255.
            imageView.setColorFilter(new LightingColorFilter(multiplier, color));
            return;
        }
        if (this.useViewBackground) {
            if (multiplier == null) {
                view.setBackgroundColor(Color.TRANSPARENT);
            } else {
                view.setBackgroundColor(color);
            }
        } else if (multiplier == null) {
            view.getBackground().clearColorFilter();
        } else {
            view.getBackground().setColorFilter(new LightingColorFilter(multiplier, color));
        }
        // In the first branch setBackgroundColor has just given the view a color drawable, so
        // getBackground is non-null there.
        view.getBackground().invalidateSelf();
    }

    @Override
    public void onEffectTouch(View view, MotionEvent event) {
        dispatchTouch(view, event, this.color);
    }
}
