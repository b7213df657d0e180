package global.tv.library.ui;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnBufferingUpdateListener;

class BufferingListener implements OnBufferingUpdateListener {

	final ChannelActivity activity;

	BufferingListener(ChannelActivity channelActivity) {
		activity = channelActivity;
	}

	/**
	 * Any update below 100 percent pauses playback that is running. Playback restarts in the
	 * MEDIA_INFO_BUFFERING_END case of InfoListener.
	 */
	public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
		if (percent < 100 && activity.videoView.isPlaying()) {
			activity.videoView.pause();
			activity.showLoading();
		}
		activity.bufferPercent = percent;
		activity.updateBufferInfo();
	}
}
