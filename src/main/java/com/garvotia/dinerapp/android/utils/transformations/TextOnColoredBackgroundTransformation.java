/*
 * Glide transformation that draws a bitmap over a solid background color with centered text. It
 * takes a pooled bitmap the size of the source, fills it with the color, draws the text and then
 * draws the source on top, so the text shows only where the source is transparent. The requested
 * outWidth and outHeight are not used. equals, hashCode and the disk cache key all depend on the
 * text and the background color.
 */
package com.garvotia.dinerapp.android.utils.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.eat24.app.R;
import com.garvotia.patternlibrary.typography.FontLoader;

import java.security.MessageDigest;

public class TextOnColoredBackgroundTransformation implements Transformation<Bitmap> {

	/**
	 * Static, so every instance shares this Paint; drawBackground sets its color before each use.
	 */
	private static final Paint backgroundPaint = new Paint();
	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	private final Paint textPaint = new Paint();
	private final BitmapPool bitmapPool;
	private final String text;
	private final int backgroundColor;


	/**
	 * The colors, the font and the bitmap pool are resolved once, from the given context, instead
	 * of on every transform.
	 */
	public TextOnColoredBackgroundTransformation(Context context, String text, int colorRes) {
		this.bitmapPool = Glide.get(context).getBitmapPool();
		this.text = text;
		this.backgroundColor = ContextCompat.getColor(context, colorRes);

		textPaint.setColor(ContextCompat.getColor(context, R.color.ghs_color_text_primary_inverted));
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(FontLoader.loadTypeface(context, context.getString(R.string.ghs_font_ghsans)));
		textPaint.setAntiAlias(true);
		// A shadow of radius 2, offset 1 pixel down, in black at alpha 25 (255 / 10 with integer
		// division).
		textPaint.setShadowLayer(2.0f, 0, 1.0f, Color.argb(255 / 10, 0, 0, 0));
	}

	@Override
	public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap source = resource.get();

		final int width = source.getWidth();
		final int height = source.getHeight();

		// Draw into a new bitmap taken from the bitmap pool.
		Bitmap bitmap = bitmapPool.get(width, height, BITMAP_CONFIG);
		Canvas canvas = new Canvas(bitmap);

		drawBackground(canvas, width, height);
		drawText(canvas, width, height);

		//This draws the source onto the bitmap on top of the background and text
		canvas.drawBitmap(source, 0, 0, null);

		// The result is tied to bitmapPool, so Glide can return the bitmap to the pool when the
		// resource is released.
		return BitmapResource.obtain(bitmap, bitmapPool);
	}

	private void drawBackground(Canvas canvas, int width, int height) {
		backgroundPaint.setColor(backgroundColor);
		canvas.drawRect(0.0f, 0.0f, width, height, backgroundPaint);
	}

	private void drawText(Canvas canvas, int width, int height) {
		// Text size follows the bitmap at 40% of its height, so a 100-pixel-tall bitmap gets size
		// 40.
		textPaint.setTextSize(0.40f * height);
		int x = width / 2;
		// drawText takes a baseline, so the midpoint is shifted by half of descent + ascent, where
		// ascent is negative: with ascent -30 and descent 8 at height 100, y = 50 - (-11) = 61.
		int y = (int) ((height / 2.0) - ((textPaint.descent() + textPaint.ascent()) / 2));
		canvas.drawText(text, x, y, textPaint);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// The key bytes come from toString, which carries the text and the background color, so
		// changing either gives a different cached result.
		messageDigest.update(toString().getBytes(CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TextOnColoredBackgroundTransformation that = (TextOnColoredBackgroundTransformation) o;

		if (backgroundColor != that.backgroundColor) return false;
		return text.equals(that.text);
	}

	@Override
	public int hashCode() {
		int result = text.hashCode();
		result = 31 * result + backgroundColor;
		return result;
	}

	@Override
	public String toString() {
		return "TextOnColoredBackgroundTransformation{" +
				"text='" + text + '\'' +
				", backgroundColor=" + backgroundColor +
				'}';
	}
}
