/*
 * Runs DMActivity through Robolectric with a video id in its intent and checks the web view it
 * hosts: the URL it loads, whether its pause and resume follow the activity's, and how back
 * presses are handled.
 */
package vn.cybevel.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import global.tv.library.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import vn.cybevel.common.ViewIdRes;

public class DMActivityTest extends AppTestCase {

	/**
	 * The flag extra is put only when a flag is given, so a null flag tests the activity with that
	 * extra absent.
	 */
	private static ActivityController<DMActivity> start(String video, Boolean dailymotion) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DMActivity.class)
				.putExtra("EXTRA_VIDEO_ID", video);
		if (dailymotion != null) {
			intent.putExtra("EXTRA_DAILYMOTION", dailymotion);
		}
		return Robolectric.buildActivity(DMActivity.class, intent).setup();
	}

	private static ShadowWebView web(DMActivity activity) {
		return shadowOf((WebView) activity.findViewById(ViewIdRes.dmWebVideoView));
	}

	@Test
	public void playsDailymotionIdInEmbedPlayer() {
		ActivityController<DMActivity> controller = start("x7abc", true);
		ShadowWebView web = web(controller.get());
		// With the flag set, the id ends up at the end of an embed URL, after '/embed/video/'.
		assertTrue(web.getLastLoadedUrl().endsWith("/embed/video/x7abc"));
		assertTrue(web.wasOnResumeCalled());
		controller.pause();
		assertTrue(web.wasOnPauseCalled());
	}

	@Test
	public void loadsOtherVideoPageByUrl() {
		// Without the flag, the id is loaded unchanged as a full URL.
		DMActivity activity = start("http://localhost/video.html", null).get();
		assertEquals("http://localhost/video.html", web(activity).getLastLoadedUrl());
	}

	@Test
	public void backGoesBackInPageHistoryThenFinishes() {
		DMActivity activity = start("x7abc", true).get();
		ShadowWebView web = web(activity);
		// While the page has history, a back press goes back once and keeps the activity open;
		// once history is empty, the next press finishes it.
		web.setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		web.setCanGoBack(false);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
