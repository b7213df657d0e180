/*
 * Exercises the main screen through the app's MainActivity: the navigation drawer and its learned
 * flag, search over the channel list, the menu and back intents, the rate prompt and the
 * interstitial reload timer. Each screen is built through Robolectric, and loads wait on the local
 * backend through waitFor.
 */
package global.tv.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.ListView;

import com.parse.ParseConfig;

import global.tv.library.AppTestCase;
import global.tv.library.R;
import global.tv.library.model.ParseCategory;
import global.tv.library.model.ParseChannel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import turkey.global.online.tv.ui.MainActivity;

public class MainActivityTest extends AppTestCase {

	/**
	 * Joins item titles, each followed by a bar, reading either channels or categories, so a whole
	 * list can be compared as one string.
	 */
	private static String titles(android.widget.Adapter adapter) {
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			titles.append(item instanceof ParseChannel ? ((ParseChannel) item).getTitle()
					: ((ParseCategory) item).getTitle()).append('|');
		}
		return titles.toString();
	}

	private static CategoryFragment loadedList(final MainActivity2 activity) throws Exception {
		waitFor(() -> ((CategoryFragment) activity.currentFragment).channelAdapter != null);
		return (CategoryFragment) activity.currentFragment;
	}

	@Test
	public void drawerOpensUntilLearnedAndShowsTheChosenCategory() throws Exception {
		// No learned flag is set in this test, so the drawer starts open.
		MainActivity2 activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		NavigationDrawerFragment drawer = (NavigationDrawerFragment) activity
				.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
		assertTrue(drawer.isDrawerOpen());
		ListView list = (ListView) drawer.getView();
		assertEquals("Turkey Channels|English Channels|Cartoon Channels|Sports Channels|"
				+ "Music Channels|Movie Channels|", titles(list.getAdapter()));

		// Calling the toggle's open callback, as a user opening the drawer would, stores the
		// learned flag in the default preferences.
		drawer.drawerToggle.onDrawerOpened(list);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
				.getBoolean("navigation_drawer_learned", false));

		// Position 1 is the second category, so the title and list switch to it and its two
		// channels load.
		list.performItemClick(null, 1, 1);
		assertEquals("English Channels", activity.getSupportActionBar().getTitle());
		assertEquals("BBC World|CNN International|", titles(loadedList(activity).channelAdapter));

		// A second screen in the same run reads the stored flag and starts with the drawer closed.
		MainActivity2 again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(((NavigationDrawerFragment) again.getSupportFragmentManager()
				.findFragmentById(R.id.navigation_drawer)).isDrawerOpen());
	}

	@Test
	public void searchFiltersTheListIgnoringCaseAndDiacritics() throws Exception {
		userLearnedDrawer();
		final MainActivity2 activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final CategoryFragment fragment = loadedList(activity);
		// The activity's menu field may still be null right after setup, so it is waited for like
		// the list.
		waitFor(() -> activity.menu != null);
		MenuItem search = activity.menu.findItem(R.id.menu_search);
		assertTrue(search.isVisible());

		SearchView searchView = (SearchView) search.getActionView();
		// An uppercase query without the cedilla still matches the one title that has it, so the
		// filter folds case and diacritics; filtering can finish later, hence waitFor.
		searchView.setQuery("COCUK", false);
		waitFor(() -> fragment.channelAdapter.getCount() == 1);
		assertEquals("TRT Çocuk|", titles(fragment.channelAdapter));
		searchView.setQuery("", false);
		waitFor(() -> fragment.channelAdapter.getCount() == 5);
	}

	@Test
	public void menuActionsStartTheirIntents() throws Exception {
		// Fetches the remote config so the current config is the backend's before any menu action
		// reads it.
		ParseConfig.get();
		userLearnedDrawer();
		MainActivity2 activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);

		// Menu ids as this screen maps them: 1 opens the store's rate page, 3 a chooser around a
		// share text with the store web link, 2 the developer page and 4 an email to support.
		activity.onOptionsItemSelected(new RoboMenuItem(1));
		assertEquals("market://details?id=turkey.global.online.tv",
				shadow.getNextStartedActivity().getDataString());
		activity.onOptionsItemSelected(new RoboMenuItem(3));
		Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
				"https://play.google.com/store/apps/details?id=turkey.global.online.tv"));
		activity.onOptionsItemSelected(new RoboMenuItem(2));
		assertEquals("https://play.google.com/store/apps/developer?id=Example Developer",
				shadow.getNextStartedActivity().getDataString());
		activity.onOptionsItemSelected(new RoboMenuItem(4));
		assertEquals("mailto:support@example.com", shadow.getNextStartedActivity().getDataString());

		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
		// nothing resolves, so the same item 2 now shows a toast instead of starting anything.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.onOptionsItemSelected(new RoboMenuItem(2));
		assertEquals("No app store is installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksForMoreAppsOrExit() throws Exception {
		ParseConfig.get();
		MainActivity2 activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Would you like to see more apps from us?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Dialog button clicks reach their listener through a message on the main looper, so the
		// looper is idled before checking the result.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("https://play.google.com/store/apps/developer?id=Example Developer",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Choosing more apps keeps the screen open; only the negative answer finishes it.
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
				.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ratePromptShowsOnResumeUntilRated() throws Exception {
		userLearnedDrawer();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)
				.setup();
		AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate this app", shadowOf(rate).getTitle());
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=turkey.global.online.tv",
				shadowOf(controller.get()).getNextStartedActivity().getDataString());

		// Forgets earlier dialogs, so a null below means this resume showed none.
		ShadowAlertDialog.reset();
		controller.pause().resume();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The interstitial reload reschedules itself every 30 minutes, until the screen is destroyed.
		Handler adHandler = ReflectionHelpers.getField(controller.get(), "adHandler");
		// Thirty simulated minutes run one reload, and message 0 still being queued shows that it
		// queued the next one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
		assertTrue(adHandler.hasMessages(0));
		controller.pause().stop().destroy();
		assertFalse(adHandler.hasMessages(0));
	}

	@Test
	public void ratePromptStaysAwayAfterACrash() throws Exception {
		// A no-op default handler is installed first and restored in finally; it also means the
		// default is not an ExceptionHandler left by an earlier screen, so AppRate installs a new
		// one over the no-op during setup.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
		try {
			ActivityController<MainActivity> controller = Robolectric
					.buildActivity(MainActivity.class).setup();
			assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
			// Reports a crash to the handler now installed, the one AppRate set over the no-op;
			// after that a resume shows no prompt.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
					new RuntimeException("crash"));
			ShadowAlertDialog.reset();
			controller.pause().resume();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}
}
