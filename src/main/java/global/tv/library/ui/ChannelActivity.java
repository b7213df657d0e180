/*
 * Full-screen player for one channel passed in the EXTRA_CHANNEL extra. onCreate keeps the screen
 * on, hides the navigation bar, points the VideoView at the channel link and attaches listener
 * objects that each receive this activity. It then loads a banner ad and schedules the close
 * button to show at 15 s and the controls to hide at 35 s. bufferPercent and downloadRate are
 * package-visible and feed the buffering overlay text. The lifecycle methods pause, resume and
 * release both the video and the ad.
 */
package global.tv.library.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import global.tv.library.AnimIds;
import global.tv.library.LayoutIds;
import global.tv.library.StringIds;
import global.tv.library.ViewIds;
import global.tv.library.model.Channel;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class ChannelActivity extends Activity {
	VideoView videoView;
	private View loadingView;
	private TextView loadingText;
	int bufferPercent = 0;
	int downloadRate = 0;
	boolean paused = false;
	AdView adView;
	View closeButton;
	private Channel channel;

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void hideNavigationBar() {
		try {
			int currentapiVersion = Build.VERSION.SDK_INT;
			// SYSTEM_UI_FLAG_HIDE_NAVIGATION needs API 14, so older devices skip this step. Any
			// exception is swallowed and the bar stays visible.
			if (currentapiVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				// Hide the navigation bar
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			}
		} catch (Exception e) {}
	}
	private void bindViews() {
		videoView = (VideoView) findViewById(ViewIds.channelVideoView);
		loadingView = findViewById(ViewIds.loadingView);
		loadingText = (TextView) findViewById(ViewIds.loadingTextView);
	}
	private void setupPlayer() {
		// channel must already be read from the intent, as onCreate does before calling this.
		videoView.setVideoPath(channel.getLink());
		videoView.setMediaController(new MediaController(this));
		videoView.requestFocus();
		videoView.setOnPreparedListener(new PreparedListener(this));
		videoView.setOnErrorListener(new ErrorListener(this));
		videoView.setOnInfoListener(new InfoListener(this));
		videoView.setOnBufferingUpdateListener(new BufferingListener(this));
	}
	final void showLoading() {
		// Show an overlay (buffering info)
		loadingView.setVisibility(View.VISIBLE);
		// bringToFront keeps the overlay drawn above the video view.
		loadingView.bringToFront();
	}
	final void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}
	final void updateBufferInfo() {
		final String text;
		// When both values are 0, as after onPause resets them, the text is cleared. Otherwise
		// bufferPercent 42 and downloadRate 300 are passed to the format string as "42%" and 300.
		if (bufferPercent == 0 && downloadRate == 0) {
			text = "";
		} else {
			text = getString(StringIds.video_buffering_download_rate,
					bufferPercent + "%", downloadRate);
		}
		loadingText.setText(text);
	}
	/**
	 * Hides the view that was clicked, and also the banner if it was found.
	 */
	public void closeAds(View view) {
		view.setVisibility(View.GONE);
		if (adView != null) {
			adView.setVisibility(View.GONE);
		}
	}
	@Override
	public void finish() {
		// The slide animation is set right after super.finish() so it applies to this exit.
		super.finish();
		// the activity to come in from the left
		overridePendingTransition(AnimIds.slide_in_left, AnimIds.slide_out_right);
	}
	@Override
	public void onBackPressed() {
		// Back goes through finish() so the slide-out animation is used here too.
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.a_channel);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		hideNavigationBar();
		channel = (Channel) getIntent().getSerializableExtra("EXTRA_CHANNEL");
		bindViews();
		setupPlayer();
		adView = (AdView) findViewById(ViewIds.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		closeButton = findViewById(ViewIds.closeButton);
		// Show close button after 15 seconds.
		new Handler().postDelayed(new ShowControlsRunnable(this), 15000);
		// Hide the banner and the close button after 35 seconds.
		new Handler().postDelayed(new HideControlsRunnable(this), 15000 + 20000);
	}
	@Override
	protected void onDestroy() {
		if (videoView != null) {
			videoView.onDestroy();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		paused = true;
		if (videoView != null) {
			videoView.pause();
			videoView.onPause();
			// reset buffering status
			bufferPercent = 0;
			// Zeroing both values makes updateBufferInfo clear the text, so old progress is not
			// shown on return.
			downloadRate = 0;
			updateBufferInfo();
			hideLoading();
		}
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
		if (videoView != null) {
			videoView.onResume();
		}
		if (adView != null) {
			adView.resume();
		}
	}
}
