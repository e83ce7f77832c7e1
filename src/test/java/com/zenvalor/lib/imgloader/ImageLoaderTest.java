/*
 * Serves a small red PNG from a local HTTP server and checks that ImageLoader, going through the
 * app's Glide module, fetches it once and shows it in an ImageView. A second test loads a bundled
 * drawable through the rounded loader. Native graphics mode lets the PNG be encoded and its pixels
 * read back as real bitmap data. Both tests poll the main looper until a drawable appears, because
 * Glide decodes off the main thread and posts the result back, and Robolectric only runs posted
 * work when the looper is idled.
 */
package com.zenvalor.lib.imgloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.zenvalor.lib.imgloader.glide.GlideApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/** ImageLoader fetches a picture over HTTP through the app's Glide module and shows it in the view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    /**
     * Bound to port 0 so the OS picks a free port; the test builds its URL from the address
     * actually bound.
     */
    private HttpServer server;
    /**
     * Counts requests to /cover.png; atomic because the handler runs on a server thread while the
     * test thread reads it.
     */
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // 8 × 6 pixels filled red; PNG is lossless, so a pixel read back after decoding can be
        // compared exactly with Color.RED.
        Bitmap red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets status 200 and the whole PNG, with its byte length sent ahead as the
        // content length.
        server.createContext("/cover.png", exchange -> {
            hits.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        // Glide's singleton holds its caches; tearing it down after each test keeps an image
        // cached in one test from answering the next without a request.
        GlideApp.tearDown();
    }

    @Test
    public void loadsUrlIntoImageView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageView imageView = new ImageView(context);
        // Fixed layout params give Glide an 80 × 60 target size without a layout pass, so it need
        // not wait for the view to be measured.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(80, 60));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";

        ImageLoader.getInstance().loadUrl(imageView, url);

        // Polls for up to 20 s: idling the main looper lets Glide's posted result reach the view,
        // and the sleep gives the network and decode threads time to run.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!(imageView.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Drawable drawable = imageView.getDrawable();
        // If the wait runs out, the message shows whatever drawable is there, null included.
        assertTrue("no image shown: " + drawable, drawable instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        assertNotNull(shown);
        // Pixel (0, 0) must still be red after any scaling to the 80 × 60 target.
        assertEquals(Color.RED, shown.getPixel(0, 0));
        // Exactly one hit: the picture came from the server once and was not fetched again.
        assertEquals(1, hits.get());
    }

    @Test
    public void loadsStillResourceRoundedWithCenterCrop() throws Exception {
        ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(80, 60));

        // A bundled drawable needs no server; only the outcome, a bitmap-backed drawable, is
        // checked.
        ImageLoader.getInstance().loadResourceRounded3dp(imageView, com.zenvalor.base.R.drawable.emoji_3, true);

        long deadline = System.currentTimeMillis() + 20_000;
        // Waits for any drawable, then requires a BitmapDrawable, so a result of another kind
        // fails with its type in the message.
        while (imageView.getDrawable() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no image shown: " + imageView.getDrawable(), imageView.getDrawable() instanceof BitmapDrawable);
    }
}
