/*
 * Drives the playback screen: a tap in the main list starts ChannelActivity with the channel's
 * link, the player's listeners are read from the video view by reflection and called by hand, and
 * the close button and banner are checked against simulated time.
 */
package global.tv.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.parse.ParseConfig;

import global.tv.library.AppTestCase;
import global.tv.library.R;

import io.vov.vitamio.MediaPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import turkey.global.online.tv.ui.MainActivity;

public class ChannelActivityTest extends AppTestCase {
	/**
	 * Only an argument for the hand-made listener calls; the checks read the state of the
	 * activity's own video view.
	 */
	private final MediaPlayer player = new MediaPlayer();

	/** Taps "TRT 1" in the main category's list. */
	private static MainActivity2 tapTrt1() throws Exception {
		userLearnedDrawer();
		final MainActivity2 main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> ((CategoryFragment) main.currentFragment).channelAdapter != null);
		((CategoryFragment) main.currentFragment).listView.performItemClick(null, 3, 3);
		return main;
	}

	private static ChannelActivity play() throws Exception {
		// Fetches the remote config first so the tap sees it; without this fetch the tap starts
		// nothing, as the last test shows.
		ParseConfig.get();
		Intent intent = shadowOf(tapTrt1()).getNextStartedActivity();
		return Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
	}

	/**
	 * Reads a listener field of the video view by its name, cast to whatever type the caller
	 * assigns it to.
	 */
	private static <T> T listener(ChannelActivity activity, String name) {
		return ReflectionHelpers.getField(activity.videoView, name);
	}

	@Test
	public void tapPlaysTheChannelWithBufferingInfo() throws Exception {
		ChannelActivity activity = play();
		assertEquals("http://localhost:1337/streams/trt1.m3u8",
				ReflectionHelpers.getField(activity.videoView, "videoPath"));
		View loading = activity.findViewById(R.id.loadingView);
		TextView loadingText = (TextView) activity.findViewById(R.id.loadingTextView);
		assertEquals(View.VISIBLE, loading.getVisibility());

		((MediaPlayer.OnPreparedListener) listener(activity, "onPreparedListener")).onPrepared(player);
		assertEquals(View.GONE, loading.getVisibility());

		activity.videoView.start();
		((MediaPlayer.OnBufferingUpdateListener) listener(activity, "onBufferingUpdateListener"))
				.onBufferingUpdate(player, 40);
		assertFalse(activity.videoView.isPlaying());
		assertEquals(View.VISIBLE, loading.getVisibility());
		MediaPlayer.OnInfoListener info = listener(activity, "onInfoListener");
		// The rate event fills the loading text from the last buffering percent and the new rate:
		// 40 and 120 give "Buffering 40%, 120 kb/s".
		info.onInfo(player, MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED, 120);
		assertEquals("Buffering 40%, 120 kb/s", loadingText.getText().toString());

		// Buffering end resumes playback and hides the loading view, while buffering start pauses
		// and shows it, so the view follows each stall of the stream.
		info.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
		assertTrue(activity.videoView.isPlaying());
		assertEquals(View.GONE, loading.getVisibility());
		info.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		assertFalse(activity.videoView.isPlaying());
		assertEquals(View.VISIBLE, loading.getVisibility());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back finishes the screen and passes slide_in_left as the enter animation of the
		// transition.
		assertEquals(R.anim.slide_in_left,
				shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void closeButtonAndBannerFollowTheirTimers() throws Exception {
		ChannelActivity activity = play();
		View close = activity.findViewById(R.id.closeButton);
		View banner = activity.findViewById(R.id.adView);
		assertEquals(View.GONE, close.getVisibility());
		// In simulated time the close button appears after 15 seconds, and clicking it hides both
		// itself and the banner.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		assertEquals(View.GONE, close.getVisibility());
		assertEquals(View.GONE, banner.getVisibility());

		// A new screen whose close button is left untouched: the banner shows by 15 seconds, and
		// 20 seconds later, 35 in all, both it and the button are gone.
		activity = play();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.closeButton).getVisibility());
	}

	@Test
	public void playerErrorToastsAndCloses() throws Exception {
		ChannelActivity activity = play();
		((MediaPlayer.OnErrorListener) listener(activity, "onErrorListener")).onError(player, 1, 0);
		assertEquals("This channel cannot be played now.", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tapDoesNothingWithoutTheProductionFlag() throws Exception {
		assertNull(shadowOf(tapTrt1()).getNextStartedActivity());
	}
}
