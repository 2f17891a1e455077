/*
 * Holds the five views of a campaign list row: expiration, label and title texts, a progress icon
 * and a StaticProgressIndicator. Its two inflate factories inflate list_item_campaign into an
 * optional root. The first uses DataBindingUtil.getDefaultComponent(), and the second takes the
 * binding component explicitly.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvotia.dinerapp.android.views.StaticProgressIndicator;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ListItemCampaignBinding extends ViewDataBinding {

    public final GHSTextView expirationDateText;
    public final ImageView progressIcon;
    public final GHSTextView labelText;
    public final GHSTextView titleText;
    public final StaticProgressIndicator loyaltyProgress;

    protected ListItemCampaignBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.garvotia.patternlibrary.GHSTextView expirationDateText
        , android.widget.ImageView progressIcon
        , com.garvotia.patternlibrary.GHSTextView labelText
        , com.garvotia.patternlibrary.GHSTextView titleText
        , com.garvotia.dinerapp.android.views.StaticProgressIndicator loyaltyProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expirationDateText = expirationDateText;
        this.progressIcon = progressIcon;
        this.labelText = labelText;
        this.titleText = titleText;
        this.loyaltyProgress = loyaltyProgress;
    }

    /**
     * Forwards root and attachToRoot unchanged, adding only the default binding component.
     */
    public static ListItemCampaignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The caller's root and attachToRoot decide whether the row is attached when it is inflated.
     */
    public static ListItemCampaignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemCampaignBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.eat24.app.R.layout.list_item_campaign, root, attachToRoot, bindingComponent);
    }
}
