/*
 * Ranged button group whose buttons are text labels taken from the android:entries array, one per
 * child. createButtons reads the entries, an optional font and the text size from XML. It checks
 * that the entry count matches childCount, then adds a centered TextView for each entry, with a
 * click listener bound to that entry's index.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.garvotia.patternlibrary.typography.FontLoader;

public class TextRangedButtonGroup extends RangedButtonGroup {
    public TextRangedButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRangedButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void createButtons(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextRangedButtonGroup);
            // Defaults used when the styled attributes are unavailable: no entries, the ghsans
            // font string and the smaller1 dimension.
            CharSequence[] buttonTexts = new CharSequence[0];
            String fontFamily = getContext().getString(R.string.ghs_font_ghsans);
            float textSize = getResources().getDimension(R.dimen.ghs_font_size_ghsans_smaller1);

            if (ta != null) {
                buttonTexts = ta.getTextArray(R.styleable.TextRangedButtonGroup_android_entries);
                if (ta.hasValue(R.styleable.TextRangedButtonGroup_ghsFont)) {
                    fontFamily = ta.getString(R.styleable.TextRangedButtonGroup_ghsFont);
                }
                // Falls back to the default dimension when android:textSize is absent; both values
                // are in pixels, matching COMPLEX_UNIT_PX below.
                textSize = ta.getDimension(R.styleable.TextRangedButtonGroup_android_textSize, textSize);
                ta.recycle();
            }

            // A mismatch fails construction: for example, childCount 3 with two entries throws.
            if (childCount != buttonTexts.length) {
                throw new IllegalStateException("Count of buttons and text entries for each button do not match: count = "
                        + childCount + ". android_entries.length = " + buttonTexts.length);
            }

            // create text view based on provided string array
            for (int i = 0; i < childCount; i++) {
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // A color state list, so the text color follows the selected flag that the base
                // class sets on each button.
                button.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.ranged_button_group_text_selector));
                button.setText(buttonTexts[i]);
                FontLoader.setFont(getContext(), button, fontFamily);
                button.setOnClickListener(createClickListener(i));
                // Layout params are left to onFinishInflate, which replaces them with equal-weight
                // ones.
                addView(button);
            }
        }
    }
}
