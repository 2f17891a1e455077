/*
 * Variant of RangedButtonGroup whose buttons are images. It overrides the parent's createButtons
 * to add one ImageView for each of the inherited childCount slots. Each image shows the
 * android:src drawable tinted by a color selector, so the tint follows the view's state, and its
 * click listener comes from createClickListener with its index.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageRangedButtonGroup extends RangedButtonGroup {

    public ImageRangedButtonGroup(Context context,
                                  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageRangedButtonGroup(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void createButtons(AttributeSet attrs) {
        // With no attrs, or no styled array, no buttons are added.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                                                               R.styleable.ImageRangedButtonGroup);
            if (a != null) {
                for (int i = 0; i < childCount; i++) {
                    ImageView img = new ImageView(getContext());
                    // A separate, mutated drawable per image keeps one button's tint or state from
                    // changing the others.
                    Drawable d =
                            a.getDrawable(R.styleable.ImageRangedButtonGroup_android_src).mutate();
                    img.setImageDrawable(d);
                    img.setImageTintList(ContextCompat.getColorStateList(getContext(),
                                                R.color.ranged_button_group_text_selector));
                    img.setScaleType(ImageView.ScaleType.CENTER);
                    // The index i ties each image to its position in the group's range.
                    img.setOnClickListener(createClickListener(i));
                    addView(img);
                }
                a.recycle();
            }
        }
    }
}
