/*
 * Handles message 0 by reloading the fragment's channels and rescheduling itself fifteen minutes
 * later; if a load is already running, nothing is rescheduled and the cycle stops.
 */
package global.tv.library.ui;

import android.os.Handler;
import android.os.Message;

class CategoryRefreshHandler extends Handler {

	final CategoryFragment fragment;

	CategoryRefreshHandler(CategoryFragment categoryFragment) {
		this.fragment = categoryFragment;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (!fragment.loading) {
				fragment.loadChannels();
				// 15 mins
				sendEmptyMessageDelayed(0, 15 * 60 * 1000);
			}
			break;
		}
	}
}
