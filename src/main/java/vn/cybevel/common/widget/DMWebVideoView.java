package vn.cybevel.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Plays a Dailymotion video (by id) or any video page (by url) in a WebView.
 */
public class DMWebVideoView extends WebView {
    private static final String EMBED_URL = "http://www.dailymotion.com/embed/video/";

    public DMWebVideoView(Context context) {
        super(context);
        init();
    }

    public DMWebVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // The embed player needs JavaScript
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
    }

    public void setVideoId(String videoId) {
        loadUrl(EMBED_URL + videoId);
    }

    public void setVideoUrl(String url) {
        loadUrl(url);
    }

    /**
     * Goes back in the page history when it can, otherwise finishes the activity.
     */
    public void handleBackPressed(Activity activity) {
        if (canGoBack()) {
            goBack();
        } else {
            activity.finish();
        }
    }
}
