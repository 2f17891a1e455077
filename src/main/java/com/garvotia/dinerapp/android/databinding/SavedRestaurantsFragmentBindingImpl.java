/*
 * Concrete binding for the saved restaurants screen. mapBindings fills three slots: the
 * LoadingViewFlipper root in slot 0, the swipe container in slot 1 and the recycler view in slot
 * 2. The root is exposed directly as the flipper field. A dirty-flag word under the instance lock
 * tracks pending rebinds, and no variables or observable fields are bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public class SavedRestaurantsFragmentBindingImpl extends SavedRestaurantsFragmentBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_container, 1);
        viewsWithIds.put(R.id.saved_restaurants_recycler_view, 2);
    }

    public SavedRestaurantsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SavedRestaurantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of flipper, recyclerView and swipeContainer, so
        // slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (LoadingViewFlipper) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]);
        // The flipper is the root, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable without keeping it, so setting one has no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flag under the lock ends the pending state until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
