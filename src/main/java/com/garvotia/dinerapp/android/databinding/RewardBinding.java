/*
 * Binds a reward row. mapBindings locates the icon, title, description and expiration date views
 * into slots 1 to 4, the constructor hands them to the abstract base in its parameter order, and
 * the root ConstraintLayout is tagged with this binding. There are no variables, so each rebind
 * only resets the dirty flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class RewardBinding
        extends AbstractRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.reward_icon, 1);
        sViewsWithIds.put(R.id.reward_title, 2);
        sViewsWithIds.put(R.id.reward_description, 3);
        sViewsWithIds.put(R.id.reward_expiration_date, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    public RewardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is description, expiration date, icon, title, so the slots read are 3, 4,
        // 1, 2 rather than ascending.
        super(bindingComponent, root, 0
                , (GHSTextView) bindings[3]
                , (GHSTextView) bindings[4]
                , (ImageView) bindings[1]
                , (GHSTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after lookup; setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole pass; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
