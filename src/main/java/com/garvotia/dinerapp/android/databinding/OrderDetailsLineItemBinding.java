/*
 * Binds a PricingRow to three text views in a ConstraintLayout, redrawing only the parts whose
 * inputs changed. setItem and observed row changes set bits in mDirtyFlags, and requestRebind
 * later runs executeBindings. That method takes and clears the bits under the lock, reads only the
 * getters those bits need and pushes the values into the views. Bit 0x1 is the whole item, 0x2 its
 * topSpacing, 0x4 its valueColor and 0x8 a full rebind from invalidateAll.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.dinerapp.android.utils.ViewBindings;

public class OrderDetailsLineItemBinding extends AbstractOrderDetailsLineItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, the root and the three text views fill slots 0 to 3 from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public OrderDetailsLineItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDetailsLineItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for observing the item. Slots go to titleText
        // 3, subtitleText 1 and detailText 2, in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is the full-rebind bit. Every mask in executeBindings includes it, so
                // all views are refreshed.
                mDirtyFlags = 0x8L;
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
            setItem((com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.PricingRow) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.PricingRow Item) {
        // Moves the listener at local field 0 to the new row (a null row just drops it), so the
        // row's property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Marks the whole item dirty, so the next pass rereads every getter.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 25 changed, before the rebind is
        // queued.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.PricingRow) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a row property id to its dirty bit and returns true so a rebind follows. Unknown ids
     * return false and leave the flags unchanged.
     */
    private boolean onChangeItem(com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.PricingRow Item, int fieldId) {
        // 0: whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 21: item.topSpacing
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 75: item.valueColor
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        int itemValueColor = 0;
        java.lang.String itemSubtitle = null;
        int itemTopSpacing = 0;
        int itemSubtitleVisibility = 0;
        java.lang.String itemValue = null;
        com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.PricingRow item = mItem;

        // Example: if only topSpacing changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so
        // valueColor is skipped; 0x2 & 0xb reads topSpacing; and 0x2 & 0x9 is 0, so only the top
        // margin is reapplied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd fires on the item bit, the valueColor bit or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null item the defaults stay, 0 for ints and null for strings, and
                    // they are still written to the views below.
                    if (item != null) {
                        // read item.valueColor
                        itemValueColor = item.getValueColor();
                    }
            }
            // 0xb fires on the item bit, the topSpacing bit or a full rebind.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.topSpacing
                        itemTopSpacing = item.getTopSpacing();
                    }
            }
            // Label, subtitle, subtitle visibility and value have no bits of their own, so they
            // are reread only when the item is set or fully invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                        // read item.subtitle
                        itemSubtitle = item.getSubtitle();
                        // read item.subtitleVisibility
                        itemSubtitleVisibility = item.getSubtitleVisibility();
                        // read item.value
                        itemValue = item.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleText.setVisibility(itemSubtitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemValue);
            // Tags detailText with the label text, replacing the null tag set in the constructor.
            this.detailText.setTag(itemLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindings.setTopMarginResource(this.subtitleText, itemTopSpacing);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setTextColorResource(this.detailText, itemValueColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.topSpacing
        flag 2 (0x4L): item.valueColor
        flag 3 (0x8L): null
    flag mapping end*/
}
