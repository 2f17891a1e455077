/*
 * Binds a layout with two carousel sections, each with a container, a title and a
 * CarouselRecyclerView. mapBindings fills nine slots: the root LinearLayout at 0 and eight child
 * views at 1 to 8, found through the id table. The private constructor passes the eight views to
 * its superclass in that constructor's parameter order and keeps the root privately. No variables
 * are bound, so the dirty flag only records that a rebind was asked for.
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

/**
 * Its view fields come from its superclass, which is named differently from this class and is
 * filled by the private constructor.
 */
public class CuisineRestaurantCarouselsBinding extends CarouselsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The indices follow the layout's nesting order: each carousel container comes first, then
        // its title, then an inner container, then its recycler view.
        viewsWithIds.put(R.id.cuisine_carousel_container, 1);
        viewsWithIds.put(R.id.cuisine_carousel_title, 2);
        viewsWithIds.put(R.id.restaurant_container_one, 3);
        viewsWithIds.put(R.id.cuisine_recycler_view, 4);
        viewsWithIds.put(R.id.restaurant_carousel_container, 5);
        viewsWithIds.put(R.id.restaurant_carousel_title, 6);
        viewsWithIds.put(R.id.restaurant_container_two, 7);
        viewsWithIds.put(R.id.restaurant_recycler_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout2;
    // status bit 
    private long dirtyFlags = -1;

    public CuisineRestaurantCarouselsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 is the root plus the eight indices in the table; a new id needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CuisineRestaurantCarouselsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example,
        // restaurant_container_one at index 3 is passed sixth, after the restaurant title at index
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[8]
            );
        // Named rootLayout2 and kept private; only its binding tag is cleared before the binding
        // is stored on the root.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Sets the single pending flag and schedules the first pass.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
