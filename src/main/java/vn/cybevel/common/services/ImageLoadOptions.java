package vn.cybevel.common.services;

/**
 *	VD:
 *	<pre>
 *		ImageLoadOptions options = loader.newOptions();
 *		options.useLargeCache = false; // only small image in SDCard
 *		options.roundCorners = true;
 *		options.cornerRadius = 5;
 *	</pre>
 */
public class ImageLoadOptions {
	/**
	 * Download and save first time the file to cache folder
	 */
	public boolean useLargeCache = true;
	
	/**
	 * Display immediately small image if it's available
	 */
	public boolean useSmallCache = true;
	
	public boolean roundCorners = false;
	
	public float aspectRatio = -1;
	public int maxWidth = 150;
	public int maxHeight = 150;
	public int cornerRadius = 5;
}
