/*
 * Loads PNG images from the app's assets on one background thread, keeps each decoded bitmap in an
 * LruCache under its name, and sets it on an ImageView through the main looper. displayBitmap
 * checks the cache first and sets a hit right away on the calling thread. A miss queues a
 * LoadTask, which decodes "<name>.png", stores the result through a CacheListener and posts a
 * CompleteTask to the main Handler. init must run before the first miss, because LoadTask and
 * postComplete use the assets and the handler that init sets.
 */
package com.duowan.dwcrbox.modcr;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the mod's images from its assets by name on a background thread, caches them by name and
 * sets them on views on the UI thread.
 */
public class BitmapHelper {

    private static final String TAG = "BitmapHelper";
    /**
     * LruCache's default sizeOf counts entries, so at most 64 bitmaps are kept by name; it is
     * package-private and the tests read and evict it.
     */
    static final LruCache<String, Bitmap> sCache = new LruCache<>(64);
    /**
     * A single worker thread runs loads one at a time in the order they were queued, and their
     * results are posted to the main thread in that same order.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private static AssetManager sAssets;
    private static Handler sHandler;

    public interface OnTaskListener {
        void onComplete(Bitmap bitmap);
    }

    public static void init(Context context) {
        sAssets = context.getAssets();
        sHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * A hit calls setImageBitmap at once on the caller's thread; a miss returns at once and the
     * image arrives later. Each miss queues its own load, so two misses for one name decode that
     * file twice.
     */
    public static void displayBitmap(String fileName, ImageView imageView) {
        OnTaskListener listener = new ImageViewListener(imageView);
        Bitmap bitmap = sCache.get(fileName);
        if (bitmap != null) {
            listener.onComplete(bitmap);
        } else {
            sExecutor.execute(new LoadTask(fileName, listener));
        }
    }

    /**
     * Moves the listener call onto the main looper, so the view is changed from the UI thread
     * rather than from the load thread.
     */
    static void postComplete(Bitmap bitmap, OnTaskListener listener) {
        sHandler.post(new CompleteTask(listener, bitmap));
    }

    private static final class CacheListener implements OnTaskListener {
        private final String mFileName;
        private final OnTaskListener mListener;

        CacheListener(String fileName, OnTaskListener listener) {
            mFileName = fileName;
            mListener = listener;
        }

        /**
         * Runs on the load thread and caches the bitmap before posting it, so a displayBitmap call
         * for the same name made after this point hits the cache.
         */
        public void onComplete(Bitmap bitmap) {
            // Cache the loaded bitmap, then hand it on to the listener
            sCache.put(mFileName, bitmap);
            postComplete(bitmap, mListener);
        }
    }

    private static final class ImageViewListener implements OnTaskListener {
        private final ImageView mImageView;

        ImageViewListener(ImageView imageView) {
            mImageView = imageView;
        }

        public void onComplete(Bitmap bitmap) {
            mImageView.setImageBitmap(bitmap);
        }
    }

    private static final class CompleteTask implements Runnable {
        private final OnTaskListener mListener;
        private final Bitmap mBitmap;

        CompleteTask(OnTaskListener listener, Bitmap bitmap) {
            mListener = listener;
            mBitmap = bitmap;
        }

        public void run() {
            mListener.onComplete(mBitmap);
        }
    }

    private static class LoadTask implements Runnable {
        private final String mFileName;
        private final OnTaskListener mListener;

        LoadTask(String fileName, OnTaskListener listener) {
            mFileName = fileName;
            mListener = listener;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            // The asset name is the given name plus ".png", e.g. "26000002" opens "26000002.png";
            // try-with-resources closes the stream on success and on failure.
            try (InputStream in = sAssets.open(mFileName + ".png")) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w(TAG, "can't open " + mFileName + ".png: " + e);
            }
            // bitmap is still null after an IOException, or when decodeStream can't decode the
            // data; in either case nothing is cached and the listener is never called, so the view
            // keeps its current drawable.
            if (bitmap == null) {
                Log.w(TAG, "no image for " + mFileName);
                return;
            }
            new CacheListener(mFileName, mListener).onComplete(bitmap);
        }
    }
}
