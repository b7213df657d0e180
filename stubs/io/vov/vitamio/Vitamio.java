// Stand-in for Vitamio's io.vov.vitamio.Vitamio (native video player library, not served).
// The real initialize unpacks the native libraries from a raw resource; this one only opens and
// closes that resource, so a missing resource still fails. Nothing is unpacked or loaded.
package io.vov.vitamio;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class Vitamio {
	public static boolean initialize(Context context, int rawId) {
		InputStream in = context.getResources().openRawResource(rawId);
		try {
			in.close();
		} catch (IOException e) {
			// nothing was read, nothing to clean up
		}
		return true;
	}
}
