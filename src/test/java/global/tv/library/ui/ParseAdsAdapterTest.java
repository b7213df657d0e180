/*
 * Checks that ParseAdsAdapter, once asked to load, ends up with exactly one house ad row whose
 * title and description views show the expected text.
 */
package global.tv.library.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import global.tv.library.AppTestCase;
import global.tv.library.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ParseAdsAdapterTest extends AppTestCase {

	@Test
	public void showsTheHouseAdsFromTheBackend() throws Exception {
		final ParseAdsAdapter adapter = new ParseAdsAdapter(RuntimeEnvironment.getApplication());
		adapter.loadObjects();
		// The test waits on the count before building a row, because a count read straight after
		// loadObjects could still be zero.
		waitFor(() -> adapter.getCount() == 1);
		// Passing null as the recycled view makes the adapter build a new row.
		View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
		assertEquals("Example Apps", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("More apps from Example Developer",
				((TextView) row.findViewById(R.id.description)).getText().toString());
	}
}
