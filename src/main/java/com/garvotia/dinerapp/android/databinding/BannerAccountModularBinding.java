/*
 * Holds the account banner's root layout and text, and offers four inflate overloads for
 * R.layout.banner_account_modular. The overloads form two chains. Without a parent, inflation uses
 * a null parent and does not attach. With a parent, the caller's attach flag decides whether the
 * views are added. Each chain ends in DataBindingUtil.inflate, using the default binding component
 * when none is given.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class BannerAccountModularBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final GHSTextView bannerText;


    /**
     * The accountBannerText argument is stored as bannerText.
     */
    protected BannerAccountModularBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          LinearLayout rootLayout,
                                          GHSTextView accountBannerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerText = accountBannerText;
    }

    public static BannerAccountModularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BannerAccountModularBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BannerAccountModularBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BannerAccountModularBinding>inflate(inflater, R.layout.banner_account_modular, null, false, bindingComponent);
    }

    /**
     * With attachToParent false, parent is used only to build the root's layout parameters.
     */
    public static BannerAccountModularBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent,
                                                      DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BannerAccountModularBinding>inflate(inflater, R.layout.banner_account_modular, parent, attachToParent, bindingComponent);
    }
}
