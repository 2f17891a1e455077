/*
 * Connects the account fragment layout to FragmentAccountBinding and drives its one included
 * binding. mapBindings fills seven slots: the root LinearLayout at 0, accountContainer at 1, the
 * fragment_account_logged_in include at 2, and the scroll view and debug-settings views at 3 to 6.
 * Lifecycle calls reach the include as well: invalidateAll() and setLifecycleOwner() forward to
 * it, hasPendingBindings() also asks it, and executeBindings() runs it through
 * executeBindingsOn().
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, accountContainer, and its binding is stored
        // at slot 2.
        includedLayouts.setIncludes(1, 
            new String[] {"fragment_account_logged_in"},
            new int[] {2},
            new int[] {com.eat24.app.R.layout.fragment_account_logged_in});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.account_scroll_view, 3);
        viewsWithIds.put(R.id.debug_settings, 4);
        viewsWithIds.put(R.id.debug_settings_image, 5);
        viewsWithIds.put(R.id.debug_settings_text, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private FragmentAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the included binding. onFieldChange(int, Object, int) dispatches
        // on it.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (FragmentAccountLoggedInBinding) bindings[2]
            );
        // Slot 1 and the root are the two views not listed in viewsWithIds; both have their tag
        // set to null here.
        this.accountContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; a later field-0 change adds 0x1, giving 0x3,
                // and executeBindings() resets either value to zero.
                mDirtyFlags = 0x2L;
        }
        // The include is reset before requestRebind(), so both levels are pending together.
        accountContentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the include has some, for example right
        // after accountContentLayout.invalidateAll() alone.
        if (accountContentLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both layers observe one lifecycle.
        accountContentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoggedInBinding((FragmentAccountLoggedInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoggedInBinding(FragmentAccountLoggedInBinding LoggedInBinding, int fieldId) {
        // Only field id 0 from the include marks this binding dirty; any other id returns false
        // and leaves the flags unchanged.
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
        // The include's pending bindings run as part of this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(accountContentLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
