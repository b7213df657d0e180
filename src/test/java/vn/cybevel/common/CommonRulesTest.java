/*
 * Pins down the shared helpers by calling each one directly and comparing its result with a fixed
 * value: text normalising and trimming, media duration formatting, store URL building, the hook
 * order of an async task, JSON defaults and value lookup in SparseStringArray. The async test runs
 * a task twice through run and compares the recorded call lists.
 */
package vn.cybevel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import global.tv.library.AppTestCase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import vn.cybevel.common.async.BaseAsyncTaskFlow;
import vn.cybevel.common.async.BaseAsyncTaskResult;
import vn.cybevel.common.async.BaseServiceAsyncTask;
import vn.cybevel.common.data.SparseStringArray;
import vn.cybevel.common.menu.AppActionType;
import vn.cybevel.common.services.BaseJsonObject;
import vn.cybevel.common.utils.FileUtils;
import vn.cybevel.common.utils.StringUtils;

public class CommonRulesTest extends AppTestCase {

	@Test
	public void searchTextIsLowercaseWithoutDiacritics() {
		// The expected outputs show that removeDiacriticalMarks also lowercases, so 'TRT Çocuk'
		// becomes 'trt cocuk'.
		assertEquals("trt cocuk", StringUtils.removeDiacriticalMarks("TRT Çocuk"));
		assertEquals("haberturk", StringUtils.removeDiacriticalMarks("Habertürk"));
		assertEquals("can bau", StringUtils.replaceAccents("Cần Bẩu"));
		// compare must match names that differ only in case and marks, including Đ against D.
		assertTrue(StringUtils.compare("Kanal Đông", "KANAL DONG"));
	}

	@Test
	public void trimCutsToTheLengthAndMarksTheCut() {
		// Trim keeps the first 5 characters, 'Hello', and appends '...'; a string within the
		// limit, such as 'Hi', comes back unchanged.
		assertEquals("Hello...", StringUtils.trim("Hello world", 5));
		StringBuilder builder = new StringBuilder("Hello world");
		assertEquals("Hello...", StringUtils.trim(builder, 5).toString());
		assertEquals("Hi", StringUtils.trim("Hi", 5));
	}

	@Test
	public void mediaDurationReleasesItsPlayer() {
		final List<ShadowMediaPlayer> players = new ArrayList<>();
		// The listener records each shadow player, so the test can inspect the one that
		// getMediaDuration creates.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		Context context = RuntimeEnvironment.getApplication();
		// Registering 65000 ms for this file URI lets the shadow player prepare without a real
		// file.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(new File("/clip.mp4"))),
				new ShadowMediaPlayer.MediaInfo(65000, 0));
		// 65000 ms is 65 s, that is 1 minute and 5 seconds, which is formatted as '01:05'.
		assertEquals("01:05", FileUtils.getMediaDuration(context, "/clip.mp4"));
		// State END shows that the player was released after the duration was read.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void storeUrlsCarryThePackageName() {
		assertEquals("market://details?id=a.b", AppActionType.Google.getRateUrl("a.b"));
		assertEquals("https://play.google.com/store/apps/details?id=a.b", AppActionType.Google.getShareUrl("a.b"));
		assertEquals("amzn://apps/android?p=a.b", AppActionType.Amazon.getRateUrl("a.b"));
		// The LG constant is expected to give an empty rate URL.
		assertEquals("", AppActionType.LG.getRateUrl("a.b"));
	}

	/**
	 * Runs one task whose background step throws the given exception, or nothing when it is null,
	 * and returns the hook calls in the order they happened.
	 */
	private static List<String> run(final IOException failure) throws Exception {
		// The list is copy-on-write because hooks may add to it from a worker thread while the
		// test thread reads it.
		final List<String> calls = new CopyOnWriteArrayList<>();
		BaseServiceAsyncTask task = new BaseServiceAsyncTask() {
			protected void inBackground(Object... objects) throws IOException {
				calls.add("inBackground");
				if (failure != null) {
					throw failure;
				}
			}

			protected void onPre() {
				calls.add("onPre");
			}

			protected void onPost() {
				calls.add("onPost");
			}

			protected void onSuccess() {
				calls.add("onSuccess");
			}

			protected void onError(Exception e) {
				calls.add("onError " + e.getMessage());
			}
		};
		task.setAsyncTaskFlow(new BaseAsyncTaskFlow() {
			protected void onBefore() {
				calls.add("onBefore");
			}

			protected void onAfter() {
				calls.add("onAfter");
			}
		}).setAsyncTaskResult(new BaseAsyncTaskResult() {
			public void onResult(Object result) {
				calls.add("onResult " + result);
			}
		}).execute();
		// Both expected lists hold seven entries, so reaching that count means every recorded hook
		// has run.
		waitFor(() -> calls.size() == 7);
		return calls;
	}

	@Test
	public void taskHooksRunInOrderAndReportTheFailure() throws Exception {
		// The flow's onBefore and onAfter wrap the task's own hooks, with onPost and then
		// onSuccess last; a null result on success shows up as 'onResult null'.
		assertEquals(Arrays.asList("onBefore", "onPre", "inBackground", "onResult null", "onAfter",
				"onPost", "onSuccess"), run(null));
		// On failure onResult receives the exception itself, so its string is
		// 'java.io.IOException: down', while onError gets only the message.
		IOException down = new IOException("down");
		assertEquals(Arrays.asList("onBefore", "onPre", "inBackground", "onResult " + down, "onAfter",
				"onPost", "onError down"), run(down));
	}

	@Test
	public void jsonMissingKeysGiveDefaults() throws Exception {
		BaseJsonObject json = new BaseJsonObject();
		json.put("n", 5).put("s", "x").put("b", true);
		// Missing keys give each type's zero value instead of an error: 0, 0L, an empty string and
		// false.
		assertEquals(0, json.getInt("none"));
		assertEquals(0L, json.getLong("none"));
		assertEquals("", json.getString("none"));
		assertFalse(json.getBoolean("none"));
		// getIntOrDefault returns the fallback it is given, here 3, when the key is missing.
		assertEquals(3, json.getIntOrDefault("none", 3));
		assertEquals(5, json.getInt("n"));
		assertEquals("x", json.getString("s"));
		assertTrue(json.getBoolean("b"));
	}

	@Test
	public void sparseStringArrayFindsValuesIgnoringCase() {
		SparseStringArray array = new SparseStringArray();
		array.put(7, "ABC");
		array.put(3, "Def");
		// indexOfValue returns a position in key order, not the key. Key 3 sorts before key 7, so
		// 'Def' is at 0 and 'ABC' at 1; a value with no match gives -1.
		assertEquals(1, array.indexOfValue("abc"));
		assertEquals(0, array.indexOfValue("DEF"));
		assertEquals(-1, array.indexOfValue("gh"));
	}
}
