/*
 * Concrete binding for activity_cuisines that resolves the five id-bearing views into the base
 * fields and keeps the root NestedScrollView privately; it has no variables, so a binding pass
 * only clears a dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ActivityCuisinesBindingImpl extends ActivityCuisinesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root, so indices run 1 to 5 and the array size passed below is 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.visual_section_title, 1);
        viewsWithIds.put(R.id.visual_cuisines, 2);
        viewsWithIds.put(R.id.cuisines_sections, 3);
        viewsWithIds.put(R.id.cuisines_section_title, 4);
        viewsWithIds.put(R.id.cuisines, 5);
    }

    // views
    private final NestedScrollView rootScroll;

    private long dirtyFlags = -1;

    public ActivityCuisinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ActivityCuisinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: 5 is cuisinesList from R.id.cuisines, 4 its title, 3 the
        // sections layout, 2 visualCuisines and 1 its title. Changing an index in the table above
        // requires the same change here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (GHSTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (GHSTextView) bindings[1]
        );
        this.rootScroll = (NestedScrollView) bindings[0];
        // Clearing the tag on the root scroll view removes the layout tag data binding left on it,
        // and setRootTag then marks the root as belonging to this binding.
        this.rootScroll.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        final boolean variableSet = true;
        return variableSet;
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
            this.dirtyFlags = 0;
        }
    }
}
