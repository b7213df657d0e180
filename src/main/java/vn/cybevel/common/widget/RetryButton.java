/*
 * Builds a vertical, centered pair of an error TextView over a Button and styles both from XML
 * attributes. Callers react to a retry through setOnButtonClickListener, which hooks the inner
 * button, not this layout.
 */
package vn.cybevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.cybevel.common.StyleableAttrs;

/**
 * An error text above a retry button, stacked vertically and centered. Built in code, since the
 * library has no layouts of its own.
 */
public class RetryButton extends LinearLayout {
    private TextView errorTextView;
    private Button button;

    public RetryButton(Context context) {
        super(context);
        init(context, null);
    }

    public RetryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // The order of the addView calls at the end fixes the children: the error text at index 0
        // and the button at index 1, which is how the category tests reach them with getChildAt.
        this.errorTextView = new TextView(context);
        this.errorTextView.setGravity(Gravity.CENTER);
        this.button = new Button(context);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.RetryButton);
            // Each style attribute is applied only when set, so an unset one keeps the widget's
            // themed default; the two texts are set either way, and an absent text attribute gives
            // null, which a TextView shows as empty.
            if (a.hasValue(StyleableAttrs.RetryButton_buttonBackground)) {
                this.button.setBackgroundDrawable(a.getDrawable(StyleableAttrs.RetryButton_buttonBackground));
            }
            this.button.setText(a.getText(StyleableAttrs.RetryButton_buttonText));
            if (a.hasValue(StyleableAttrs.RetryButton_buttonTextSize)) {
                // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to
                // keep it from being scaled a second time.
                this.button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(StyleableAttrs.RetryButton_buttonTextSize, 0));
            }
            if (a.hasValue(StyleableAttrs.RetryButton_buttonTextColor)) {
                this.button.setTextColor(a.getColor(StyleableAttrs.RetryButton_buttonTextColor, 0));
            }
            this.errorTextView.setText(a.getText(StyleableAttrs.RetryButton_errorText));
            if (a.hasValue(StyleableAttrs.RetryButton_errorTextSize)) {
                this.errorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(StyleableAttrs.RetryButton_errorTextSize, 0));
            }
            if (a.hasValue(StyleableAttrs.RetryButton_errorTextColor)) {
                this.errorTextView.setTextColor(a.getColor(StyleableAttrs.RetryButton_errorTextColor, 0));
            }
            // The TypedArray is a shared resource and must be recycled once all attributes are
            // read.
            a.recycle();
        }

        addView(this.errorTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        this.button.setOnClickListener(listener);
    }
}
