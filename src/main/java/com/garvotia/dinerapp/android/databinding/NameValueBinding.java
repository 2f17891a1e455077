/*
 * Holds final references to two GHSTextView views, a name and a value, which a subclass supplies
 * once through the protected constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class NameValueBinding extends ViewDataBinding {
    public final GHSTextView nameText;
    public final GHSTextView valueText;

    /**
     * Both parameters share a type, so a caller that swaps them compiles but shows the name in the
     * value view.
     */
    protected NameValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView nameText
        , GHSTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
    }

}
