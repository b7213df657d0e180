/*
 * An ImageButton with the same press effect; because it is an ImageView, the helper tints its
 * image with a color filter instead of its background, and onEffectTouch lets callers push events
 * through the helper the installed listener uses.
 */
package vn.cybevel.common.widget.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

public class EffectImageButton extends ImageButton implements IEffectColorOnTouch {
    private EffectColorOnTouch effect;

    public EffectImageButton(Context context) {
        super(context);
        initEffect(null);
    }

    public EffectImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEffect(attrs);
    }

    public EffectImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEffect(attrs);
    }

    /**
     * Called from each constructor after super, so effect is set before any event can arrive.
     */
    private void initEffect(AttributeSet attrs) {
        this.effect = new EffectColorOnTouch(this, attrs);
    }

    @Override
    public void onEffectTouch(View view, MotionEvent event) {
        this.effect.onEffectTouch(view, event);
    }
}
