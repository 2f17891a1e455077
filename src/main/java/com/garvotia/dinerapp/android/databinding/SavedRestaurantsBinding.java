/*
 * Binds a layout holding a restaurant card container and a carousel recycler view. mapBindings
 * fills three slots: the root LinearLayout at 0, found by its tag, and the two children at 1 and
 * 2, found through the id table. The children go to the base class, and the root stays private. No
 * variables are bound, so the single dirty flag only tracks whether a rebind is pending.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class SavedRestaurantsBinding extends SavedRestaurantsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Both indices must stay below the count of 3 passed to mapBindings.
        viewsWithIds.put(R.id.restaurant_card_container, 1);
        viewsWithIds.put(R.id.saved_carousel_recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // status bit 
    private long dirtyFlags = -1;

    public SavedRestaurantsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 is the root plus the two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SavedRestaurantsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The container at index 1 and the recycler view at index 2 are passed in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[2]
            );
        // Clears the root's binding tag; setRootTag then stores this binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with the single flag and schedules the first pass.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Accepts every id and stores nothing, since no variables are bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
