/*
 * Builds an OrderingInstructionsBinding from an inflated layout. It finds the header and text by
 * id and uses the root itself as rootLayout. With no variables or observables, rebinding only
 * resets a single dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class OrderingInstructionsBindingImpl extends OrderingInstructionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The header takes slot 1 and the text slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.ordering_instructions_header, 1);
        sViewsWithIds.put(R.id.ordering_instructions, 2);
    }

    public OrderingInstructionsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks for 3 slots: the root and the two ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private OrderingInstructionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // rootLayout comes from slot 0, the root view this binding was created for.
        super(bindingComponent, view, 0, (GHSTextView) bindings[2], (LinearLayout) bindings[0], (GHSTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Uses the base class field set by super, so no separate root field is kept here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
