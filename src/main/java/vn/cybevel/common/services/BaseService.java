package vn.cybevel.common.services;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * <pre>
 * <code>BaseService</code> - open connection http service independently in each {@linkplain BaseImageLoader}
 * </pre>
 */
public class BaseService {
	protected InputStream openStream(String url) throws IOException {
		URL uri = new URL(url);
		URLConnection con = uri.openConnection();
		return con.getInputStream();
	}
}
