/*
 * Gives typed access to twelve views of the sign-in gateway layout: sign-in, sign-up, Facebook and
 * Google buttons with their containers, message texts, and legal, privacy and terms texts. The
 * subclass constructor assigns each final field once. Every static inflate and bind overload uses
 * R.layout.fragment_gateway, a layout name that differs from this class's name. Where the caller
 * omits them, the overloads fill in DataBindingUtil's default component or a detached parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.fragment_gateway: the views its callers use.
 */
public abstract class GatewaySignInBinding extends ViewDataBinding {
    public final GHSTextView legalText;
    public final GHSButton signUpButton;
    public final GHSButton facebookButton;
    public final RelativeLayout facebookContainer;
    public final GHSTextView messagePlaceholder;
    public final GHSButton googleButton;
    public final RelativeLayout googleContainer;
    public final GHSButton signInButton;
    public final RelativeLayout signInContainer;
    public final GHSTextView gatewayMessage;
    public final GHSTextView privacyPolicy;
    public final GHSTextView termsOfUse;

    /**
     * Parameters are assigned in order, and there are five GHSTextView, four GHSButton and three
     * RelativeLayout parameters, so same-typed views passed swapped still compile. signUpButton is
     * the only button without a matching container field.
     */
    protected GatewaySignInBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView legalText,
            GHSButton signUpButton,
            GHSButton facebookButton,
            RelativeLayout facebookContainer,
            GHSTextView messagePlaceholder,
            GHSButton googleButton,
            RelativeLayout googleContainer,
            GHSButton signInButton,
            RelativeLayout signInContainer,
            GHSTextView gatewayMessage,
            GHSTextView privacyPolicy,
            GHSTextView termsOfUse
    ) {
        super(bindingComponent, root, localFieldCount);
        this.legalText = legalText;
        this.signUpButton = signUpButton;
        this.facebookButton = facebookButton;
        this.facebookContainer = facebookContainer;
        this.messagePlaceholder = messagePlaceholder;
        this.googleButton = googleButton;
        this.googleContainer = googleContainer;
        this.signInButton = signInButton;
        this.signInContainer = signInContainer;
        this.gatewayMessage = gatewayMessage;
        this.privacyPolicy = privacyPolicy;
        this.termsOfUse = termsOfUse;
    }

    public static GatewaySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GatewaySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id decides which binding DataBindingUtil builds; the type argument fixes the
        // return type.
        return DataBindingUtil.<GatewaySignInBinding>inflate(inflater, R.layout.fragment_gateway, root, attachToRoot, bindingComponent);
    }

    public static GatewaySignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GatewaySignInBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation: the caller adds the returned root to a hierarchy.
        return DataBindingUtil.<GatewaySignInBinding>inflate(inflater, R.layout.fragment_gateway, null, false, bindingComponent);
    }

    public static GatewaySignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GatewaySignInBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds an existing view by this layout id and casts what ViewDataBinding's static bind
        // returns.
        return (GatewaySignInBinding) bind(bindingComponent, view, R.layout.fragment_gateway);
    }
}
