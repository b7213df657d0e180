/*
 * Shows the close button and brings it to the front so it draws above its sibling views.
 */
package global.tv.library.ui;

import android.view.View;

class ShowControlsRunnable implements Runnable {

	final ChannelActivity activity;

	ShowControlsRunnable(ChannelActivity channelActivity) {
		this.activity = channelActivity;
	}

	public void run() {
		activity.closeButton.setVisibility(View.VISIBLE);
		activity.closeButton.bringToFront();
	}
}
