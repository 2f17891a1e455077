/*
 * Fills RestaurantCarouselBinding from the inflated carousel layout. mapBindings puts the root at
 * slot 0 and three id-mapped views at slots 1 to 3, and the constructor casts them in index order
 * into the superclass. With nothing bound to data, the dirty flags only record requested rebinds:
 * invalidateAll sets them and executeBindings clears them.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class RestaurantCarouselBindingImpl extends RestaurantCarouselBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.restaurant_carousel_title, 1);
        sViewsWithIds.put(R.id.restaurant_container_two, 2);
        sViewsWithIds.put(R.id.restaurant_recycler_view, 3);
    }

    // dirty flags, cleared when the bindings are executed
    private long mDirtyFlags = -1L;

    public RestaurantCarouselBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestaurantCarouselBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[3]
            );
        // rootLayout is the superclass field set from slot 0, so its tag is cleared before
        // setRootTag stores this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for later instead of running executeBindings now.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means there are no observed fields, so no change can mark this
        // binding dirty.
        return false;
    }
}
