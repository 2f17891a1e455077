/*
 * Binds the checkout screen. mapBindings fills a 42-slot array with the root, a linear layout in
 * slot 1, and thirty-eight id-tagged views in slots 4 to 41. Two included layouts are also mapped,
 * and their child bindings land in slots 2 and 3. The private constructor casts the slots and
 * passes most of them to the parent, keeping the root, slot 1 and the loading overlay binding.
 * Invalidation, pending checks, lifecycle owners and execution are forwarded to the inherited
 * containedBinding and to the overlay binding, so the tree rebinds together. A change reported on
 * local field 0, a donate-toggle binding, sets a bit in the dirty-flag word.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;

public class CheckoutBindingImpl extends ActivityCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes are listed per parent slot. The view_donate_checkout layout inside slot 1
        // becomes a binding in slot 2, and the loading_overlay layout inside the root becomes a
        // binding in slot 3. The size, 42, matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(
            1, new String[]{"view_donate_checkout"}, new int[]{2}, new int[] {R.layout.view_donate_checkout});
        sIncludes.setIncludes(
            0, new String[]{"loading_overlay"}, new int[]{3}, new int[] {R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_button_container, 4);
        sViewsWithIds.put(R.id.place_order_button, 5);
        sViewsWithIds.put(R.id.sales_tax_will_be_updated_text_view, 6);
        sViewsWithIds.put(R.id.terms_and_conditions_text_view, 7);
        sViewsWithIds.put(R.id.address_header_text_view, 8);
        sViewsWithIds.put(R.id.edit_address_button, 9);
        sViewsWithIds.put(R.id.address_info_text_view, 10);
        sViewsWithIds.put(R.id.order_instructions_divider, 11);
        sViewsWithIds.put(R.id.order_instructions_container, 12);
        sViewsWithIds.put(R.id.order_instructions_count_text_view, 13);
        sViewsWithIds.put(R.id.order_instructions_header_text_view, 14);
        sViewsWithIds.put(R.id.order_instructions_edit_text, 15);
        sViewsWithIds.put(R.id.credit_review_summary, 16);
        sViewsWithIds.put(R.id.credit_split, 17);
        sViewsWithIds.put(R.id.selection_spinner, 18);
        sViewsWithIds.put(R.id.gift_card_container, 19);
        sViewsWithIds.put(R.id.gift_card_text_container, 20);
        sViewsWithIds.put(R.id.gift_card_text_view, 21);
        sViewsWithIds.put(R.id.gift_card_information_text_view, 22);
        sViewsWithIds.put(R.id.promo_code_container, 23);
        sViewsWithIds.put(R.id.promo_code_header_text_view, 24);
        sViewsWithIds.put(R.id.promo_code_button, 25);
        sViewsWithIds.put(R.id.promo_code_view_flipper, 26);
        sViewsWithIds.put(R.id.promo_code_edit_text, 27);
        sViewsWithIds.put(R.id.promo_code_apply_progress_bar, 28);
        sViewsWithIds.put(R.id.promo_code_remove_progress_bar, 29);
        sViewsWithIds.put(R.id.valid_promo_code_text_view, 30);
        sViewsWithIds.put(R.id.promo_code_message_text_view, 31);
        sViewsWithIds.put(R.id.credit_expense_report, 32);
        sViewsWithIds.put(R.id.promo_divider, 33);
        sViewsWithIds.put(R.id.your_order_header_text_view, 34);
        sViewsWithIds.put(R.id.estimated_header_text_view, 35);
        sViewsWithIds.put(R.id.estimated_value_text_view, 36);
        sViewsWithIds.put(R.id.restaurant_name_text_view, 37);
        sViewsWithIds.put(R.id.review_order_item_container, 38);
        sViewsWithIds.put(R.id.total_container, 39);
        sViewsWithIds.put(R.id.total_text_view, 40);
        sViewsWithIds.put(R.id.total_title_text_view, 41);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Child binding of the included loading overlay, kept so this binding can drive its
     * invalidation, lifecycle owner and execution.
     */
    private final LoadingOverlayBinding mboundView3;
    private final LinearLayout mboundView1;

    public CheckoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private CheckoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing, and onFieldChange handles it as id 0. Slot 2
        // is passed up as a DonateToggleBinding, not as a view.
        super(bindingComponent, root, 1
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garvotia.dinerapp.android.views.CreditExpenseReport) bindings[32]
            , (com.garvotia.dinerapp.android.views.CreditReviewSummary) bindings[16]
            , (com.garvotia.dinerapp.android.views.CreditSplitView) bindings[17]
            , (com.garvotia.dinerapp.android.databinding.DonateToggleBinding) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[35]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (android.view.View) bindings[11]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[15]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
            , (com.garvotia.patternlibrary.GHSButton) bindings[5]
            , (android.widget.ProgressBar) bindings[28]
            , (com.garvotia.patternlibrary.GHSButton) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[27]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[24]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[31]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ViewFlipper) bindings[26]
            , (android.view.View) bindings[33]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[40]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[41]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[30]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[34]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.garvotia.dinerapp.android.databinding.LoadingOverlayBinding) bindings[3];
        // Registering the overlay as contained makes this binding its parent, so rebind requests
        // from the overlay go through this binding.
        setContainedBinding(mboundView3);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a donate-toggle change; both can
                // be set at once, as 0x3. The children are then invalidated too, so a later
                // executeBindings finds work at every level.
                mDirtyFlags = 0x2L;
        }
        containedBinding.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn. The first pending one returns
        // true, and false means none of the three has work.
        if (containedBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so lifecycle-aware data inside them follows the same owner
        // as this binding.
        containedBinding.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field; any other id falls through to false, so no
            // rebind is requested.
            case 0 :
                return onChangeDonateCheckout((com.garvotia.dinerapp.android.databinding.DonateToggleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDonateCheckout(com.garvotia.dinerapp.android.databinding.DonateToggleBinding DonateCheckout, int fieldId) {
        // Only field id 0 marks the binding dirty; for example, flags of 0x2 become 0x3. Returning
        // true lets the base class request a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a change arriving during execution sets new
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Own flags are cleared before the children run; then containedBinding and the overlay
        // execute their pending bindings, in that order.
        executeBindingsOn(containedBinding);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
