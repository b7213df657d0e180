/*
 * Runs one image load in the background. It prefers the large cache file, then the small one, and
 * only then downloads. A download is optionally rounded, saved to the small path, then resized and
 * saved to the large path. Cache write errors are logged and do not fail the load. The bitmap
 * field carries the result from inBackground to onSuccess, which passes it to the result handler.
 * onError passes null instead.
 */
package vn.cybevel.common.services;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import vn.cybevel.common.async.BaseAsyncTaskResult;
import vn.cybevel.common.async.BaseServiceAsyncTask;
import vn.cybevel.common.utils.FileUtils;
import vn.cybevel.common.utils.ImageUtils;

class ImageLoadTask extends BaseServiceAsyncTask {
	final BaseImageLoader loader;
	private final String url;
	private final BaseAsyncTaskResult result;
	private final String largePath;
	private final String smallPath;
	private final ImageLoadOptions options;
	private Bitmap bitmap;

	ImageLoadTask(BaseImageLoader imageLoader, String url, String largeImgPath, String smallImgPath,
				  ImageLoadOptions options, BaseAsyncTaskResult result) {
		this.loader = imageLoader;
		this.url = url;
		this.largePath = largeImgPath;
		this.smallPath = smallImgPath;
		this.options = options;
		this.result = result;
	}

	@Override
	protected void inBackground(Object... params) throws IOException {
		loader.log(url);
		File largeFile = new File(largePath);
		File smallFile = new File(smallPath);

		// The large file wins when both exist. If a cache's flag is off, its file is ignored even
		// when present, and the code falls through to the next branch.
		if (largeFile.exists() && options.useLargeCache) {
			// decode LARGE file
			bitmap = BitmapFactory.decodeFile(largePath);
		} else if (smallFile.exists() && options.useSmallCache) {
			// decode SMALL file
			bitmap = BitmapFactory.decodeFile(smallPath);
		} else {
			// open connection
			InputStream in = loader.service.openStream(url);
			// convert stream to bitmap
			bitmap = ImageUtils.getBitmap(in);
			if (options.roundCorners) {
				// generate rounded bitmap
				bitmap = ImageUtils.getRoundedCornerBitmap(loader.context, bitmap, options.cornerRadius);
			}

			if (options.useSmallCache) {
				try {
					// save small image
					OutputStream out = new FileOutputStream(smallPath);
					FileUtils.saveFile(bitmap, out);
					out.close();
				} catch (Exception e) {
					loader.log(e.getMessage());
				}
			}

			// Resizing happens after the small save. The small file therefore holds the full-size,
			// possibly rounded bitmap, while the large file holds the resized one. The resized
			// bitmap is also what onSuccess delivers.
			if (options.useLargeCache) {
				// resize bitmap
				bitmap = ImageUtils.getResizedBitmap(bitmap, options.aspectRatio, options.maxHeight, options.maxWidth);

				try {
					// save large image
					OutputStream out = new FileOutputStream(largePath);
					FileUtils.saveFile(bitmap, out);
					out.close();
				} catch (Exception e) {
					loader.log(e.getMessage());
				}

				// close connection
				in.close();
			} else {
				// close connection
				in.close();
			}
		}
	}

	@Override
	protected void onError(Exception e) {
		loader.log(e.getMessage());
		result.onResult(null);
	}

	@Override
	protected void onSuccess() {
		result.onResult(bitmap);
	}
}
