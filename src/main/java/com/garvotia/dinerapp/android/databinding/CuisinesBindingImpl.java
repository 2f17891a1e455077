/*
 * Builds a CuisinesBinding by walking an inflated view tree. mapBindings fills a five-slot array,
 * with the root at slot 0 and the four id-mapped views at slots 1 to 4, and the private
 * constructor casts each slot into the parent's fields. The layout binds no variables, so
 * invalidateAll(), hasPendingBindings() and executeBindings() only set, test and clear mDirtyFlags
 * under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class CuisinesBindingImpl extends CuisinesBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each layout id maps to its slot in the bindings array; the 5 passed to mapBindings is
        // these four slots plus the root at 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cuisine_title, 1);
        viewsWithIds.put(R.id.all_cuisines, 2);
        viewsWithIds.put(R.id.cuisines_container, 3);
        viewsWithIds.put(R.id.cuisines_recycler_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public CuisinesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private CuisinesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll() ends with requestRebind(), so a rebind is scheduled as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, enough for hasPendingBindings() to be true until executeBindings().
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
        // Stores nothing and answers true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock with invalidateAll(), so an invalidate that
            // arrives after this block sets 0x1 again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
