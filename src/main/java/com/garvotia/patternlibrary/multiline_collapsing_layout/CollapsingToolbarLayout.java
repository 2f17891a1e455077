package com.garvotia.patternlibrary.multiline_collapsing_layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The complex dialog's collapsing header (activity_complex_dialog). It collapses as the design
 * library's layout does; the class is named apart so the dialog layout can refer to it.
 */
public class CollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
