/*
 * Binds the cross-sell section by resolving its root RelativeLayout and three children from the
 * inflated tree in one lookup, then handing the children to CrossSellBinding. It binds no data:
 * setVariable and onFieldChange ignore their input. executeBindings only reads and clears the
 * dirty flag under the lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class CrossSellBindingImpl extends CrossSellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The registered order puts the title in slot 1, the subtitle in slot 2 and the items in
        // slot 3. The constructor passes them as 3, 2, 1 because the superclass takes items,
        // subtitle, title.
        sViewsWithIds.put(R.id.cross_sell_title, 1);
        sViewsWithIds.put(R.id.cross_sell_subtitle, 2);
        sViewsWithIds.put(R.id.cross_sell_items, 3);
    }
    // views
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CrossSellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CrossSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[1]
            );
        // Slot 0 is the root, so this cast requires the layout's outermost view to be a
        // RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no watched field change needs a rebind. With zero local
        // fields, none are registered anyway.
        return false;
    }
}
