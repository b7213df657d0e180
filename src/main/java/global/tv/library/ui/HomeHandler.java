/*
 * On message 0, loads a new interstitial if the current one is not loaded, then reschedules itself
 * thirty minutes later until the activity's onDestroy removes message 0.
 */
package global.tv.library.ui;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdRequest;

class HomeHandler extends Handler {
	final MainActivity2 activity;

	HomeHandler(MainActivity2 mainActivity2) {
		activity = mainActivity2;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if ((activity.interstitialAd != null)
					&& (!activity.interstitialAd.isLoaded())) {
				activity.interstitialAd.loadAd(new AdRequest.Builder().build());
			}
			sendEmptyMessageDelayed(0, 30 * 60 * 1000);
			break;
		}
	}
}
