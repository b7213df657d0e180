/*
 * Runs the launcher screen until it hands over: it shows a waiting dialog, fetches from the
 * backend, then starts the main screen, dismisses the dialog and finishes. The main screen built
 * from that intent must list the backend's channels sorted by title.
 */
package global.tv.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListAdapter;

import global.tv.library.AppTestCase;
import global.tv.library.model.ParseChannel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import turkey.global.online.tv.ui.MainActivity;

/**
 * The app's start: the launcher activity under TurkeyApplication, on to the main screen.
 */
public class InitActivityTest extends AppTestCase {

	@Test
	public void startFetchesConfigThenOpensMainScreenWithChannels() throws Exception {
		final InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
		ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Please wait…", shadowOf(waiting).getMessage());
		// Back does nothing: the screen finishes only once the main screen is started.
		activity.onBackPressed();
		// Passes if back left the screen running, or if it is finishing only because the main
		// screen was already started.
		assertTrue(!activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null);

		// The handover waits on the network, so the main looper is pumped until a started activity
		// is queued.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(shadowOf(waiting).hasBeenDismissed());
		assertTrue(activity.isFinishing());

		final MainActivity2 main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		final CategoryFragment fragment = (CategoryFragment) main.currentFragment;
		waitFor(() -> fragment.channelAdapter != null);
		ListAdapter channels = fragment.listView.getAdapter();
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < channels.getCount(); i++) {
			titles.append(((ParseChannel) channels.getItem(i)).getTitle()).append('|');
		}
		// Prints the category title and the channel titles to the test log; only the assertion
		// after it decides the result.
		System.out.println("Main screen, " + main.getSupportActionBar().getTitle() + ": " + titles);
		assertEquals("Habertürk|Kanal D|Show TV|TRT 1|TRT Çocuk|", titles.toString());
	}
}
