/*
 * Builds the cart summary binding, which covers the add-items button, the subtotal, tax and fee,
 * delivery, loyalty, promo, tip and total rows, the savings banner and the empty-cart view. A
 * static table assigns 25 view ids to slots 1 through 25. mapBindings fills a 26-entry array, and
 * the private constructor casts each slot to its widget type for the base class. The root
 * LinearLayout stays in a private field. A long dirty mask, guarded by the object's lock, drives
 * invalidateAll, hasPendingBindings and executeBindings. No variables or observed fields exist, so
 * rebinding only resets the mask.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class CartSummaryBindingImpl extends CartSummaryBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index cast in the private constructor; for example
        // tax_and_fees goes to slot 7, which is the 17th view argument passed to the base
        // constructor.
        sViewsWithIds.put(R.id.cart_add_more_items, 1);
        sViewsWithIds.put(R.id.subtotal_title, 2);
        sViewsWithIds.put(R.id.subtotal, 3);
        sViewsWithIds.put(R.id.tax_and_fees_container, 4);
        sViewsWithIds.put(R.id.tax_and_fees_title, 5);
        sViewsWithIds.put(R.id.tax_and_fees_icon, 6);
        sViewsWithIds.put(R.id.tax_and_fees, 7);
        sViewsWithIds.put(R.id.delivery_fee_container, 8);
        sViewsWithIds.put(R.id.delivery_fee, 9);
        sViewsWithIds.put(R.id.fees_container, 10);
        sViewsWithIds.put(R.id.tax_container, 11);
        sViewsWithIds.put(R.id.tax, 12);
        sViewsWithIds.put(R.id.cart_loyalty_container, 13);
        sViewsWithIds.put(R.id.cart_loyalty_details, 14);
        sViewsWithIds.put(R.id.cart_loyalty_discount, 15);
        sViewsWithIds.put(R.id.promo_code_container, 16);
        sViewsWithIds.put(R.id.promo_code_detail, 17);
        sViewsWithIds.put(R.id.promo_code_discount, 18);
        sViewsWithIds.put(R.id.tip_container, 19);
        sViewsWithIds.put(R.id.tip, 20);
        sViewsWithIds.put(R.id.total_container, 21);
        sViewsWithIds.put(R.id.total, 22);
        sViewsWithIds.put(R.id.save_on_order_layout, 23);
        sViewsWithIds.put(R.id.save_on_order_text, 24);
        // The highest slot is 25, so the array built below must hold at least 26 entries.
        sViewsWithIds.put(R.id.empty_cart_container, 25);
    }
    // views
    private final LinearLayout mboundView0;

    public CartSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 26 is the 25 mapped ids plus slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CartSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1 (a
        // GHSButton) comes first and slot 13 second. Every cast must match the view's real class,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (GHSButton) bindings[1]
            , (LinearLayout) bindings[13]
            , (GHSTextView) bindings[14]
            , (GHSTextView) bindings[15]
            , (GHSTextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (GHSTextView) bindings[25]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (GHSTextView) bindings[17]
            , (GHSTextView) bindings[18]
            , (RelativeLayout) bindings[23]
            , (GHSTextView) bindings[24]
            , (GHSTextView) bindings[3]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[12]
            , (GHSTextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[6]
            , (GHSTextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (GHSTextView) bindings[20]
            , (LinearLayout) bindings[19]
            , (GHSTextView) bindings[22]
            , (LinearLayout) bindings[21]
            );
        // Slot 0 is not passed to the base class; it is kept here and its tag cleared after
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Registers the binding on the root before invalidateAll, so the first requested rebind
        // finds a fully wired binding.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit only, replacing the all-ones starting value, because nothing is
                // bound that needs more flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, so true holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing, since this class declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 observed fields, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the mask under the same lock as invalidateAll, so a concurrent
            // invalidation is either seen here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
