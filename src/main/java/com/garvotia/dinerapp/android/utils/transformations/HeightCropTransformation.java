/*
 * Glide transformation that scales a bitmap to the requested height, keeps its aspect ratio and
 * centers it horizontally in an outWidth by outHeight bitmap taken from the pool. A wider image
 * loses equal strips at both sides, and a narrower one leaves margins the drawing does not cover.
 * equals, hashCode and the disk cache key depend only on a fixed ID string, so all instances count
 * as the same transformation.
 */
package com.garvotia.dinerapp.android.utils.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class HeightCropTransformation extends BitmapTransformation {
    /**
     * Changing this string changes the disk cache key, so results cached under the old key are no
     * longer matched.
     */
    private static final byte[] ID_BYTES = "com.garvotia.dinerapp.android.utils.transformations.HeightCropTransformation.2".getBytes(CHARSET);

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // getConfig() can return null, so ARGB_8888 is the fallback.
        final Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Config.ARGB_8888;

        Bitmap result = pool.get(outWidth, outHeight, config);
        result.setHasAlpha(true);

        // Scale to the output height, keep the aspect ratio and center horizontally
        final float targetAspectRatio = (float) outHeight;
        // A 400x100 source drawn into 300x150 scales by 1.5 to 600x150, so leftSpace is -150 and
        // 150 pixels fall off each side; a 100x100 source gives 150x150 with leftSpace 75.
        final float actualScale = targetAspectRatio / toTransform.getHeight();
        final float scaledWidth = actualScale * toTransform.getWidth();
        final float scaledHeight = actualScale * toTransform.getHeight();
        // Computed from the output width, so the scaled image is centered in the output bitmap.
        final float leftSpace = (outWidth - scaledWidth) / 2;
        final float topSpace = 0f;
        RectF targetRect = new RectF(leftSpace, topSpace, leftSpace + scaledWidth, topSpace + scaledHeight);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, null, targetRect, null);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeightCropTransformation;
    }

    @Override
    public int hashCode() {
        return "com.garvotia.dinerapp.android.utils.transformations.HeightCropTransformation.2".hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
