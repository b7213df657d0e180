/*
 * Loads images into ImageViews in the background, caching them in large and small folders on
 * external storage. displayImage checks its inputs, then loadImage builds both cache paths from a
 * hash of the URL. It queues an ImageLoadTask on a queue that every loader shares, and the task's
 * outcome reaches an ImageViewResultHandler. That handler calls the onLoadStart or onLoadFailed
 * hooks, which do nothing here and can be overridden. Call setAppPackage before using the no-arg
 * or Context constructors, because they copy the static folder paths at construction.
 */
package vn.cybevel.common.services;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;

import vn.cybevel.common.async.BaseAsyncTaskResult;
import vn.cybevel.common.async.BaseServiceAsycnTaskQueue;
import vn.cybevel.common.async.BaseServiceAsyncTask;
import vn.cybevel.common.data.MD5;

public class BaseImageLoader {
	public static String packageName = "";
	private static String appDir = "";
	private static String largeDir = "";
	private static String smallDir = "";

	static {
		setAppPackage("vn.android.app");
	}

	public static void setAppPackage(String name) {
		packageName = name;
		// With the default package, this gives <external
		// storage>/Android/data/vn.android.app/picture, with /large and /small beneath it.
		appDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + packageName + "/picture";
		largeDir = appDir + "/large";
		smallDir = appDir + "/small";
	}

	private static BaseServiceAsycnTaskQueue taskQueue;

	private String largeCacheDir;
	private String smallCacheDir;

	/**
	 * Stays null unless the Context constructor was used. ImageLoadTask passes it along when
	 * rounding corners.
	 */
	Context context;
	BaseService service = new BaseService();

	public BaseImageLoader() {
		this(largeDir, smallDir);
	}

	public BaseImageLoader(Context context) {
		this(largeDir, smallDir);
		this.context = context;
	}

	public BaseImageLoader(String largeCacheDirectory, String smallCacheDirectory) {
		largeCacheDir = largeCacheDirectory;
		smallCacheDir = smallCacheDirectory;
		createDirs();
	}

	private void loadImage(String url, ImageLoadOptions options, BaseAsyncTaskResult result) {
		// The same URL always hashes to the same name, so a later load finds the same cache files.
		String hashName = hashName(url);
		String largeImgPath = String.format("%s/%s", largeCacheDir, hashName);
		String smallImgPath = String.format("%s/%s", smallCacheDir, hashName);
		enqueue(new ImageLoadTask(this, url, largeImgPath, smallImgPath, options, result));
	}

	private void enqueue(BaseServiceAsyncTask task) {
		// The queue is created on the first enqueue. Because the field is static, all loader
		// instances share it afterwards.
		if (taskQueue == null) {
			taskQueue = new BaseServiceAsycnTaskQueue();
		}
		taskQueue.add(task);
	}

	private void createDirs() {
		File f = new File(smallCacheDir);
		f.mkdirs();

		f = new File(largeCacheDir);
		f.mkdirs();
	}

	final void log(String msg) {
		if (msg != null) {
			Log.d("BaseImageLoader", msg);
		}
	}

	public ImageLoadOptions newOptions() {
		return new ImageLoadOptions();
	}

	public void onLoadStart(ImageView view) {

	}

	public void displayImage(ImageView view, String url, ImageLoadOptions options) {
		if (view == null || url == null || options == null) {
			onLoadFailed(view);
			return;
		}

		loadImage(url, options, new ImageViewResultHandler(this, view));
	}

	protected String hashName(String url) {
		return MD5.hash(url);
	}

	public void onLoadFailed(ImageView view) {

	}
}
