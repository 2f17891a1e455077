/*
 * Data-binding observable wrapping one fixed string that is set once in the constructor and never
 * changes.
 */
package com.garvotia.dinerapp.android.track_order;

import android.databinding.BaseObservable;

public class ObservableText extends BaseObservable {

    private final String text;

    ObservableText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
