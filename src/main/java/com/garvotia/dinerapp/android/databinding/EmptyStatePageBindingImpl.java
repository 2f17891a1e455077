/*
 * Concrete binding for the empty state page, whose only content is the included account empty
 * state card. Its static includes table tells mapBindings that the root in slot 0 contains that
 * layout, whose binding goes to slot 1. The constructor registers one observable field, the card,
 * so card changes come back through onFieldChange. Invalidation, pending-binding checks, the
 * lifecycle owner and rebinding are all forwarded to the card, since this page binds nothing of
 * its own.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.eat24.app.R;

public class EmptyStatePageBindingImpl extends EmptyStatePageBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        // Two slots are used: the include sits inside root slot 0, and the included binding lands
        // in slot 1.
        includes.setIncludes(0, 
            new String[] {"fragment_account_empty_state_card"},
            new int[] {1},
            new int[] {R.layout.fragment_account_empty_state_card});
        viewsWithIds = null;
    }
    // pending-rebind flags; bit 0 is set when the included card changes
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public EmptyStatePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private EmptyStatePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included card that onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.garvotia.dinerapp.android.databinding.FragmentAccountEmptyStateCardBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 rather than bit 0, which leaves bit 0 for card changes; the card is
                // then invalidated as well, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here even when this binding's own flags are
        // clear.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the card observes with the same lifecycle owner.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountEmptyStateCard((com.garvotia.dinerapp.android.databinding.FragmentAccountEmptyStateCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountEmptyStateCard(com.garvotia.dinerapp.android.databinding.FragmentAccountEmptyStateCardBinding AccountEmptyStateCard, int fieldId) {
        // Only fieldId 0, the library's id for a whole-object change, marks bit 0; any other id is
        // ignored and reported as unhandled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyStateLayout);
    }
}
