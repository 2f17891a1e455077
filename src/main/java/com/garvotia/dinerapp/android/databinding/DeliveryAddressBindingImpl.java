/*
 * Shows an OrderDetailsAddressViewModel in three text views inside a ConstraintLayout. Replacing
 * the model, or a property notification from it, sets bits in dirtyFlags and requests a rebind.
 * executeBindings snapshots the bits, reads only the properties whose bits are set and writes each
 * one to its view. The address goes to titleView, the contact info to subtitleView and a string
 * resource id to detailView, while addressVisible drives the whole layout's visibility.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class DeliveryAddressBindingImpl extends DeliveryAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bit map: 0x1 model replaced or whole-object change, 0x2 addressVisible (field 70), 0x4
     * titleResId (82), 0x8 address (39), 0x10 contactInfo (28), 0x20 full invalidate. The initial
     * -1 is overwritten to 0x20 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    public DeliveryAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers four views, which the private constructor casts as index 0 for the
        // root layout, 1 for detailView, 2 for titleView and 3 for subtitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, holds the address model.
        super(bindingComponent, root, 1
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit rewrites all
                // four view properties.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setDeliveryAddress((com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddress(com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel DeliveryAddressModel) {
        // Observing the model at local field 0 routes its property notifications into
        // onChangeDeliveryAddress; calling this again replaces the previous registration.
        updateRegistration(0, DeliveryAddressModel);
        this.deliveryAddressModel = DeliveryAddressModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddress((com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddress(com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel DeliveryAddress, int fieldId) {
            // fieldId 0 is a whole-object change and sets 0x1, which every read mask contains, so
            // all properties are reread. Unmatched ids return false.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 70) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == 82) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 39) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 28) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deliveryAddressModelContactInfo = null;

        int deliveryAddressModelTitleResId = 0;
        java.lang.String deliveryAddressModelAddress = null;
        com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel deliveryAddressModel = this.deliveryAddressModel;

        boolean deliveryAddressModelIsAddressVisible = false;
        // Each property has its own mask made of its bit plus 0x1 and 0x20. For example, a
        // notification for field 39 sets 0x8, which only 0x29 contains, so just the address is
        // read and only titleView's text changes. A null model leaves the defaults null, 0 and
        // false.
        if ((dirtyFlags & 0x31L) != 0) {

                if (deliveryAddressModel != null) {
                    // read deliveryAddressModel.contactInfo
                    deliveryAddressModelContactInfo = deliveryAddressModel.getContactInfo();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (deliveryAddressModel != null) {
                    // read deliveryAddressModel.address
                    deliveryAddressModelAddress = deliveryAddressModel.getAddress();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (deliveryAddressModel != null) {
                    // read deliveryAddressModel.titleResId
                    deliveryAddressModelTitleResId = deliveryAddressModel.getTitleResId();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                if (deliveryAddressModel != null) {
                    // read deliveryAddressModel.addressVisible
                    deliveryAddressModelIsAddressVisible = deliveryAddressModel.isAddressVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, deliveryAddressModelAddress);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, deliveryAddressModelContactInfo);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // This TextView overload treats the int as a string resource id, which is why
            // titleResId is an int and not text.
            this.detailView.setText(deliveryAddressModelTitleResId);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // addressVisible is applied to the root layout, so it governs all three text views
            // together.
            com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.rootLayout, deliveryAddressModelIsAddressVisible);
        }
    }
}
