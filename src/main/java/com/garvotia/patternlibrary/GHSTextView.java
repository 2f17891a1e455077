package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.garvotia.patternlibrary.typography.FontLoader;
import com.garvotia.patternlibrary.typography.TextStyleReader;

/**
 * TextView that applies fonts and text styles from XML, and can shrink its width to the widest
 * wrapped line.
 */
public class GHSTextView extends AppCompatTextView {

    private boolean tightlyWrapWidth = false;

    /**
     * This constructor applies no font, text appearance or tightlyWrapWidth from XML.
     */
    public GHSTextView(Context context) {
        super(context);
    }

    public GHSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Apply the font given in the XML attributes.
        FontLoader.applyFont(context, this, attrs);
        applyAttributes(attrs);
    }

    public void setFont(String fontFamily) {
        FontLoader.setFont(getContext(), this, fontFamily);
    }

    public void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GHSTextView);
        // Integer.MIN_VALUE marks that no text appearance is given; setTextAppearance treats it as
        // a no-op.
        int textAppearance = a.getResourceId(R.styleable.GHSTextView_textAppearance,
                                             Integer.MIN_VALUE);
        tightlyWrapWidth = a.getBoolean(R.styleable.GHSTextView_tightlyWrapWidth, false);
        a.recycle();
        setTextAppearance(textAppearance);
    }


    /**
     * Applies only font, size and line-spacing multiplier from the style; colour and other
     * framework appearance attributes are not applied here.
     */
    @Override public void setTextAppearance(int resId) {
        if (resId == Integer.MIN_VALUE) {
            // No text appearance was given.
            return;
        }

        TextStyle textStyle = getTextStyle(resId);
        setFont(textStyle.fontFamily);
        setTextSize(textStyle.textSize);
        // No extra spacing; only the style's multiplier is applied.
        setLineSpacing(0, textStyle.lineSpacing);
    }

    public TextStyle getTextStyle(int textAppearance) {
        return TextStyleReader.readTextStyle(getContext(), textAppearance);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (tightlyWrapWidth) {
            Layout layout = getLayout();
            // A single line already fits its text, and a fixed or match_parent width is left to
            // the parent; only wrapped wrap_content text is narrowed.
            if (layout != null && layout.getLineCount() > 1 &&
                getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Use the widest line width plus both compound paddings, so the view
                // is only as wide as its widest line.
                int tightWidth = (int) Math.ceil(getMaxLineWidth(layout)) +
                                 getCompoundPaddingLeft() + getCompoundPaddingRight();
                setMeasuredDimension(tightWidth, getMeasuredHeight());
            }
        }
    }

    /**
     * Sets whether the TextView will be as wide as its widest line, in cases where it wraps text.
     *
     * @param tightlyWrapWidth true to tightly wrap the text width
     */
    public void setTightlyWrapWidth(boolean tightlyWrapWidth) {
        this.tightlyWrapWidth = tightlyWrapWidth;
        // requestLayout makes onMeasure run again, so the new setting changes the width.
        invalidate();
        requestLayout();
    }

    /**
     * Widest line in pixels; for line widths 120.4, 98 and 131.2 it returns 131.2, which onMeasure
     * rounds up to 132. A layout with no lines gives 0.
     */
    private float getMaxLineWidth(Layout layout) {
        int lineCount = layout.getLineCount();
        float maxLineWidth = 0;
        for (int i = 0; i < lineCount; i++) {
            maxLineWidth = Math.max(layout.getLineWidth(i), maxLineWidth);
        }
        return maxLineWidth;
    }

}
