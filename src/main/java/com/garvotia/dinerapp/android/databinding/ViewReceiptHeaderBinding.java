/*
 * Declares the typed view holder for a receipt header: main text and subtext, a tax note for
 * future orders, a thank-you image, an order-updated text and their container. It holds view
 * references only, with no binding logic.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class ViewReceiptHeaderBinding extends ViewDataBinding {
    public final GHSTextView headerFutureOrderTax;
    public final LinearLayout headerContainer;
    public final GHSTextView headerMainText;
    public final GHSTextView headerSubtext;
    public final ImageView thankYouImage;
    public final GHSTextView updatedYourOrder;

    /**
     * The parameters come in a different order from the field declarations (headerContainer
     * follows headerSubtext), so a subclass must pass views in this constructor order, not field
     * order.
     */
    protected ViewReceiptHeaderBinding(DataBindingComponent bindingComponent, View view, int i, GHSTextView headerFutureOrderTax, GHSTextView headerMainText, GHSTextView headerSubtext, LinearLayout headerContainer, ImageView thankYouImage, GHSTextView updatedYourOrder) {
        super(bindingComponent, view, i);
        this.headerFutureOrderTax = headerFutureOrderTax;
        this.headerMainText = headerMainText;
        this.headerSubtext = headerSubtext;
        this.headerContainer = headerContainer;
        this.thankYouImage = thankYouImage;
        this.updatedYourOrder = updatedYourOrder;
    }
}
