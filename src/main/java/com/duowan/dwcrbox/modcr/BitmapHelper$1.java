package com.duowan.dwcrbox.modcr;

import android.graphics.Bitmap;

/**
 * Wraps a listener so each loaded bitmap is cached under the captured file name before the wrapped
 * listener receives it.
 */
public final class BitmapHelper$1 implements BitmapHelper.OnTaskListener
{
    public final String val$fileName;
    public final BitmapHelper.OnTaskListener val$listener;

    public BitmapHelper$1(String fileName, BitmapHelper.OnTaskListener listener)
    {
        val$fileName = fileName;
        val$listener = listener;
    }

    public void onComplete(Bitmap bitmap)
    {
        // Cache the loaded bitmap, then hand it on to the listener
        BitmapHelper.sCache.put(val$fileName, bitmap);
        BitmapHelper.access$000(bitmap, val$listener);
    }
}
