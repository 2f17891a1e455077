/*
 * Binds a layout whose single mapped view is a ListView that is also the root, so no id table is
 * needed. Construction maps that view, hands it to the superclass as listView, tags the root and
 * marks the binding dirty. There are no variables or observed fields, so executeBindings only
 * clears the flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public class ListViewDataBindingImpl extends ReviewCompleteBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

    public ListViewDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 1 holds only the root. With both tables null, bindings[0] is the root View
        // itself, which the private constructor casts to ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private ListViewDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[0]
        );
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroes the flags under the lock so hasPendingBindings turns false; the ListView
            // itself is never updated here.
            this.dirtyFlags = 0;
        }
    }
}
