/*
 * Hides the channel screen's banner ad and close button; ShowControlsRunnable brings the close
 * button back.
 */
package global.tv.library.ui;

import android.view.View;

class HideControlsRunnable implements Runnable {

	final ChannelActivity activity;

	HideControlsRunnable(ChannelActivity channelActivity) {
		this.activity = channelActivity;
	}

	public void run() {
		activity.adView.setVisibility(View.GONE);
		activity.closeButton.setVisibility(View.GONE);
	}
}
