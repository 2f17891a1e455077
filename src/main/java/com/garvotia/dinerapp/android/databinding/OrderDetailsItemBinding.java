/*
 * Declares the view fields and the two bindable variables for an order-details row. Subclasses
 * receive the row's name, image, price and divider views through the constructor. They must
 * implement setHandler and setItem to store the presenter and card model in the protected fields
 * below.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel;
import com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderDetailsItemBinding extends ViewDataBinding {

    public final View divider;

    /**
     * Holds the presenter that a row click is forwarded to.
     */
    protected OrderDetailsPresenter handler;

    /**
     * Holds the card model whose getters feed the row's views.
     */
    protected OrderDetailsCardViewModel item;
    public final ImageView itemImage;
    public final GHSTextView itemName;
    public final GHSTextView itemPrice;

    /**
     * The int is handed unchanged to ViewDataBinding; OrderDetailsItemBindingImpl2 passes 1, the
     * number of observable slots it registers.
     */
    protected OrderDetailsItemBinding(DataBindingComponent bindingComponent, View view, int i, GHSTextView itemName, ImageView itemImage, GHSTextView itemPrice, View divider) {
        super(bindingComponent, view, i);
        this.itemName = itemName;
        this.itemImage = itemImage;
        this.itemPrice = itemPrice;
        this.divider = divider;
    }

    public abstract void setHandler(OrderDetailsPresenter orderDetailsPresenter);

    public abstract void setItem(OrderDetailsCardViewModel orderDetailsCardViewModel);
}
