/*
 * Marks an invalid EditText with the error background, then either gives it focus or, if it
 * already has focus, scrolls an optional ScrollView to the given y position.
 */
package com.garvotia.dinerapp.android.account;

import android.widget.EditText;
import android.widget.ScrollView;

import com.eat24.app.R;

public abstract class FormErrorHighlighter {

    public static void markError(EditText editText) {
        markError(editText, null);
    }

    public static void markError(EditText editText, ScrollView scrollView) {
        // The scroll target defaults to the field's top edge within its parent; for example, a
        // field whose top is 480 scrolls the ScrollView to y=480.
        markError(editText, scrollView, editText.getTop());
    }

    public static void markError(EditText editText, ScrollView scrollView, int scrollViewScrollYPos) {
        editText.setBackgroundResource(R.drawable.bg_edit_text_error);

        // An unfocused field only gets requestFocus, so no explicit scroll happens on that path.
        if (editText.isFocused()) {
            if (scrollView != null) {
                scrollView.scrollTo(0, scrollViewScrollYPos);
            }
        } else {
            editText.requestFocus();
        }
    }
}
