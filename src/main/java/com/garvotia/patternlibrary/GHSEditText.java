/*
 * Builds an edit text whose look comes from XML. At construction it reads a color scheme and a
 * text scale from the GHSEditText styleable, sets the background for that scheme, and sets font,
 * text size and colors for the scale. The scale also fixes the view's height, because onMeasure
 * swaps the parent's height spec for an exact one. setSize can change the scale later and
 * reapplies text and padding. setValidation tints the background with a success or warning color,
 * but only in the bordered scheme.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvotia.patternlibrary.style.ButtonStyle;
import com.garvotia.patternlibrary.style.TextScale;
import com.garvotia.patternlibrary.typography.FontLoader;
import com.garvotia.patternlibrary.typography.TextStyleReader;

import java.lang.reflect.Field;

public class GHSEditText extends AppCompatEditText {

    /**
     * Default scheme and scale, kept when the XML leaves the matching attribute out.
     */
    private ButtonStyle scheme = ButtonStyle.BORDERED;
    private TextScale size = TextScale.NORMAL;
    /**
     * Chooses inverted text, hint and cursor colors in setTextAppearance.
     */
    private boolean inverted = false;

    public GHSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        // Attributes must be read first, because every later step branches on scheme and size.
        setAttributes(attrs);
        setColorScheme(scheme);
        // Only non-bordered schemes get the size-based horizontal padding, so a bordered field
        // keeps the padding it already had.
        if (ButtonStyle.BORDERED != scheme) {
            setSize(size);
        }
        setTextAppearance(size);
    }

    /**
     * FLAT gets a rounded rectangle filled with the style's color, TRANSPARENT a plain color fill,
     * and BORDERED or any other value the selector drawable.
     */
    private void setColorScheme(ButtonStyle style) {
        switch (style) {
            case FLAT:
                setBackgroundDrawable(createBackgroundDrawable(ContextCompat.getColor(getContext(), style.backgroundColor)));
                break;
            case TRANSPARENT:
                setBackgroundColor(ContextCompat.getColor(getContext(), style.backgroundColor));
                break;
            case BORDERED:
            default:
                setDefaultBackground();
                break;
        }
    }

    private GradientDrawable createBackgroundDrawable(int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(getResources().getDimension(R.dimen.ghs_border_radius_small_components));
        return drawable;
    }

    /**
     * Stores the scale, so onMeasure and later calls use it. It reapplies the font and sets left
     * and right padding from the scale, with top and bottom padding set to zero.
     */
    public void setSize(TextScale size) {
        this.size = size;
        setTextAppearance(size);
        int horizontalPadding = getHorizontalPadding(size);
        setHorizontalPadding(horizontalPadding, horizontalPadding);
    }

    private void setTextAppearance(TextScale size) {
        int fontStyleResource;
        // XS shares the small font style, and any scale not listed falls back to the normal style.
        switch (size) {
            case XS:
            case SMALL:
                fontStyleResource = R.style.ghs_small_edittext_font;
                break;
            case NORMAL:
                fontStyleResource = R.style.ghs_normal_edittext_font;
                break;
            case LARGE:
                fontStyleResource = R.style.ghs_large_edittext_font;
                break;
            default:
                fontStyleResource = R.style.ghs_normal_edittext_font;
                break;
        }
        TextStyle textStyle = TextStyleReader.readTextStyle(getContext(), fontStyleResource);
        setTextSize(textStyle.textSize);

        setAllCaps(false);
        setTextColor(ContextCompat.getColor(getContext(),
                                (inverted) ? R.color.edt_text_color_inverted_selector :
                                        R.color.edt_text_color_selector));
        setHintTextColor(ContextCompat.getColor(getContext(), (inverted) ? R.color.ghs_color_text_secondary_inverted :
                R.color.ghs_color_text_secondary));

        FontLoader.setFont(getContext(), this, textStyle.fontFamily);

        // The cursor is replaced only when inverted; otherwise the existing cursor is left alone.
        if (inverted) {
            setInvertedCursor();
        }
    }

    /**
     * SMALL gets spacing_3, and every other scale, XS included, gets spacing_4. The pixel
     * dimension is cut to an int.
     */
    private int getHorizontalPadding(TextScale size) {
        int paddingResource = R.dimen.ghs_spacing_4;
        if (size == TextScale.SMALL) {
            paddingResource = R.dimen.ghs_spacing_3;
        }
        return (int) getResources().getDimension(paddingResource);
    }

    private void setHorizontalPadding(int leftPadding, int rightPadding) {
        setPadding(leftPadding, 0, rightPadding, 0);
    }

    private void setAttributes(AttributeSet attrs) {
        TypedArray a;
        a = getContext().obtainStyledAttributes(attrs, R.styleable.GHSEditText);
        // Each stored integer is used as an enum ordinal, so it must be a valid index into
        // values(); an absent attribute keeps the current field's ordinal.
        scheme = ButtonStyle.values()[a.getInt(R.styleable.GHSEditText_editTextType,
                                               scheme.ordinal())];
        size = TextScale.values()[a.getInt(R.styleable.GHSEditText_editTextSize, size
                .ordinal())];

        // The TypedArray must be recycled once all values have been read from it.
        a.recycle();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always exactly the scale's height, whatever the parent's spec or the text
        // content; the width spec passes through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(getHeightForSize(size), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getHeightForSize(TextScale size) {
        // NORMAL, and any scale without a case, keeps the normal-height default.
        int heightResource = R.dimen.ghs_button_height_normal;
        switch (size) {
            case XS:
                heightResource = R.dimen.ghs_button_height_xs;
                break;
            case SMALL:
                heightResource = R.dimen.ghs_button_height_small;
                break;
            case LARGE:
                heightResource = R.dimen.ghs_button_height_large;
                break;
        }
        return (int) getResources().getDimension(heightResource);
    }

    public void setValidation(boolean isValid) {
        // only validate if the field is bordered
        if (ButtonStyle.BORDERED != scheme) {
            return;
        }

        int validationColor = (isValid) ? R.color.ghs_color_success : R.color.ghs_color_warning;
        // Full opacity is read from an integer resource and passed on as the background alpha.
        int validationOpacity = getResources().getInteger(R.integer.opacity_100);

        applyValidationTint(validationColor, validationOpacity);
    }

    /**
     * Sets the tint color of the background and applies the given alpha to it.
     *
     * @param color   Color to be overlayed
     * @param opacity Alpha value for the background
     */
    private void applyValidationTint(int color, int opacity) {
        // SRC_ATOP paints the color only over the background's existing pixels, so the drawable's
        // shape and transparency stay as they were.
        getBackground().setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
        getBackground().setAlpha(opacity);
    }

    public void setDefaultBackground() {
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ghs_edittext_selector));
    }

    private void setInvertedCursor() {
        try {
            // Sets TextView's private mCursorDrawableRes field through reflection to swap in the
            // inverted cursor. If any exception occurs, it is printed and the default cursor
            // stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(this, R.drawable.edt_cursor_inverted);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
