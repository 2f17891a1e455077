/*
 * Exposes the views of one loyalty carousel card as public final fields: the card, an icon, a
 * progress indicator with its label, description and expiry texts, and a separator. All the static
 * inflate and bind overloads go through DataBindingUtil with this layout id, filling in the
 * default component when none is passed. The binding declares no variables, so callers set the
 * view contents themselves.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.StaticProgressIndicator;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.item_loyalty_carousel: the views its callers use.
 */
public abstract class ItemLoyaltyCarouselBinding extends ViewDataBinding {
    public final GHSCardView loyaltyCard;
    public final ImageView itemIcon;
    public final StaticProgressIndicator itemProgress;
    public final GHSTextView itemProgressLabel;
    public final GHSTextView itemDescription;
    public final GHSTextView itemExpireDate;
    public final View itemSeparator;

    /**
     * The views arrive from the subclass in slot order 1 to 7 and are stored unchanged.
     * localFieldCount goes to the base class.
     */
    protected ItemLoyaltyCarouselBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSCardView loyaltyCard,
            ImageView itemIcon,
            StaticProgressIndicator itemProgress,
            GHSTextView itemProgressLabel,
            GHSTextView itemDescription,
            GHSTextView itemExpireDate,
            View itemSeparator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loyaltyCard = loyaltyCard;
        this.itemIcon = itemIcon;
        this.itemProgress = itemProgress;
        this.itemProgressLabel = itemProgressLabel;
        this.itemDescription = itemDescription;
        this.itemExpireDate = itemExpireDate;
        this.itemSeparator = itemSeparator;
    }

    /**
     * Attaches to root only when attachToRoot is true, and uses the default component.
     */
    public static ItemLoyaltyCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects which binding DataBindingUtil creates.
     */
    public static ItemLoyaltyCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLoyaltyCarouselBinding>inflate(inflater, R.layout.item_loyalty_carousel, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the detached overload below with the default component.
     */
    public static ItemLoyaltyCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent and not attached, so parent layout params are not applied to the
     * card's root.
     */
    public static ItemLoyaltyCarouselBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLoyaltyCarouselBinding>inflate(inflater, R.layout.item_loyalty_carousel, null, false, bindingComponent);
    }

    /**
     * Returns the binding of a view already inflated from this layout, using the default
     * component.
     */
    public static ItemLoyaltyCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    public static ItemLoyaltyCarouselBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ItemLoyaltyCarouselBinding) bind(bindingComponent, view, R.layout.item_loyalty_carousel);
    }
}
