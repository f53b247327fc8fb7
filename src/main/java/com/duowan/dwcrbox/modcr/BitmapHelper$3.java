package com.duowan.dwcrbox.modcr;

import android.graphics.Bitmap;

/**
 * Captures listener and bitmap so the callback runs on whichever thread executes this Runnable.
 */
public final class BitmapHelper$3 implements Runnable
{
    public final BitmapHelper.OnTaskListener val$listener;
    public final Bitmap val$bitmap;

    public BitmapHelper$3(BitmapHelper.OnTaskListener listener, Bitmap bitmap)
    {
        val$listener = listener;
        val$bitmap = bitmap;
    }

    public void run()
    {
        val$listener.onComplete(val$bitmap);
    }
}
