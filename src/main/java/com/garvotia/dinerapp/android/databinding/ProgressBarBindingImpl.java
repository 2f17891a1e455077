/*
 * Binds a loading overlay: the FrameLayout root is the parent's container, and the ProgressBar is
 * found by id. The single variable, isLoading, is set through setVariable or setLoading, which
 * raise bit 0x1 and request a rebind. executeBindings then passes the value to
 * ViewBindings.setVisibleOrGone for the container.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class ProgressBarBindingImpl extends LoadingStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public ProgressBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The mask 0x3 below includes it, so the first
                // pass applies the initial isLoading even if setLoading was never called.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (19 == variableId) {
            // The Object is unboxed to boolean, so a null for id 19 throws NullPointerException
            // and a non-Boolean throws ClassCastException.
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because isLoading is a plain boolean pushed through the setter.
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
        // Read after the lock is released. setLoading stores the field before raising its flag, so
        // a call racing with this pass raises 0x1 again and the newer value is applied on the next
        // pass.
        boolean isLoading = this.isLoading;

        // For example, setLoading(true) alone leaves flags at 0x1; since 0x1 & 0x3 is nonzero, the
        // container receives true.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisibleOrGone(this.container, isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
