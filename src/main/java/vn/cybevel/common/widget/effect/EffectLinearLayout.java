/*
 * A LinearLayout with the press tint applied to its background: as a color filter when it has a
 * background at construction, otherwise by setting the tint color on press and transparent on
 * release.
 */
package vn.cybevel.common.widget.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class EffectLinearLayout extends LinearLayout implements IEffectColorOnTouch {
    private EffectColorOnTouch effect;

    /**
     * Relies on effect, which every constructor sets before this can be called.
     */
    @Override
    public void onEffectTouch(View view, MotionEvent event) {
        this.effect.onEffectTouch(view, event);
    }

    public EffectLinearLayout(Context context) {
        super(context);
        initEffect(null);
    }

    public EffectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEffect(attrs);
    }

    public EffectLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEffect(attrs);
    }

    private void initEffect(AttributeSet attrs) {
        this.effect = new EffectColorOnTouch(this, attrs);
    }
}
