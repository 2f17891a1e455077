/*
 * Stores the title, icon and description views of a feedback layout as public final fields. A
 * subclass that has already located them sets them once, after passing the component, root and
 * observable-field count through to ViewDataBinding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class InsiderFeedbackBinding extends ViewDataBinding {
    public final com.garvotia.patternlibrary.GHSTextView titleText;
    public final android.widget.ImageView iconImage;
    public final com.garvotia.patternlibrary.GHSTextView descriptionText;

    protected InsiderFeedbackBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.garvotia.patternlibrary.GHSTextView titleText
        , android.widget.ImageView iconImage
        , com.garvotia.patternlibrary.GHSTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
    }
}
