/*
 * Holds typed references to the views of the menu card list item layout. Static factories inflate
 * that layout, or bind an existing view of it, through DataBindingUtil. The overloads without a
 * component delegate to component-taking ones with the default component, and those pass
 * R.layout.list_item_menu_card to DataBindingUtil or ViewDataBinding.bind. Views are fixed at
 * construction: a subclass constructor supplies each one, and the final fields keep them for the
 * binding's lifetime.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.QuickAddButtonView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_menu_card: the views its callers use.
 */
public abstract class MenuCardBinding extends ViewDataBinding {
    public final View contentBottomSpacer;
    /**
     * contentEndBarrier, titleBarrierBottom and titleEndBarrier are ConstraintLayout Barrier
     * helpers; they position other views and draw nothing themselves.
     */
    public final Barrier contentEndBarrier;
    public final GHSTextView description;
    public final ImageView image;
    public final GHSTextView title;
    public final AppCompatImageView badge;
    public final GHSTextView price;
    public final QuickAddButtonView quickAddButton;
    public final GHSTextView quickAddLabel;
    public final Barrier titleBarrierBottom;
    public final Barrier titleEndBarrier;
    /**
     * ribbon and stepper are typed as plain View, so callers get only View methods on them unless
     * they cast.
     */
    public final View ribbon;
    public final View stepper;
    public final GHSTextView youOrderedHeader;

    /**
     * Fourteen views follow localFieldCount and are assigned by position. The three Barrier, two
     * View or five GHSTextView parameters could be swapped among themselves by a subclass without
     * a compile error.
     */
    protected MenuCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View contentBottomSpacer,
            Barrier contentEndBarrier,
            GHSTextView description,
            ImageView image,
            GHSTextView title,
            AppCompatImageView badge,
            GHSTextView price,
            QuickAddButtonView quickAddButton,
            GHSTextView quickAddLabel,
            Barrier titleBarrierBottom,
            Barrier titleEndBarrier,
            View ribbon,
            View stepper,
            GHSTextView youOrderedHeader
    ) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.contentBottomSpacer = contentBottomSpacer;
        this.contentEndBarrier = contentEndBarrier;
        this.description = description;
        this.image = image;
        this.title = title;
        this.badge = badge;
        this.price = price;
        this.quickAddButton = quickAddButton;
        this.quickAddLabel = quickAddLabel;
        this.titleBarrierBottom = titleBarrierBottom;
        this.titleEndBarrier = titleEndBarrier;
        this.ribbon = ribbon;
        this.stepper = stepper;
        this.youOrderedHeader = youOrderedHeader;
    }

    public static MenuCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the card is added to root or only takes layout params from
        // it.
        return DataBindingUtil.<MenuCardBinding>inflate(inflater, R.layout.list_item_menu_card, root, attachToRoot, bindingComponent);
    }

    public static MenuCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the card view comes back unattached.
        return DataBindingUtil.<MenuCardBinding>inflate(inflater, R.layout.list_item_menu_card, null, false, bindingComponent);
    }

    public static MenuCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the view's binding belongs to another type.
        return (MenuCardBinding) bind(bindingComponent, view, R.layout.list_item_menu_card);
    }
}
