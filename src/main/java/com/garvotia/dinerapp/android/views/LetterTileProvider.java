/*
 * Draws round avatar tiles: a colored disc holding either the uppercased first letter of a name, a
 * logo icon or a fallback icon. createTile asks getTileBitmap for a blank ARGB bitmap, points one
 * shared Canvas at it, then draws the disc and the glyph or a half-size scaled icon. Bitmaps are
 * cached per kind (blank, logo, fallback) in three slots keyed by font scale and reused while the
 * requested size matches. The tile returned therefore belongs to this provider and is drawn over
 * by the next call with the same scale and size. Calls must not overlap, since they all share one
 * canvas, paint and buffer.
 */
package com.garvotia.dinerapp.android.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.utils.BitmapScaler;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;
import com.garvotia.patternlibrary.typography.FontLoader;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Locale;

@Instrumented
public class LetterTileProvider {

    private static final String TAG = "i";

    /**
     * Source icon decoded once at construction; getTileBitmap scales it to half the tile size for
     * the fallback tile.
     */
    private final Bitmap defaultTileBitmap;
    /**
     * Scaled copies of defaultTileBitmap, one per font-scale slot (exactly 1.0, exactly 0.5,
     * anything else).
     */
    private final Bitmap[] defaultTileCache;
    private final Bitmap logoTileBitmap;
    private final Bitmap[] logoTileCache;
    /**
     * Blank full-size tiles in the same three slots; these are the bitmaps createTile draws on and
     * returns.
     */
    private final Bitmap[] tileCache;
    private final int baseTextSize;
    private final int smallerTextSize;
    private final TextPaint textPaint = new TextPaint();
    private final Canvas canvas = new Canvas();
    /**
     * One-character buffer reused so drawing the letter allocates no String.
     */
    private final char[] charBuffer = new char[1];
    /**
     * Reused to measure the letter's glyph bounds for vertical centering.
     */
    private final Rect textBounds;
    private final int textColor;
    private final Typeface typeface;

    /**
     * Mutable size request: pixel width and height, a font scale that picks the cache slot and the
     * default text size, and an explicit text size that overrides the default when above zero.
     */
    public static class Dimens {
        public int width;
        public int height;
        public float fontScale;
        public float textSize;

        public Dimens() {
        }

        public Dimens(int width, int height, float fontScale, float textSize) {
            this.width = width;
            this.height = height;
            this.fontScale = fontScale;
            this.textSize = textSize;
        }

        @Override
        public String toString() {
            // Reports only the pixel size; scale and text size are left out.
            return String.format("Dimens [%d x %d]", width, height);
        }

    }

