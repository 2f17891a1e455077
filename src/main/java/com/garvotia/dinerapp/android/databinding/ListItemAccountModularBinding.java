/*
 * Holds thirteen views of one past order row as public final fields, together with the row's
 * PastOrderViewModel2 item. Subclasses implement setItem, and callers read the item back through
 * getItem. The static inflate and bind overloads resolve to DataBindingUtil with this layout id.
 * They use the default component when none is passed and inflate the row detached when no parent
 * is given.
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
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_account_modular: one past order row (restaurant, items, status, rating, reorder button).
 */
public abstract class ListItemAccountModularBinding extends ViewDataBinding {
    public final View orderCardView;
    public final GHSButton reorderButton;
    public final LinearLayout accountOrderDetailLayout;
    public final GHSTextView orderDate;
    public final GHSTextView orderRestaurantName;
    public final ImageView restaurantImage;
    public final GHSTextView orderStatus;
    public final GHSTextView orderTotal;
    public final LinearLayout orderActions;
    public final RelativeLayout orderHeader;
    public final RatingStarView ratingStars;
    public final GHSTextView ratingText;
    public final GHSTextView orderSummary;
    /**
     * Null until a subclass stores an item. getItem returns it exactly as stored.
     */
    protected PastOrderViewModel2 item;

    /**
     * The thirteen views arrive from the subclass in its slot order and are kept as passed.
     * localFieldCount goes to the base class, which uses it for the number of observed fields it
     * tracks.
     */
    protected ListItemAccountModularBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View orderCardView,
            GHSButton reorderButton,
            LinearLayout accountOrderDetailLayout,
            GHSTextView orderDate,
            GHSTextView orderRestaurantName,
            ImageView restaurantImage,
            GHSTextView orderStatus,
            GHSTextView orderTotal,
            LinearLayout orderActions,
            RelativeLayout orderHeader,
            RatingStarView ratingStars,
            GHSTextView ratingText,
            GHSTextView orderSummary
    ) {
        super(bindingComponent, root, localFieldCount);
        this.orderCardView = orderCardView;
        this.reorderButton = reorderButton;
        this.accountOrderDetailLayout = accountOrderDetailLayout;
        this.orderDate = orderDate;
        this.orderRestaurantName = orderRestaurantName;
        this.restaurantImage = restaurantImage;
        this.orderStatus = orderStatus;
        this.orderTotal = orderTotal;
        this.orderActions = orderActions;
        this.orderHeader = orderHeader;
        this.ratingStars = ratingStars;
        this.ratingText = ratingText;
        this.orderSummary = orderSummary;
    }

    /**
     * The field is protected so that the subclass implementing this method can store the item in
     * it.
     */
    public abstract void setItem(PastOrderViewModel2 item);

    /**
     * Returns the last stored item, or null if none has been set.
     */
    public PastOrderViewModel2 getItem() {
        return item;
    }

    /**
     * Attaches to root only when attachToRoot is true, and uses the default component.
     */
    public static ListItemAccountModularBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which binding DataBindingUtil builds and returns.
     */
    public static ListItemAccountModularBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemAccountModularBinding>inflate(inflater, R.layout.list_item_account_modular, root, attachToRoot, bindingComponent);
    }

    public static ListItemAccountModularBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false: the row is created detached, without parent layout params on its
     * root.
     */
    public static ListItemAccountModularBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemAccountModularBinding>inflate(inflater, R.layout.list_item_account_modular, null, false, bindingComponent);
    }

    /**
     * Uses the default component to bind a view already inflated from this layout.
     */
    public static ListItemAccountModularBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    public static ListItemAccountModularBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ListItemAccountModularBinding) bind(bindingComponent, view, R.layout.list_item_account_modular);
    }
}
