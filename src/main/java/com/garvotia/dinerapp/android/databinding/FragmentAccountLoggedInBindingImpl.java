/*
 * Fills FragmentAccountLoggedInBinding from the logged-in account layout and manages its two
 * includes. mapBindings returns 36 slots: the root at 0, a LinearLayout at 1 that hosts the
 * empty-state card include at 2 and the insider-feedback include at 3, and id-mapped views at 4 to
 * 35. The empty-state card binding is kept privately as mboundView2, while insider feedback is a
 * public parent field. invalidateAll(), hasPendingBindings(), setLifecycleOwner() and
 * executeBindings() each act on this binding and then on both includes, with the card before
 * insider feedback.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class FragmentAccountLoggedInBindingImpl extends FragmentAccountLoggedInBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(36);
        // Both includes live inside the view at slot 1; the card goes to slot 2 and insider
        // feedback to slot 3, and their layouts are listed in the same order.
        includedLayouts.setIncludes(1, 
            new String[] {"fragment_account_empty_state_card", "view_insider_feedback"},
            new int[] {2, 3},
            new int[] {com.eat24.app.R.layout.fragment_account_empty_state_card, com.eat24.app.R.layout.view_insider_feedback});
        // Ids take slots 4 to 35, and the last of these fixes the array size of 36 used by
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.diner_info, 4);
        viewsWithIds.put(R.id.diner_image, 5);
        viewsWithIds.put(R.id.diner_name_with_greeting, 6);
        viewsWithIds.put(R.id.diner_favorites_container, 7);
        viewsWithIds.put(R.id.diner_favorites_icon, 8);
        viewsWithIds.put(R.id.diner_bookmark_icon, 9);
        viewsWithIds.put(R.id.diner_favorites, 10);
        viewsWithIds.put(R.id.account_loading_view_flipper, 11);
        viewsWithIds.put(R.id.imf_top_banner_container, 12);
        viewsWithIds.put(R.id.imf_top_notification_container, 13);
        viewsWithIds.put(R.id.referral_banner_container, 14);
        viewsWithIds.put(R.id.active_orders, 15);
        viewsWithIds.put(R.id.future_orders, 16);
        viewsWithIds.put(R.id.recent_orders, 17);
        viewsWithIds.put(R.id.account_carousels_container, 18);
        viewsWithIds.put(R.id.cuisines_ribbons, 19);
        viewsWithIds.put(R.id.go_to_restaurants, 20);
        viewsWithIds.put(R.id.recommended_restaurants, 21);
        viewsWithIds.put(R.id.popular_restaurants, 22);
        viewsWithIds.put(R.id.fastest_delivery_restaurants, 23);
        viewsWithIds.put(R.id.free_delivery_restaurants, 24);
        viewsWithIds.put(R.id.closest_restaurants, 25);
        viewsWithIds.put(R.id.saved_restaurants, 26);
        viewsWithIds.put(R.id.deals_restaurants, 27);
        viewsWithIds.put(R.id.imf_bottom_banner_1_container, 28);
        viewsWithIds.put(R.id.gift_card, 29);
        viewsWithIds.put(R.id.gift_card_image, 30);
        viewsWithIds.put(R.id.gift_card_text, 31);
        viewsWithIds.put(R.id.gift_card_title_text, 32);
        viewsWithIds.put(R.id.gift_card_slogan_text, 33);
        viewsWithIds.put(R.id.gift_card_Learn_More, 34);
        viewsWithIds.put(R.id.imf_bottom_banner_2_container, 35);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final FragmentAccountEmptyStateCardBinding mboundView2;

    public FragmentAccountLoggedInBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
    }
    private FragmentAccountLoggedInBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: insider feedback is field 0, the one onFieldChange()
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[34]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[32]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (InsiderFeedbackBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[26]
            );
        // Slot 0 is the root, which the parent stores as loggedInContainer, so its tag is cleared
        // through that field.
        this.loggedInContainer.setTag(null);
        // mboundView0 takes slot 1, the LinearLayout holding both includes; the root is already
        // held as loggedInContainer.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FragmentAccountEmptyStateCardBinding) bindings[2];
        // The card include is registered here because the parent constructor only registers
        // insider feedback.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; a field-0 change from insider feedback adds 0x1,
                // giving 0x3 until executeBindings() clears it.
                mDirtyFlags = 0x2L;
        }
        // Both includes are reset before requestRebind(), so all three bindings are pending together.
        mboundView2.invalidateAll();
        insiderFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either include has some; the card is asked
        // first, and the check stops at the first true.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (insiderFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Takes no variables; it returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so all three bindings follow one lifecycle.
        insiderFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false.
                return onChangeInsiderFeedbackBinding((InsiderFeedbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsiderFeedbackBinding(InsiderFeedbackBinding InsiderFeedbackBinding, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change; other ids leave the flags alone and
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes are executed after this binding's flags are reset, the card first and then
        // insider feedback.
        executeBindingsOn(mboundView2);
        executeBindingsOn(insiderFeedback);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
