/*
 * Concrete binding for the future order screen, which maps views and binds no data. mapBindings
 * walks the root into 22 slots: slot 0 holds the root LoadingViewFlipper, and viewsWithIds places
 * the 21 views that have ids in slots 1 to 21 in layout order. The private constructor casts each
 * slot into the superclass parameter list, clears the root tag, tags the root and requests a first
 * rebind. From then on, rebinding only resets a single dirty bit.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class FutureOrderBindingImpl extends FutureOrderBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers follow the layout's view order, from past_order_text_layout at 1 to
     * allocations_details at 21, and must stay within the 22 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.past_order_text_layout, 1);
        viewsWithIds.put(R.id.restaurant_header_layout, 2);
        viewsWithIds.put(R.id.restaurant_image, 3);
        viewsWithIds.put(R.id.restaurant_name, 4);
        viewsWithIds.put(R.id.restaurant_address, 5);
        viewsWithIds.put(R.id.restaurant_phone_divider_dot, 6);
        viewsWithIds.put(R.id.restaurant_phone, 7);
        viewsWithIds.put(R.id.order_address_layout, 8);
        viewsWithIds.put(R.id.future_order_order_type, 9);
        viewsWithIds.put(R.id.future_order_date_time, 10);
        viewsWithIds.put(R.id.future_order_delivery_address, 11);
        viewsWithIds.put(R.id.order_information_container, 12);
        viewsWithIds.put(R.id.future_order_confirmation, 13);
        viewsWithIds.put(R.id.future_order_edit_or_cancel, 14);
        viewsWithIds.put(R.id.order_information_view, 15);
        viewsWithIds.put(R.id.payment_method_view, 16);
        viewsWithIds.put(R.id.payment_hold_info, 17);
        viewsWithIds.put(R.id.ordering_instructions_view, 18);
        viewsWithIds.put(R.id.estimated_sales_tax_message, 19);
        viewsWithIds.put(R.id.allocations_divider, 20);
        viewsWithIds.put(R.id.allocations_details, 21);
    }
    // pending-rebind flags
    private long mDirtyFlags = -1L;

    public FutureOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is one root slot plus 21 views with ids; adding an id to the table requires raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private FutureOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example slot 21,
        // allocations_details, goes first as allocationDetails, and slot 0, the root, goes ninth
        // as loadingViewFlipper. Zero observable fields are registered.
        super(bindingComponent, root, 0
            , (com.garvotia.dinerapp.android.order.orderInfo.AllocationDetailsView) bindings[21]
            , (android.view.View) bindings[20]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[19]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garvotia.dinerapp.android.order.orderInfo.OrderInformationView) bindings[15]
            , (com.garvotia.dinerapp.android.order.orderInfo.OrderingInstructionsView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[17]
            , (com.garvotia.dinerapp.android.order.orderInfo.PaymentMethodView) bindings[16]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Only the root is untagged here; the other views were found by their ids.
        this.loadingViewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag; hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock; nothing is bound, so the copy is unused.
            mDirtyFlags = 0;
        }
    }
}
