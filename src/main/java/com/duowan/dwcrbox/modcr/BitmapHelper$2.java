package com.duowan.dwcrbox.modcr;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapHelper$2 implements BitmapHelper.OnTaskListener
{
    public final ImageView val$imageView;

    public BitmapHelper$2(ImageView imageView)
    {
        val$imageView = imageView;
    }

    /**
     * This touches the view directly, so callers must invoke it on the UI thread.
     */
    public void onComplete(Bitmap bitmap)
    {
        val$imageView.setImageBitmap(bitmap);
    }
}
