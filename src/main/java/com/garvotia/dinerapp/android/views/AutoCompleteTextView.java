package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

/**
 * The app's text field with a suggestion dropdown (address bar, search). The flag resolver set
 * through AutoCompleteBindings decides which suggestion features are on.
 */
public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {

    FlagResolver flagResolver;

    public AutoCompleteTextView(Context context) {
        super(context);
    }

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
