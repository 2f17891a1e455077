/*
 * Shows an icon above an optional text label, inflated from a layout into a vertical LinearLayout.
 * XML attributes or setters choose the type, size, icon, label text, an extra-small icon override
 * and inverted colors. refresh then recomputes the icon's background, padding, size and tint, and
 * the label's color, top margin and visibility. Type and enabled state feed both the icon and the
 * label. Size and the extra-small flag change only the icon, so their setters call updateIcon
 * alone.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconButton extends LinearLayout {
    /**
     * Ordinals here are the integers read from the size attribute.
     */
    public enum ButtonSize {
        EXTRA_SMALL,
        SMALL,
        MEDIUM,
        LARGE
    }

    /**
     * TERNARY has no background drawable, so it draws the icon alone at icon size.
     */
    public enum ButtonType {
        PRIMARY,
        SECONDARY,
        TERNARY
    }

    /**
     * size is the width and height given to the image view; inset is the padding on each side that
     * centers the icon in its background.
     */
    private static class Measurements {
        int size;
        int inset;
    }

    private ImageView iconImage;
    private TextView labelText;
    /**
     * Captured from the inflated layout before any override, so an enabled, non-inverted label can
     * return to these colors.
     */
    private ColorStateList labelDefaultColors;

    private ButtonType type = ButtonType.PRIMARY;
    private ButtonSize size = ButtonSize.MEDIUM;
    private Drawable icon = null;
    private String text = null;
    private boolean iconXS = false;
    private boolean inverted = false;

    // Cache commonly-used resources
    private final Resources resources = getResources();

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);

        // Must come before refresh, because it inflates the layout and looks up iconImage and
        // labelText, which refresh dereferences.
        applyAttributes(attrs);
        refresh();
    }

    public IconButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void applyAttributes(AttributeSet attrs) {
        // When attrs is null or an attribute is absent, the field defaults stay; the layout is
        // inflated either way.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IconButton);
            if (a != null) {
                icon = a.getDrawable(R.styleable.IconButton_icon);
                // The stored integer must be a valid ordinal, or the values() lookup throws.
                size = ButtonSize.values()[a.getInteger(R.styleable.IconButton_size, size.ordinal())];
                type = ButtonType.values()[a.getInteger(R.styleable.IconButton_type, type.ordinal())];
                text = a.getString(R.styleable.IconButton_text);
                iconXS = a.getBoolean(R.styleable.IconButton_iconExtraSmall, iconXS);
                inverted = a.getBoolean(R.styleable.IconButton_inverted, inverted);
                a.recycle();
            }
        }

        // attachToRoot true adds the inflated children directly to this layout.
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_icon_button, this, true);

        iconImage = findViewById(R.id.icon_button_image);
        labelText = findViewById(R.id.icon_button_text);
        labelDefaultColors = labelText.getTextColors();
    }

    public void setType(ButtonType type) {
        this.type = type;
        refresh();
    }

    public void setSize(ButtonSize size) {
        this.size = size;
        updateIcon();
    }

    public void setIconXS(boolean iconXS) {
        this.iconXS = iconXS;
        updateIcon();
    }

    @Override public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refresh();
    }

    private void refresh() {
        updateIcon();
        updateLabel();
    }

    private void updateIcon() {
        Measurements m = getIconMeasurements();

        Drawable iconBackground = getIconBackground();
        iconImage.setBackground(iconBackground);
        // Equal padding on all sides shrinks the icon to the middle of the square background.
        iconImage.setPadding(m.inset, m.inset, m.inset, m.inset);

        ViewGroup.LayoutParams lp = iconImage.getLayoutParams();
        lp.width = m.size;
        lp.height = m.size;
        iconImage.setLayoutParams(lp);

        // mutate keeps the tint from reaching other views that share this drawable's state. A null
        // icon leaves the image view empty.
        if (icon != null) {
            icon.mutate();
            icon.setTint(getIconColor());
        }

        iconImage.setImageDrawable(icon);
    }

    private void updateLabel() {
        // A null or empty text hides the label, and none of its styling is applied.
        boolean hasLabel = !TextUtils.isEmpty(text);
        if (!hasLabel) {
            labelText.setVisibility(GONE);
        }
        else {
            // Disabled wins over inverted; otherwise the captured default colors come back.
            if (!isEnabled()) {
                labelText.setTextColor(resources.getColor(R.color.ghs_color_text_secondary));
            }
            else if (inverted) {
                labelText.setTextColor(resources.getColor(R.color.ghs_color_white));
            }
            else {
                labelText.setTextColor(labelDefaultColors);
            }
            labelText.setText(text);

            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) labelText.getLayoutParams();
            // TERNARY has no background above the label, so it gets no gap; the other types get
            // spacing_1.
            lp.topMargin = (type == ButtonType.TERNARY) ? 0 :
                    getResources().getDimensionPixelSize(R.dimen.ghs_spacing_1);
            labelText.setLayoutParams(lp);

            labelText.setVisibility(VISIBLE);
        }
    }

    private Drawable getIconBackground() {
        Drawable d = null;

        // TERNARY has no case, so d stays null and the image view ends up with no background.
        switch (type) {
            case PRIMARY:
                d = resources.getDrawable(R.drawable.bg_icon_button_primary);
                break;
            case SECONDARY:
                d = resources.getDrawable(R.drawable.bg_icon_button_secondary);
                break;
        }

        if (d != null) {
            if (!isEnabled()) {
                // SRC_IN replaces every visible pixel with translucent black while keeping the
                // drawable's shape. The inverted branch uses SRC_ATOP with white instead.
                d.setColorFilter(resources.getColor(R.color.ghs_color_black_opacity_35),
                                 PorterDuff.Mode.SRC_IN);
            }
            else if (inverted) {
                d.setColorFilter(resources.getColor(R.color.ghs_color_white),
                                 PorterDuff.Mode.SRC_ATOP);
            }
        }

        return d;
    }

    private Measurements getIconMeasurements() {
        int bg = 0;
        int ic = 0;

        switch (size) {
            case LARGE:
                bg = resources.getDimensionPixelSize(R.dimen.icon_button_bg_lg_size);
                ic = resources.getDimensionPixelSize(R.dimen.icon_button_ic_lg_size);
                break;
            case MEDIUM:
                bg = resources.getDimensionPixelSize(R.dimen.icon_button_bg_med_size);
                ic = resources.getDimensionPixelSize(R.dimen.icon_button_ic_med_size);
                break;
            case SMALL:
                bg = resources.getDimensionPixelSize(R.dimen.icon_button_bg_sm_size);
                ic = resources.getDimensionPixelSize(R.dimen.icon_button_ic_sm_size);
                break;
            case EXTRA_SMALL:
                bg = resources.getDimensionPixelSize(R.dimen.icon_button_bg_xs_size);
                ic = resources.getDimensionPixelSize(R.dimen.icon_button_ic_xs_size);
                break;
        }

        // The override shrinks only the icon; the background keeps the size chosen above, so the
        // inset grows.
        if (iconXS) {
            ic = resources.getDimensionPixelSize(R.dimen.icon_button_ic_xs_size);
        }

        int w;
        int ip;
        if (type == ButtonType.TERNARY) {
            w = ic;
            ip = 0;
        }
        else {
            w = bg;
            // For example, a 48 px background with a 24 px icon gives an inset of (48 - 24) / 2 =
            // 12 px on each side.
            ip = (bg - ic) / 2;
        }

        Measurements m = new Measurements();
        m.inset = ip;
        m.size = w;

        return m;
    }

    /**
     * Later checks override earlier ones. PRIMARY is white, or black when inverted, and keeps that
     * color when disabled. SECONDARY and TERNARY are the interactive color, or white when
     * inverted, and become translucent black when disabled.
     */
    private int getIconColor() {
        int color = resources.getColor(R.color.ghs_color_white);

        if (!inverted && type != ButtonType.PRIMARY) {
            color = resources.getColor(R.color.ghs_color_interactive);
        }

        if (inverted && type == ButtonType.PRIMARY) {
            color = resources.getColor(R.color.ghs_color_black);
        }

        if (!isEnabled() && type != ButtonType.PRIMARY) {
            color = resources.getColor(R.color.ghs_color_black_opacity_35);
        }

        return color;
    }
}
