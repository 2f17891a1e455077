/*
 * Gives typed access to twenty-five views of a cart summary list item: subtotal, delivery fee,
 * tax, tip, promo code, loyalty and total rows, most with a container field beside their text
 * fields, plus an add-more-items button and an empty-cart text. The subclass constructor assigns
 * every final field once. All static inflate and bind overloads use
 * R.layout.list_item_cart_subtotal, a layout name that differs from this class's name. Where the
 * caller omits them, the overloads fill in the default component or a detached parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_cart_subtotal: the views its callers use.
 */
public abstract class CartSummaryBaseBinding extends ViewDataBinding {
    public final GHSButton cartAddMoreItems;
    public final LinearLayout cartLoyaltyContainer;
    public final GHSTextView cartLoyaltyDetails;
    public final GHSTextView cartLoyaltyDiscount;
    public final GHSTextView deliveryFee;
    public final LinearLayout deliveryFeeContainer;
    public final GHSTextView emptyCartContainer;
    public final LinearLayout feesContainer;
    public final LinearLayout promoCodeContainer;
    public final GHSTextView promoCodeDetail;
    public final GHSTextView promoCodeDiscount;
    public final RelativeLayout saveOnOrderLayout;
    public final GHSTextView saveOnOrderText;
    public final GHSTextView subtotal;
    public final GHSTextView subtotalTitle;
    public final GHSTextView tax;
    public final GHSTextView taxAndFees;
    /**
     * The tax-and-fees row keeps a title, value, icon and container of its own, apart from the
     * separate tax row and fees container.
     */
    public final RelativeLayout taxAndFeesContainer;
    public final ImageView taxAndFeesIcon;
    public final GHSTextView taxAndFeesTitle;
    public final LinearLayout taxContainer;
    public final GHSTextView tip;
    public final LinearLayout tipContainer;
    public final GHSTextView total;
    public final LinearLayout totalContainer;

    /**
     * The parameters are assigned to fields in order, and twenty-one of the twenty-five are
     * GHSTextView or LinearLayout, so passing two same-typed views swapped still compiles and
     * binds the wrong views.
     */
    protected CartSummaryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSButton cartAddMoreItems,
            LinearLayout cartLoyaltyContainer,
            GHSTextView cartLoyaltyDetails,
            GHSTextView cartLoyaltyDiscount,
            GHSTextView deliveryFee,
            LinearLayout deliveryFeeContainer,
            GHSTextView emptyCartContainer,
            LinearLayout feesContainer,
            LinearLayout promoCodeContainer,
            GHSTextView promoCodeDetail,
            GHSTextView promoCodeDiscount,
            RelativeLayout saveOnOrderLayout,
            GHSTextView saveOnOrderText,
            GHSTextView subtotal,
            GHSTextView subtotalTitle,
            GHSTextView tax,
            GHSTextView taxAndFees,
            RelativeLayout taxAndFeesContainer,
            ImageView taxAndFeesIcon,
            GHSTextView taxAndFeesTitle,
            LinearLayout taxContainer,
            GHSTextView tip,
            LinearLayout tipContainer,
            GHSTextView total,
            LinearLayout totalContainer
    ) {
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its per-field
        // observer storage from it.
        super(bindingComponent, root, localFieldCount);
        this.cartAddMoreItems = cartAddMoreItems;
        this.cartLoyaltyContainer = cartLoyaltyContainer;
        this.cartLoyaltyDetails = cartLoyaltyDetails;
        this.cartLoyaltyDiscount = cartLoyaltyDiscount;
        this.deliveryFee = deliveryFee;
        this.deliveryFeeContainer = deliveryFeeContainer;
        this.emptyCartContainer = emptyCartContainer;
        this.feesContainer = feesContainer;
        this.promoCodeContainer = promoCodeContainer;
        this.promoCodeDetail = promoCodeDetail;
        this.promoCodeDiscount = promoCodeDiscount;
        this.saveOnOrderLayout = saveOnOrderLayout;
        this.saveOnOrderText = saveOnOrderText;
        this.subtotal = subtotal;
        this.subtotalTitle = subtotalTitle;
        this.tax = tax;
        this.taxAndFees = taxAndFees;
        this.taxAndFeesContainer = taxAndFeesContainer;
        this.taxAndFeesIcon = taxAndFeesIcon;
        this.taxAndFeesTitle = taxAndFeesTitle;
        this.taxContainer = taxContainer;
        this.tip = tip;
        this.tipContainer = tipContainer;
        this.total = total;
        this.totalContainer = totalContainer;
    }

    public static CartSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's current default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CartSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the type argument only fixes
        // the declared return type.
        return DataBindingUtil.<CartSummaryBaseBinding>inflate(inflater, R.layout.list_item_cart_subtotal, root, attachToRoot, bindingComponent);
    }

    public static CartSummaryBaseBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with the current default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartSummaryBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached: with a null parent and attachToRoot false, adding the root to a
        // hierarchy is left to the caller.
        return DataBindingUtil.<CartSummaryBaseBinding>inflate(inflater, R.layout.list_item_cart_subtotal, null, false, bindingComponent);
    }

    public static CartSummaryBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CartSummaryBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds an existing view by this layout id and casts the result of ViewDataBinding's
        // static bind.
        return (CartSummaryBaseBinding) bind(bindingComponent, view, R.layout.list_item_cart_subtotal);
    }
}
