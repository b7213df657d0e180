/*
 * Applies a finished load to its ImageView. A null result calls the loader's onLoadFailed hook;
 * otherwise the bitmap is set on the view and onLoadStart is called.
 */
package vn.cybevel.common.services;

import android.graphics.Bitmap;
import android.widget.ImageView;

import vn.cybevel.common.async.BaseAsyncTaskResult;

class ImageViewResultHandler extends BaseAsyncTaskResult {
	final BaseImageLoader loader;
	private final ImageView view;

	ImageViewResultHandler(BaseImageLoader loader, ImageView view) {
		this.loader = loader;
		this.view = view;
	}

	@Override
	public void onResult(Object result) {
		if (result == null) {
			loader.onLoadFailed(view);
		} else {
			final Bitmap bitmap = (Bitmap) result;
			view.setImageBitmap(bitmap);
			loader.onLoadStart(view);
		}
	}
}
