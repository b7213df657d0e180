/*
 * Plays one video in a DMWebVideoView, whose reference and source flag are read from the launching
 * intent in onCreate. The flag decides whether the reference is treated as a video ID or as a URL.
 * Back presses, pause and resume are then forwarded to the view.
 */
package vn.cybevel.common.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import vn.cybevel.common.LayoutIdRes;
import vn.cybevel.common.ViewIdRes;
import vn.cybevel.common.widget.DMWebVideoView;

public class DMActivity extends BaseActivity {
    private DMWebVideoView webVideoView;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether back closes the activity depends entirely
        // on the view's handling.
        webVideoView.handleBackPressed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIdRes.a_dm);

        webVideoView = (DMWebVideoView) findViewById(ViewIdRes.dmWebVideoView);
        // Callers must start this activity with extras holding EXTRA_VIDEO_ID; the string is
        // passed on unchanged as either an ID or a URL.
        String videoId = getIntent().getExtras().getString("EXTRA_VIDEO_ID");
        // Defaults to false when absent, so the extra is then treated as a URL.
        boolean isDailyMotion = getIntent().getBooleanExtra("EXTRA_DAILYMOTION", false);

        if (isDailyMotion) {
            webVideoView.setVideoId(videoId);
        } else {
            webVideoView.setVideoUrl(videoId);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onPause() {
        super.onPause();

        // WebView pause and resume exist only from API 11, so on older devices the view keeps
        // running across these lifecycle calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webVideoView.onPause();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webVideoView.onResume();
        }
    }
}
