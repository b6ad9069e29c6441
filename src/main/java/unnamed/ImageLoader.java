package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a resource id, a file, a file path or an http(s) URL into an ImageView or
 * a SizedTarget: with(context).load(source).into(view). Local images are decoded at once; a URL
 * is downloaded off the main thread and its bitmap set on the main thread.
 */
public class ImageLoader {
    /**
     * Two worker threads: at most two downloads run at once and the rest wait in the queue.
     */
    private static final ExecutorService DOWNLOADS = Executors.newFixedThreadPool(2);
    /**
     * Views may only be changed on the main thread, so downloaded bitmaps are posted here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Object source;

    /**
     * Views and files need no context to load into; the argument is the caller's screen.
     */
    public static ImageLoader with(Context context) {
        // A new loader per call, so separate loads never share a source.
        return new ImageLoader();
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader();
    }

    /**
     * A file path, or an http or https URL.
     */
    public ImageLoader load(String pathOrUrl) {
        source = pathOrUrl;
        return this;
    }

    public ImageLoader load(File file) {
        // Kept as a path, so a File loads the same way as a path string.
        source = file.getPath();
        return this;
    }

    public ImageLoader load(int resourceId) {
        source = resourceId;
        return this;
    }

    /**
     * The next into() hands on a Bitmap; every load here gives one. Files only.
     */
    public ImageLoader asBitmap() {
        return this;
    }

    public void into(final ImageView view) {
        if (source instanceof Integer) {
            // Resource ids are stored as Integer, so they never reach the String casts below.
            view.setImageResource((Integer) source);
        } else if (isUrl()) {
            final String url = (String) source;
            DOWNLOADS.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = download(url);
                    // A failed download leaves the view's current image in place.
                    if (bitmap != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            });
        } else if (source != null) {
            // decodeFile returns null for a missing or undecodable file, which clears the view.
            view.setImageBitmap(BitmapFactory.decodeFile((String) source));
        }
    }

    /**
     * Decodes the image file, halving it while it stays at least the target's size, and hands it
     * on.
     */
    public void into(SizedTarget<Bitmap> target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This decode only reads the bounds into outWidth and outHeight; no pixels are allocated.
        BitmapFactory.decodeFile((String) source, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: a 4000x3000 file for a 1000x700 target. Sample 2 gives 2000x1500 and sample 4
        // gives 1000x750; sample 8 would give 500 wide, so it stops at 4.
        while (options.outWidth / (options.inSampleSize * 2) >= target.width
                && options.outHeight / (options.inSampleSize * 2) >= target.height) {
            options.inSampleSize *= 2;
        }
        target.onResourceReady(BitmapFactory.decodeFile((String) source, options), null);
    }

    private boolean isUrl() {
        return source instanceof String
                && (((String) source).startsWith("http://") || ((String) source).startsWith("https://"));
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten-second limits keep a stalled server from holding one of the two threads
            // indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure gives null, and the caller then skips the view.
            return null;
        }
    }
}
