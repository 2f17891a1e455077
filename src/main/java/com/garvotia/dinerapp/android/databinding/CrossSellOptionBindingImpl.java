/*
 * Binds the cross-sell item row to the five views declared by ChoiceRowBaseBinding and keeps a
 * dirty flag that tracks whether a rebind is pending; since no variable is accepted, a rebind only
 * clears that flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Binding for R.layout.list_item_cross_sell_item. The root (the container) carries the layout tag (slot 0); the other views have
 * ids and no expressions, so they are only looked up.
 */
public class CrossSellOptionBindingImpl extends ChoiceRowBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.trailing_container, 4);
    }

    /**
     * -1L has all 64 bits set, so the binding counts as pending before the constructor's
     * invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public CrossSellOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0 plus the four id-mapped views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CrossSellOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed; slot 0 is passed as the container.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets the flag to 0; until then
        // hasPendingBindings returns true.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
