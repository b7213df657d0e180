package global.tv.library.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import global.tv.library.AppTestCase;
import global.tv.library.model.ParseChannel;

import org.junit.Test;
import org.robolectric.Robolectric;

import turkey.global.online.tv.ui.MainActivity;

public class MainActivityTest extends AppTestCase {

	@Test
	public void mainScreenListsChannelsOfMainCategory() throws Exception {
		final MainActivity2 activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final CategoryFragment fragment = (CategoryFragment) activity.currentFragment;
		waitFor(() -> fragment.channelAdapter != null);
		ListView list = fragment.listView;
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.append(((ParseChannel) list.getAdapter().getItem(i)).getTitle()).append('|');
		}
		assertEquals("Habertürk|Kanal D|Show TV|TRT 1|TRT Çocuk|", titles.toString());
		// The drawer is open on the first run, and an open drawer shows the app's title.
		assertEquals("Turkey TV", activity.getSupportActionBar().getTitle());
	}
}
