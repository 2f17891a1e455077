/*
 * Exposes the views of the activity_donate layout as public final fields: body, terms and privacy
 * text views, two donate buttons, an image and a scroll view. It builds the binding for that
 * layout through DataBindingUtil. A subclass locates these views in the inflated tree and passes
 * them to the protected constructor, which sets each field once.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

abstract public class DonateActivityBinding extends ViewDataBinding {

    public final GHSTextView bodyTextView;
    public final GHSButton donateMyChangeButton;
    public final ImageView imageView;
    public final GHSTextView privacyPolicyTextView;
    public final ScrollView scrollView;
    public final GHSButton stopDonatingMyChangeButton;
    public final GHSTextView termsOfUseTextView;

    protected DonateActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSTextView bodyTextView
        , GHSButton donateMyChangeButton
        , ImageView imageView
        , GHSTextView privacyPolicyTextView
        , ScrollView scrollView
        , GHSButton stopDonatingMyChangeButton
        , GHSTextView termsOfUseTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bodyTextView = bodyTextView;
        this.donateMyChangeButton = donateMyChangeButton;
        this.imageView = imageView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.scrollView = scrollView;
        this.stopDonatingMyChangeButton = stopDonatingMyChangeButton;
        this.termsOfUseTextView = termsOfUseTextView;
    }


    /**
     * Uses DataBindingUtil's default component, so binding adapters come from whatever default has
     * been set.
     */
    public static DonateActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DonateActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The result is detached, with a null parent and attach false, so the caller must add root
        // itself. The cast holds only if the binding created for activity_donate is a subclass of
        // this type.
        return (DonateActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_donate, null, false, bindingComponent);
    }
}
