/*
 * Concrete binding for activity_review. Slot 0 is the root FrameLayout, slot 1 holds the binding
 * of an included loading_overlay layout, and slots 2 and 3 hold the flipper and fragment container
 * found by id. One dirty-flag word sits under this object's lock. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the overlay binding. This binding
 * evaluates no expressions itself, so a pass only clears its flags and runs the overlay's
 * bindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public class ReviewBindingImpl extends ActivityReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 matches the mapBindings slot count. The root view in slot 0 hosts the loading_overlay
        // include, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        ViewDataBinding.IncludedLayouts sIncludes0 = sIncludes;
        sIncludes0.setIncludes(0
            , new String[] {"loading_overlay"}
            , new int[] {1}
            , new int[] {R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        android.util.SparseIntArray sViewsWithIds0 = sViewsWithIds;
        // For example, review_fragment_container maps to slot 3, which the constructor passes as
        // the container argument.
        sViewsWithIds0.put(R.id.review_loading_view_flipper, 2);
        sViewsWithIds0.put(R.id.review_fragment_container, 3);
    }
    private final FrameLayout base;
    private final LoadingOverlayBinding mboundView0;
    private long mDirtyFlags;

    public ReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ActivityReviewBinding parameter order: the container from slot 3,
        // then the flipper from slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (LoadingViewFlipper) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LoadingOverlayBinding) bindings[1];
        // Registers the overlay binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.base = (FrameLayout) bindings[0];
        this.base.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the overlay too keeps it in step with this binding's next pass.
        mboundView0.invalidateAll();
    requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts as pending here even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the overlay binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the overlay's pending bindings inside this binding's pass.
        executeBindingsOn(mboundView0);
    }
}
