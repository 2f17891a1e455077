/*
 * Base binding for a menu item card. It holds the image, name, price and description views, a
 * quantity stepper (decrease, text field, divider, increase) and a clear button, all as public
 * final references set once. It declares no variables and no inflate helpers. Subclasses locate
 * the views and pass them up in constructor order.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class MenuItemBinding2 extends ViewDataBinding {
    public final GHSButton clearSelectedButton;
    public final GHSTextView description;
    public final ImageView image;
    public final GHSTextView name;
    public final GHSTextView price;
    public final LinearLayout quantityContainer;
    public final FrameLayout quantityDecrease;
    public final View quantityDivider;
    public final FrameLayout quantityIncrease;
    public final GHSEditText quantityText;

    /**
     * Parameters follow alphabetical field order, not layout order, and the subclass maps each one
     * from a numbered slot. Reordering them here must be matched there, or same-typed views such
     * as the GHSTextView ones would silently swap.
     */
    protected MenuItemBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GHSButton clearSelectedButton, GHSTextView description, ImageView image, GHSTextView name,
        GHSTextView price, LinearLayout quantityContainer, FrameLayout quantityDecrease,
        View quantityDivider, FrameLayout quantityIncrease, GHSEditText quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSelectedButton = clearSelectedButton;
        this.description = description;
        this.image = image;
        this.name = name;
        this.price = price;
        this.quantityContainer = quantityContainer;
        this.quantityDecrease = quantityDecrease;
        this.quantityDivider = quantityDivider;
        this.quantityIncrease = quantityIncrease;
        this.quantityText = quantityText;
    }
}
