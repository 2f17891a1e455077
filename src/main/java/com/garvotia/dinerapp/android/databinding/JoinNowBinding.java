/*
 * Holds four views of a join prompt as public final fields, after passing the component, root and
 * observable-field count to ViewDataBinding. The constructor stores descriptionText in
 * donateMessage, headerText in donateTitle and joinNowButton in donateButton, so callers must use
 * the field names, not the parameter names.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class JoinNowBinding extends ViewDataBinding {
    public final com.garvotia.patternlibrary.GHSTextView donateMessage;
    public final com.garvotia.patternlibrary.GHSTextView donateTitle;
    public final com.garvotia.patternlibrary.GHSButton donateButton;
    public final com.garvotia.patternlibrary.GHSButton learnMoreButton;

    protected JoinNowBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.garvotia.patternlibrary.GHSTextView descriptionText
        , com.garvotia.patternlibrary.GHSTextView headerText
        , com.garvotia.patternlibrary.GHSButton joinNowButton
        , com.garvotia.patternlibrary.GHSButton learnMoreButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateMessage = descriptionText;
        this.donateTitle = headerText;
        this.donateButton = joinNowButton;
        this.learnMoreButton = learnMoreButton;
    }
}
