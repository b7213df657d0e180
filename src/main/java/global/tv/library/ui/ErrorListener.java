/*
 * On any Vitamio playback error, shows a long toast with the video_error_channel message and
 * leaves the channel screen through onBackPressed.
 */
package global.tv.library.ui;

import android.widget.Toast;

import global.tv.library.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnErrorListener;

class ErrorListener implements OnErrorListener {
	final ChannelActivity activity;

	ErrorListener(ChannelActivity channelActivity) {
		activity = channelActivity;
	}

	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		Toast.makeText(activity, activity.getString(R.string.video_error_channel),
				Toast.LENGTH_LONG).show();
		activity.onBackPressed();
		// Returning true marks the error as handled.
		return true;
	}
}