    /**
     * Resolves sizes, font and color from resources and decodes both icons once; the caches start
     * empty and fill lazily. Align CENTER makes the x passed to drawText the glyph's horizontal
     * center.
     */
    public LetterTileProvider(Resources resources) {
        this.baseTextSize        = resources.getDimensionPixelSize(R.dimen.ghs_font_size_ghsans_base);
        this.smallerTextSize     = resources.getDimensionPixelSize(R.dimen.ghs_font_size_ghsans_smaller1);
        this.textBounds          = new Rect();
        this.typeface            = FontLoader.loadTypeface(BaseApplication.getInstance(), resources.getString(R.string.ghs_font_ghsans));
        this.textColor           = resources.getColor(R.color.ghs_color_text_primary_inverted);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        this.tileCache = new Bitmap[3];
        this.defaultTileBitmap = BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.ghs_ic_letter_tile_default);
        this.defaultTileCache = new Bitmap[3];
        this.logoTileBitmap = BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.ghs_ic_letter_tile_logo);
        this.logoTileCache = new Bitmap[3];
    }

    /**
     * Returns the cached blank tile after drawing on it, or null when width or height is not
     * positive. color is unboxed by setColor, so it must not be null. A null or empty name becomes
     * a space, which is not alphanumeric and so gets the fallback icon.
     */
    public Bitmap createTile(Dimens dimens, String letterTileName, Integer color, boolean drawLogo) {
        String nameToUse = TextUtils.isEmpty(letterTileName) ? " " : letterTileName;
        char c = nameToUse.charAt(0);
        Bitmap tile = getTileBitmap(dimens, TileType.EMPTY);
        if (tile == null) {
            LogUtils.warn(TAG, String.format(Locale.US, "LetterTileProvider width(%d) or height(%d) is 0 for name %s.", dimens.width, dimens.height, letterTileName));
            return null;
        }

        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(color);
        Canvas canvas = this.canvas;
        canvas.setBitmap(tile);
        // The disc is centered with radius half the width: width 80 gives center (40,40) and
        // radius 40. Integer division drops odd remainders, and a tile taller than wide keeps
        // transparent bands above and below. A reused tile still holds its last drawing, which
        // this disc paints over.
        canvas.drawCircle(dimens.width / 2, dimens.height / 2, dimens.width / 2, circlePaint);

        if (drawLogo) {
            // Icons are half the tile and drawn at a quarter offset, which centers them: width 80
            // gives a 40-pixel icon at 20, spanning 20 to 60. The EMPTY lookup above already
            // succeeded, so the dimensions are positive here.
            canvas.drawBitmap(getTileBitmap(dimens, TileType.LOGO), dimens.width / 4, dimens.height / 4, null);
        } else if (isAsciiAlphanumeric(c)){
            // Only ASCII letters and digits get a glyph; a name starting with an accented letter
            // or a symbol falls through to the fallback icon.
            charBuffer[0] = Character.toUpperCase(c);
            // Use the passed in text size if > 0
            textPaint.setTextSize(dimens.textSize > 0 ? dimens.textSize : selectTextSize(dimens.fontScale));
            // Bounds are measured on the uppercased glyph at the size just set.
            textPaint.getTextBounds(charBuffer, 0, 1, textBounds);
            // Baseline is the vertical center plus half the glyph height: height 100 with a
            // 30-pixel-tall glyph puts the baseline at 65, so the glyph spans 35 to 65.
            canvas.drawText(charBuffer, 0, 1, dimens.width / 2, (dimens.height / 2) + ((textBounds.bottom - textBounds.top) / 2), textPaint);
        } else {
            canvas.drawBitmap(getTileBitmap(dimens, TileType.DEFAULT), dimens.width / 4, dimens.height / 4, null);
        }

        return tile;
    }

    /**
     * Finds the bitmap for a kind in its slot and rebuilds it when the slot is empty or its size
     * differs from dimens; blank tiles are full size, icons half size. Non-positive width or
     * height logs a warning and returns null.
     */
    private Bitmap getTileBitmap(Dimens dimens, TileType tileType) {
        if (dimens.width <= 0 || dimens.height <= 0) {
            LogUtils.warn(TAG, String.format(Locale.US, "LetterTileProvider width(%d) or height(%d) is 0.", dimens.width, dimens.height));
            return null;
        }
        Bitmap[] tileCache;
        int cacheIndex;
        // Exact float comparisons: only 1.0 and 0.5 get their own slots, so scales such as 0.75
        // and 2.0 share slot 2 and replace each other's bitmap whenever their sizes differ.
        if (dimens.fontScale == 1.0f) {
            cacheIndex = 0;
        } else if (dimens.fontScale == 0.5f) {
            cacheIndex = 1;
        } else {
            cacheIndex = 2;
        }

        if (tileType == TileType.LOGO) {
            tileCache = logoTileCache;
        } else if (tileType == TileType.DEFAULT) {
            tileCache = defaultTileCache;
        } else {
            tileCache = this.tileCache;
        }

        Bitmap tileBitmap = tileCache[cacheIndex];
        // A size change replaces the slot's bitmap and drops the old one; a new blank bitmap
        // starts fully transparent.
        if (tileBitmap == null || tileBitmap.getWidth() != dimens.width || tileBitmap.getHeight() != dimens.height) {
            if (tileType == TileType.LOGO) {
                tileCache[cacheIndex] = tileBitmap = BitmapScaler.scale(this.logoTileBitmap, dimens.width / 2, dimens.height / 2);
            } else if (tileType == TileType.DEFAULT) {
                tileCache[cacheIndex] = tileBitmap = BitmapScaler.scale(this.defaultTileBitmap, dimens.width / 2, dimens.height / 2);
            } else {
                tileCache[cacheIndex] = tileBitmap = Bitmap.createBitmap(dimens.width, dimens.height, Bitmap.Config.ARGB_8888);
            }
        }
        return tileBitmap;
    }

    /**
     * Default letter size when Dimens gives none: the base size for a scale of exactly 1.0, the
     * smaller size for every other scale.
     */
    private int selectTextSize(float fontScale) {
        if (fontScale == 1.0f) {
            return baseTextSize;
        } else {
            return smallerTextSize;
        }
    }

    /**
     * Plain range checks, so only the 62 ASCII letters and digits qualify; other Unicode letters
     * and digits do not.
     */
    private static boolean isAsciiAlphanumeric(char c) {
        return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z') || ('0' <= c && c <= '9');
    }

    /**
     * Picks which cache array and source image getTileBitmap uses; EMPTY is the blank full-size
     * tile.
     */
    private enum TileType {
        DEFAULT, LOGO, EMPTY;
    }
}
