/*
 * Once the stream is prepared, sets normal playback speed and hides the channel screen's loading
 * indicator.
 */
package global.tv.library.ui;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnPreparedListener;

class PreparedListener implements OnPreparedListener {
	final ChannelActivity activity;

	PreparedListener(ChannelActivity channelActivity) {
		activity = channelActivity;
	}

	public void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.setPlaybackSpeed(1.0F);
		activity.hideLoading();
	}
}
