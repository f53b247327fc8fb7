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
    static final LruCache<String, Bitmap> sCache = new LruCache<>(64);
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

    public static void displayBitmap(String fileName, ImageView imageView) {
        OnTaskListener listener = new BitmapHelper$2(imageView);
        Bitmap bitmap = sCache.get(fileName);
        if (bitmap != null) {
            listener.onComplete(bitmap);
        } else {
            sExecutor.execute(new LoadTask(fileName, listener));
        }
    }

    static void access$000(Bitmap bitmap, OnTaskListener listener) {
        sHandler.post(new BitmapHelper$3(listener, bitmap));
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
            try (InputStream in = sAssets.open(mFileName + ".png")) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w(TAG, "can't open " + mFileName + ".png: " + e);
            }
            if (bitmap == null) {
                Log.w(TAG, "no image for " + mFileName);
                return;
            }
            new BitmapHelper$1(mFileName, mListener).onComplete(bitmap);
        }
    }
}
