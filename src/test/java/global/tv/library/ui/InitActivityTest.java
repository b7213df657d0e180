package global.tv.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import global.tv.library.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import turkey.global.online.tv.ui.MainActivity;

public class InitActivityTest extends AppTestCase {

	@Test
	public void startFetchesConfigThenOpensMainScreen() throws Exception {
		final InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
		ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Please wait…", shadowOf(waiting).getMessage());
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(shadowOf(waiting).hasBeenDismissed());
		assertTrue(activity.isFinishing());
	}
}
