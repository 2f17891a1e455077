/*
 * Binds an OrderItemRow's price, name, quantity and options to four text views, passing the row's
 * hasOptions result to ViewBindings for the options view. The row is not observed: setItem only
 * stores it and sets bit 0x1, so changes inside the row show up only after setItem or
 * invalidateAll is called again. executeBindings runs its reads and writes when either bit 0x1 or
 * the full-rebind bit 0x2 is set, and then refreshes every view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.dinerapp.android.utils.ViewBindings;

public class OrderDetailsSummaryBinding extends AbstractOrderDetailsSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map: the root and the four text views take slots 0 to 4 from their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public OrderDetailsSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailsSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed. Slots go to amount 2, description 4, note
        // 3 and title 1.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.noteText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of the item variable
        if (25 == variableId) {
            // A value of another type throws ClassCastException here.
            setItem((com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.OrderItemRow) variable);
        }
        else {
            // Unknown variable ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.OrderItemRow Item) {
        // No listener is placed on the row, so only another setItem call marks it dirty.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock so updates during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.OrderItemRow item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemQuantity = null;
        java.lang.String itemOptions = null;
        boolean itemHasOptions = false;

        // Mask 0x3 covers the item bit and the full-rebind bit. With a null item, every text stays
        // null and hasOptions stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.options
                    itemOptions = item.getOptions();
                    // read item.hasOptions
                    itemHasOptions = item.hasOptions();
                }
        }
        // Uses the same mask, so all five view updates happen together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemOptions);
            ViewBindings.setVisibleOrGone(this.descriptionText, itemHasOptions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, itemQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
