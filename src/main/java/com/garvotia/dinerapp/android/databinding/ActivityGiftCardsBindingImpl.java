/*
 * Connects the views of the gift-cards layout to typed fields and forwards binding work to an
 * included loading overlay. The static tables tell mapBindings() which slot of the bindings array
 * each view lands in: the root at 0, the overlay include at 1 and the id'd views at 2 to 9. The
 * private constructor casts those slots into the superclass fields. Nothing is bound from data
 * here, so the dirty flag only marks that a pass is pending, and invalidateAll(),
 * hasPendingBindings(), setLifecycleOwner() and executeBindings() each also act on the overlay
 * binding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityGiftCardsBindingImpl extends GiftCardsListActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 slots mapBindings() fills; the include sits under the view at slot 0
        // and is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"loading_overlay"}, new int[] {1}, new int[] {com.eat24.app.R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot that the private constructor casts, e.g. gift_cards lands
        // in slot 2 and is passed up as a LinearLayout.
        sViewsWithIds.put(com.eat24.app.R.id.gift_cards, 2);
        sViewsWithIds.put(com.eat24.app.R.id.header_textview, 3);
        sViewsWithIds.put(com.eat24.app.R.id.gift_cards_recycler_view, 4);
        sViewsWithIds.put(com.eat24.app.R.id.save_button, 5);
        sViewsWithIds.put(com.eat24.app.R.id.gift_cards_empty_view, 6);
        sViewsWithIds.put(com.eat24.app.R.id.gift_card_empty_state_image, 7);
        sViewsWithIds.put(com.eat24.app.R.id.gift_card_empty_state_button, 8);
        sViewsWithIds.put(com.eat24.app.R.id.gift_card_empty_state_buy_gift_card, 9);
    }
    private final android.widget.FrameLayout rootLayout;
    private final LoadingOverlayBinding loadingOverlayBinding;
    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll()
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftCardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGiftCardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange() is never given a slot. The
        // casts follow the superclass parameter order, not slot order, e.g. slot 8 comes first.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[5]
            );
        // The include must be assigned before invalidateAll() runs at the end of the constructor, because invalidateAll()
        // calls into it.
        this.loadingOverlayBinding = (LoadingOverlayBinding) bindings[1];
        // Makes this binding the overlay's parent, so rebind requests from the overlay go through
        // this binding.
        this.setContainedBinding(loadingOverlayBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Resets the include as well, so hasPendingBindings() reports pending work for both.
        loadingOverlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingOverlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingOverlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change flagged after this point sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the overlay's pending bindings as part of this pass.
        executeBindingsOn(loadingOverlayBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
