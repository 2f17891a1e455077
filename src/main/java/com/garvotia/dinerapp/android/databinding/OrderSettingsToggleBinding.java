/*
 * Typed handle for the order_settings_toggle_view layout. It covers an order type container with
 * closed, preorder, time and inundated labels, a delivery address label, fee text, and a button
 * container with change and pre-order buttons. All are public final fields set once. The inflate
 * overloads differ only in using DataBindingUtil's default component or a given one.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderSettingsToggleBinding extends ViewDataBinding {
    public final GHSTextView deliveryAddressLabel;
    public final RelativeLayout buttonContainer;
    public final GHSButton changeButton;
    public final LinearLayout closedContainer;
    public final GHSTextView feeText;
    public final GHSTextView inundatedSoomLabel;
    public final GHSTextView orderTypeClosedLabel;
    public final LinearLayout orderTypeContainer;
    public final GHSTextView preorderForLabel;
    public final GHSTextView orderTypeTimeLabel;
    public final GHSButton preOrderButton;

    /**
     * The impl passes views in exactly this parameter order from its own slot numbers; for
     * example, deliveryAddressLabel comes from slot 7. Swapping two same-typed parameters would
     * compile yet bind the wrong views.
     */
    protected OrderSettingsToggleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GHSTextView deliveryAddressLabel, RelativeLayout buttonContainer, GHSButton changeButton,
        LinearLayout closedContainer, GHSTextView feeText, GHSTextView inundatedSoomLabel,
        GHSTextView orderTypeClosedLabel, LinearLayout orderTypeContainer,
        GHSTextView preorderForLabel, GHSTextView orderTypeTimeLabel, GHSButton preOrderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryAddressLabel = deliveryAddressLabel;
        this.buttonContainer = buttonContainer;
        this.changeButton = changeButton;
        this.closedContainer = closedContainer;
        this.feeText = feeText;
        this.inundatedSoomLabel = inundatedSoomLabel;
        this.orderTypeClosedLabel = orderTypeClosedLabel;
        this.orderTypeContainer = orderTypeContainer;
        this.preorderForLabel = preorderForLabel;
        this.orderTypeTimeLabel = orderTypeTimeLabel;
        this.preOrderButton = preOrderButton;
    }
    public static OrderSettingsToggleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderSettingsToggleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root still supplies layout parameters but the view
        // is not added to it.
        return (OrderSettingsToggleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.order_settings_toggle_view, root, attachToRoot, bindingComponent);
    }
}
