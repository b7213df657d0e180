/*
 * A RelativeLayout that gives itself the press tint by building an EffectColorOnTouch in every
 * constructor; the helper's listener drives the effect, and onEffectTouch feeds events to it by
 * hand.
 */
package vn.cybevel.common.widget.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class EffectRelativeLayout extends RelativeLayout implements IEffectColorOnTouch {
    private EffectColorOnTouch effect;

    public EffectRelativeLayout(Context context) {
        super(context);
        initEffect(null);
    }

    public EffectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEffect(attrs);
    }

    public EffectRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEffect(attrs);
    }

    /**
     * Runs after super, so an XML background is already applied; that decides whether the tint
     * filters the background or replaces it.
     */
    private void initEffect(AttributeSet attrs) {
        this.effect = new EffectColorOnTouch(this, attrs);
    }

    @Override
    public void onEffectTouch(View view, MotionEvent event) {
        this.effect.onEffectTouch(view, event);
    }
}
