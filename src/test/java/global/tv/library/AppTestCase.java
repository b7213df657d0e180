package global.tv.library;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.parse.Parse;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import vn.cybevel.common.services.BaseImageLoader;
import vn.cybevel.common.widget.LoadingImageView;

/**
 * Runs under the app's own TurkeyApplication against the backend that server/run.sh starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	/** Each test starts a new application, and Parse may be initialised once. */
	@After
	public void tearDownParse() {
		ReflectionHelpers.setStaticField(Parse.class, "eventuallyQueue", null);
		ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callStaticMethod(
				ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.parse.ParseCorePlugins"),
				"getInstance"), "reset");
		ReflectionHelpers.callStaticMethod(getClass().getClassLoader(), "com.parse.ParsePlugins", "reset");
		// As in a new process: the image queue counts a task done only when its result reaches a
		// main looper, and each test's main looper is dropped with what is still posted to it.
		ReflectionHelpers.setStaticField(BaseImageLoader.class, "taskQueue", null);
		ReflectionHelpers.setStaticField(LoadingImageView.class, "loader", null);
	}

	/** As after the user has opened the drawer once: the main screen starts with it closed. */
	public static void userLearnedDrawer() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("navigation_drawer_learned", true).commit();
	}

	/** Runs the main looper until the condition holds, while the network answers on other threads. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
