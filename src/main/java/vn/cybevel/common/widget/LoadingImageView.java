/*
 * Shows an image fetched by URL through one BaseImageLoader shared by all instances, with per-view
 * load options read from the XML attributes when the view is inflated. The constructors only
 * prepare the options; nothing is fetched until setUrl is called.
 */
package vn.cybevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import vn.cybevel.common.StyleableAttrs;
import vn.cybevel.common.services.BaseImageLoader;
import vn.cybevel.common.services.ImageLoadOptions;

public class LoadingImageView extends ImageView {
    // One loader shared by every view, created by the first one
    private static BaseImageLoader loader;

    private ImageLoadOptions options;

    public LoadingImageView(Context context) {
        super(context);
        init(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The loader is given the application context, not this view's, because it is static and
        // outlives every view; AppTestCase sets this field back to null between tests so a new
        // loader is built.
        if (loader == null) {
            loader = new BaseImageLoader(context.getApplicationContext());
        }
        this.options = loader.newOptions();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.LoadingImageView);
            // Defaults when an attribute is absent: large cache on, square corners, a 5 px radius
            // and a 150 x 150 px box. getDimensionPixelSize returns pixels, so these defaults are
            // raw pixels, not dp.
            this.options.useLargeCache = a.getBoolean(StyleableAttrs.LoadingImageView_isStoreLargeFile, true);
            this.options.roundCorners = a.getBoolean(StyleableAttrs.LoadingImageView_roundedCorner, false);
            this.options.cornerRadius = a.getDimensionPixelSize(StyleableAttrs.LoadingImageView_widthRoundedCorner, 5);
            this.options.maxWidth = a.getDimensionPixelSize(StyleableAttrs.LoadingImageView_resizeWidth, 150);
            this.options.maxHeight = a.getDimensionPixelSize(StyleableAttrs.LoadingImageView_resizeHeight, 150);
            boolean isResize = a.getBoolean(StyleableAttrs.LoadingImageView_isResize, true);
            // A ratio of 1 keeps the downloaded size
            this.options.aspectRatio = isResize ? a.getFloat(StyleableAttrs.LoadingImageView_scaleSize, -1) : 1;
            a.recycle();
        }
    }

    public void setUrl(String url) {
        loader.displayImage(this, url, this.options);
    }
}
