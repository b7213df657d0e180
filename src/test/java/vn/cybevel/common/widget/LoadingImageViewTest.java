/*
 * Serves a small PNG from a local HTTP server and checks LoadingImageView. The first view fetches
 * the image, a second view with the same URL gets it without a new request, and a view whose URL
 * returns 404 keeps no drawable. The server counts hits on /logo.png apart from all other paths.
 */
package vn.cybevel.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import global.tv.library.AppTestCase;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoadingImageViewTest extends AppTestCase {

	@Test
	public void loadsOnceThenFromDiskCacheAndLeavesViewOnFailure() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 4 by 4 bitmap compressed to PNG gives the views a real image body to decode.
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		final byte[] body = png.toByteArray();
		final AtomicInteger logoHits = new AtomicInteger();
		final AtomicInteger misses = new AtomicInteger();
		// Port 0 lets the system pick a free port, which is read back to build the base URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			if (exchange.getRequestURI().getPath().equals("/logo.png")) {
				logoHits.incrementAndGet();
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				misses.incrementAndGet();
				// A length of -1 sends the 404 with no body.
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		try {
			String base = "http://localhost:" + server.getAddress().getPort();
			Context context = RuntimeEnvironment.getApplication();
			final LoadingImageView first = new LoadingImageView(context);
			first.setUrl(base + "/logo.png");
			waitFor(() -> first.getDrawable() != null);
			final LoadingImageView cached = new LoadingImageView(context);
			cached.setUrl(base + "/logo.png");
			waitFor(() -> cached.getDrawable() != null);
			// A single hit shows that the second view was filled without another request.
			assertEquals(1, logoHits.get());

			LoadingImageView failing = new LoadingImageView(context);
			failing.setUrl(base + "/missing.png");
			waitFor(() -> misses.get() == 1);
			// A later download finishing means the failed one has been handled too.
			final LoadingImageView later = new LoadingImageView(context);
			// The query makes this URL differ from the cached one, so a new request is made, and
			// it still reaches the image handler because only the path is compared.
			later.setUrl(base + "/logo.png?later");
			waitFor(() -> later.getDrawable() != null);
			assertNull(failing.getDrawable());
		} finally {
			server.stop(0);
		}
	}
}
