/*
 * Checks the category screen's load cycle against the local backend: a failed load shows the retry
 * view and its button reloads, and both the timed tick and a menu item reload the channel list
 * with a new adapter.
 */
package global.tv.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.parse.Parse;

import global.tv.library.AppTestCase;
import global.tv.library.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

import turkey.global.online.tv.ui.MainActivity;

public class CategoryFragmentTest extends AppTestCase {

	/**
	 * Parse may be initialised only once per process, so callers run tearDownParse first; only the
	 * client key changes, and a wrong key makes the first load fail as the test expects.
	 */
	private static void connect(String clientKey) {
		Parse.initialize(new Parse.Configuration.Builder(RuntimeEnvironment.getApplication())
				.applicationId("turkeytv").clientKey(clientKey)
				.server(RuntimeEnvironment.getApplication().getString(R.string.parse_server_url))
				.build());
	}

	@Test
	public void loadErrorShowsRetryButtonWhoseClickReloads() throws Exception {
		tearDownParse();
		connect("wrong-key");
		MainActivity2 activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final CategoryFragment fragment = (CategoryFragment) activity.currentFragment;
		waitFor(() -> fragment.retryButton.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, fragment.progressBar.getVisibility());
		assertEquals(View.GONE, fragment.listView.getVisibility());
		assertEquals("The channels could not be loaded.",
				((android.widget.TextView) fragment.retryButton.getChildAt(0)).getText().toString());

		// The right key is set before the click so the reload started by the button can succeed;
		// the retry view hides at once, before the answer arrives, and the new adapter then holds
		// five channels.
		tearDownParse();
		connect("turkeytv-client");
		Button retry = (Button) ((ViewGroup) fragment.retryButton).getChildAt(1);
		assertTrue(retry.performClick());
		assertEquals(View.GONE, fragment.retryButton.getVisibility());
		waitFor(() -> fragment.channelAdapter != null);
		assertEquals(View.VISIBLE, fragment.listView.getVisibility());
		assertEquals(5, fragment.channelAdapter.getCount());
	}

	@Test
	public void refreshTickAndMenuRefreshReload() throws Exception {
		userLearnedDrawer();
		MainActivity2 activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final CategoryFragment fragment = (CategoryFragment) activity.currentFragment;
		waitFor(() -> fragment.channelAdapter != null);

		final ChannelAdapter first = fragment.channelAdapter;
		// Advancing the main looper's clock by 15 minutes runs the scheduled refresh, so a new
		// adapter must replace the first one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
		waitFor(() -> fragment.channelAdapter != first);

		final ChannelAdapter second = fragment.channelAdapter;
		// Menu item 5 reloads with the progress bar shown until a third adapter arrives, after
		// which the bar is gone again.
		activity.onOptionsItemSelected(new RoboMenuItem(5));
		assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
		waitFor(() -> fragment.channelAdapter != second);
		assertEquals(View.GONE, fragment.progressBar.getVisibility());
		assertEquals(5, fragment.channelAdapter.getCount());
	}
}
