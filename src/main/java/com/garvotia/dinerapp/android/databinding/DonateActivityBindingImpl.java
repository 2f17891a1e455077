/*
 * Binds the donate screen and owns a nested binding for an included loading_overlay layout.
 * mapBindings fills a nine-slot array: slot 0 is the RelativeLayout root, slot 1 the overlay's
 * binding, and slots 2 to 8 the id-mapped views. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then forward to
 * the overlay. As a result, the overlay is invalidated, checked, given the owner and bound
 * whenever this binding is.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class DonateActivityBindingImpl extends DonateActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The include is declared under slot 0, the root, and the
        // loading_overlay layout's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"loading_overlay"}, new int[] {1}, new int[] {R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(com.eat24.app.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.bodyTextView, 4);
        sViewsWithIds.put(R.id.termsOfUseTextView, 5);
        sViewsWithIds.put(R.id.privacyPolicyTextView, 6);
        sViewsWithIds.put(R.id.stopDonatingMyChangeButton, 7);
        sViewsWithIds.put(R.id.donateMyChangeButton, 8);
    }
    // views
    private final com.garvotia.dinerapp.android.databinding.LoadingOverlayBinding loadingOverlay;
    private final android.widget.RelativeLayout mRoot;

    public DonateActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DonateActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // donateMyChangeButton reads slot 8 and imageView slot 2.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            );
        this.loadingOverlay = (com.garvotia.dinerapp.android.databinding.LoadingOverlayBinding) bindings[1];
        // Marks this binding as the overlay's container, so rebind requests from the overlay are
        // routed through this binding.
        setContainedBinding(loadingOverlay);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the overlay too, so one call refreshes both levels.
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; a pending overlay still makes the
        // answer true.
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the overlay, so both levels use one lifecycle.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Runs the overlay's pending bindings inside this pass, after this binding's own flags
        // have been cleared.
        executeBindingsOn(loadingOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
