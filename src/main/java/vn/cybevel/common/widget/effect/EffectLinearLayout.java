package vn.cybevel.common.widget.effect;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class EffectLinearLayout extends LinearLayout implements IEffectColorOnTouch {
    private EffectColorOnTouch effect;

    @Override
    public void onEffectTouch(View view, MotionEvent event) {
        this.effect.onEffectTouch(view, event);
    }

    protected EffectLinearLayout() {
        super(null);
    }
}
