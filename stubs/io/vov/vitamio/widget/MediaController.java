// Stand-in for Vitamio's io.vov.vitamio.widget.MediaController (native video player library, not
// served). An empty frame; it controls nothing.
package io.vov.vitamio.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {
	public MediaController(Context context) {
		super(context);
	}
}
