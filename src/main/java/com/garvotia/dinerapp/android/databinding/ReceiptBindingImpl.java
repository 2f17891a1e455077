/*
 * Concrete binding for the receipt layout. mapBindings fills 29 view slots. The ReceiptBinding
 * superclass receives 27 of them, and this class keeps the outer ScrollView and inner LinearLayout
 * itself. One included layout has its binding in slot 2. State is a single dirty-flag word guarded
 * by this object's lock, set by invalidateAll and onFieldChange and cleared by executeBindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reach the included
 * binding, so the two stay in step.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.receipt.ReceiptHeaderView;
import com.garvotia.dinerapp.android.views.LockableScrollView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class ReceiptBindingImpl extends ReceiptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inner LinearLayout at slot 1; the include table places the included layout inside it.
     */
    private final LinearLayout mboundView1;
    private final ScrollView mboundView0;
    /**
     * Bit 0x1 records a change reported by the included binding and bit 0x2 a full invalidation;
     * -1 during construction means all bits dirty.
     */
    private long mDirtyFlags;

    static {
        // 29 matches the slot count passed to mapBindings, so every slot index used below must
        // stay under 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        ViewDataBinding.IncludedLayouts sIncludes0 = sIncludes;
        // Declares that the view in slot 1 contains one include of view_donate, whose binding is
        // stored in slot 2.
        sIncludes0.setIncludes(1
            , new String[] {"view_donate"}
            , new int[] {2}
            , new int[] {R.layout.view_donate});
        // Views found by id, each sent to a fixed slot from 3 to 28; slots 0 and 1 have no entry
        // in this table.
        sViewsWithIds = new SparseIntArray();
        android.util.SparseIntArray sViewsWithIds0 = sViewsWithIds;
        sViewsWithIds0.put(R.id.receipt_scroll_view, 3);
        sViewsWithIds0.put(R.id.receipt_header, 4);
        sViewsWithIds0.put(R.id.receipt_pickup_map_container, 5);
        sViewsWithIds0.put(R.id.receipt_pickup_map, 6);
        sViewsWithIds0.put(R.id.receipt_pickup_map_touch_interceptor, 7);
        sViewsWithIds0.put(R.id.receipt_order_number_text_view, 8);
        sViewsWithIds0.put(R.id.receipt_order_number_value, 9);
        sViewsWithIds0.put(R.id.receipt_payment_header, 10);
        sViewsWithIds0.put(R.id.receipt_payment_list, 11);
        sViewsWithIds0.put(R.id.receipt_payment_hold_text, 12);
        sViewsWithIds0.put(R.id.receipt_estimated_section_divider, 13);
        sViewsWithIds0.put(R.id.receipt_estimated_section, 14);
        sViewsWithIds0.put(R.id.receipt_estimated_text_view, 15);
        sViewsWithIds0.put(R.id.receipt_estimated_value, 16);
        sViewsWithIds0.put(R.id.receipt_address_text_view, 17);
        sViewsWithIds0.put(R.id.receipt_address_info, 18);
        sViewsWithIds0.put(R.id.receipt_order_instructions_container, 19);
        sViewsWithIds0.put(R.id.receipt_order_instructions, 20);
        sViewsWithIds0.put(R.id.receipt_order_instructions_divider, 21);
        sViewsWithIds0.put(R.id.receipt_restaurant_name, 22);
        sViewsWithIds0.put(R.id.receipt_item_container, 23);
        sViewsWithIds0.put(R.id.receipt_totals_container, 24);
        sViewsWithIds0.put(R.id.receipt_total, 25);
        sViewsWithIds0.put(R.id.receipt_call_restaurant_button, 26);
        sViewsWithIds0.put(R.id.receipt_need_help_button, 27);
        sViewsWithIds0.put(R.id.referral_banner_container, 28);
    }

    public ReceiptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an Object[29]; for example, the view with id
        // receipt_total lands in slot 25 and becomes the GHSTextView argument read from
        // bindings[25].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ReceiptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed local field, id 0, which onFieldChange treats as
        // the included binding. Arguments follow the ReceiptBinding parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (JoinNowBinding) bindings[2]
            , (GHSTextView) bindings[18]
            , (GHSTextView) bindings[17]
            , (GHSButton) bindings[26]
            , (RelativeLayout) bindings[14]
            , (View) bindings[13]
            , (GHSTextView) bindings[15]
            , (GHSTextView) bindings[16]
            , (ReceiptHeaderView) bindings[4]
            , (LinearLayout) bindings[23]
            , (GHSButton) bindings[27]
            , (GHSTextView) bindings[20]
            , (LinearLayout) bindings[19]
            , (View) bindings[21]
            , (GHSTextView) bindings[8]
            , (GHSTextView) bindings[9]
            , (GHSTextView) bindings[10]
            , (GHSTextView) bindings[12]
            , (GHSTextView) bindings[11]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (View) bindings[7]
            , (GHSTextView) bindings[22]
            , (LockableScrollView) bindings[3]
            , (GHSTextView) bindings[25]
            , (LinearLayout) bindings[24]
            , (FrameLayout) bindings[28]
            );
        // All bits stay set until invalidateAll below narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is folded into this single nonzero
                // value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it rebinds in the same pass.
        hJoinNow.invalidateAll();
    // Schedules a pass that ends in executeBindings instead of binding immediately.
    requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this object's
        // flags are clear.
        if (hJoinNow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        hJoinNow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeDonate((JoinNowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDonate(JoinNowBinding Donate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only property id 0 sets bit 0x1 and returns true, which tells the base
                        // class to schedule a rebind; other ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings; this binding evaluates no expressions of
        // its own.
        executeBindingsOn(hJoinNow);
    }
}
