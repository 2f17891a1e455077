/*
 * Exposes the twelve views of the welcome screen as final fields and inflates
 * R.layout.activity_welcome through DataBindingUtil with no parent, casting the result. No model
 * variables are declared, so callers drive these views directly through the fields rather than
 * through bound expressions.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.address.presentation.WelcomeScreenAddressBar;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class WelcomeBinding extends ViewDataBinding {
    public final FrameLayout addressBarDropdownContainer;
    /**
     * Typed as the custom address bar view, so callers can use its own methods without a cast.
     */
    public final WelcomeScreenAddressBar addressBar;
    public final AppCompatImageButton backButton;
    public final ImageView logoImage;
    public final GHSButton welcomeButton;
    public final LinearLayout welcomeContent;
    /**
     * Holds the layout's root view as a field of its own.
     */
    public final RelativeLayout rootLayout;
    public final GHSButton loginMessageButton;
    public final GHSTextView welcomeMessageText;
    public final RelativeLayout mainContent;
    public final RelativeLayout secondaryContent;
    public final GHSTextView startYourOrderText;

    /**
     * The twelve views arrive in field order and are stored unchanged.
     */
    protected WelcomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                             FrameLayout addressBarDropdownContainer,
                             WelcomeScreenAddressBar addressBar,
                             AppCompatImageButton backButton,
                             ImageView logoImage,
                             GHSButton welcomeButton,
                             LinearLayout welcomeContent,
                             RelativeLayout rootLayout,
                             GHSButton loginMessageButton,
                             GHSTextView welcomeMessageText,
                             RelativeLayout mainContent,
                             RelativeLayout secondaryContent,
                             GHSTextView startYourOrderText) {
        super(bindingComponent, root, localFieldCount);
        this.addressBarDropdownContainer = addressBarDropdownContainer;
        this.addressBar = addressBar;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.welcomeButton = welcomeButton;
        this.welcomeContent = welcomeContent;
        this.rootLayout = rootLayout;
        this.loginMessageButton = loginMessageButton;
        this.welcomeMessageText = welcomeMessageText;
        this.mainContent = mainContent;
        this.secondaryContent = secondaryContent;
        this.startYourOrderText = startYourOrderText;
    }

    /**
     * Uses the default binding component, which is null unless one has been set.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WelcomeBinding inflate(LayoutInflater inflater,
                                         DataBindingComponent bindingComponent) {
        // Casts after inflating as ViewDataBinding, so a layout bound to another class throws
        // ClassCastException.
        return (WelcomeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_welcome, null, false, bindingComponent);
    }
}
