package global.tv.library.ui;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnInfoListener;

class InfoListener implements OnInfoListener {
	final ChannelActivity activity;

	InfoListener(ChannelActivity channelActivity) {
		activity = channelActivity;
	}

	public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
		// Buffering start pauses and shows loading. Buffering end restarts playback only if the user
		// has not paused. A rate change refreshes the buffer info.
		switch (what) {

		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			activity.videoView.pause();
			activity.showLoading();
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			if (!activity.paused) {
				activity.videoView.start();
			}
			activity.hideLoading();
			break;
		case MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED:
			activity.downloadRate = extra;
			activity.updateBufferInfo();
			break;
		}
		return true;
	}
}
