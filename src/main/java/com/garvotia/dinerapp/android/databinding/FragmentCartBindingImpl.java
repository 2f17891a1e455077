/*
 * Locates the thirty views of the cart layout and hands twenty-nine of them to
 * FragmentCartBinding, binding no variables. The public constructor asks mapBindings for a 30-slot
 * array. Slots 2 to 29 are filled by view id from sViewsWithIds, while slot 0 holds the root
 * FrameLayout and slot 1 the loading flipper, neither of which has an entry in the table. The
 * private constructor passes the slots in the superclass's parameter order, clears the tags on
 * those two views, registers the binding on the root and calls invalidateAll to schedule the first
 * executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers are what the private constructor indexes. For example, cart_add maps to
     * 7, so bindings[7] is cast to GHSButton and becomes cartAddButton; changing a slot here needs
     * the matching change in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtp_overlay, 2);
        sViewsWithIds.put(R.id.cart_non_empty_container, 3);
        sViewsWithIds.put(R.id.cart_name, 4);
        sViewsWithIds.put(R.id.cart_order_settings_toggle, 5);
        sViewsWithIds.put(R.id.cart_top, 6);
        sViewsWithIds.put(R.id.cart_add, 7);
        sViewsWithIds.put(R.id.cart_coupons, 8);
        sViewsWithIds.put(R.id.restaurant_header_container, 9);
        sViewsWithIds.put(R.id.restaurant_header_name, 10);
        sViewsWithIds.put(R.id.menu_search_bar_divider, 11);
        sViewsWithIds.put(R.id.cart_item_list, 12);
        sViewsWithIds.put(R.id.cart_bottom_tip_selector, 13);
        sViewsWithIds.put(R.id.update_tip_button, 14);
        sViewsWithIds.put(R.id.tip_caret, 15);
        sViewsWithIds.put(R.id.tip_title, 16);
        sViewsWithIds.put(R.id.tip_percentage, 17);
        sViewsWithIds.put(R.id.tip_amount, 18);
        sViewsWithIds.put(R.id.tip_fragment, 19);
        sViewsWithIds.put(R.id.cart_bottom, 20);
        sViewsWithIds.put(R.id.cart_closed, 21);
        sViewsWithIds.put(R.id.cart_pickup, 22);
        sViewsWithIds.put(R.id.cart_button_spacer, 23);
        sViewsWithIds.put(R.id.cart_delivery, 24);
        sViewsWithIds.put(R.id.cart_empty_container, 25);
        sViewsWithIds.put(R.id.empty_cart_title, 26);
        sViewsWithIds.put(R.id.empty_cart_text, 27);
        sViewsWithIds.put(R.id.empty_cart_explore_button, 28);
        sViewsWithIds.put(R.id.cart_child_fragment_container, 29);
    }
    // views
    private final FrameLayout rootView;

    public FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is one more than the highest slot, 29 for cart_child_fragment_container; a smaller
        // count would leave the array no room for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[29]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[21]
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (com.garvotia.patternlibrary.GHSButton) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ListView) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggle) bindings[5]
            , (com.garvotia.patternlibrary.GHSButton) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[28]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[27]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[26]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (android.view.View) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[18]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[17]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slots 0 and 1 are located by their binding tags rather than by id, so those tags are
        // cleared once the views have been captured.
        this.loadingFlipper.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track; requestRebind then
                // schedules executeBindings.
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
        // No variable ids exist for this layout. The method returns true for whatever id and value
        // are passed and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
            // The copied flags go unused because no view has bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
