/*
 * Fills the menu item binding from the inflated layout and forwards all binding work to an
 * included loading overlay. mapBindings() puts the root in slot 0, a container found by binding
 * tag in slot 1, the overlay include in slot 3 and the id'd views in slots 2 and 4 to 9. The
 * private constructor passes them up, keeps the overlay and calls invalidateAll(). No data is
 * bound here, so executeBindings() clears the pending flag and runs the overlay's bindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class MenuItemBindingImpl extends MenuItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is attached under the root (slot 0) and stored at slot 3, which the
        // constructor casts to the overlay binding.
        sIncludes.setIncludes(
            0, new String[] {"loading_overlay"}, new int[] {3}, new int[] {com.eat24.app.R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eat24.app.R.id.phone_only_layout, 2);
        sViewsWithIds.put(com.eat24.app.R.id.menu_item_view_flipper, 4);
        sViewsWithIds.put(com.eat24.app.R.id.add_button, 5);
        sViewsWithIds.put(com.eat24.app.R.id.menu_item_expandable_choice_list, 6);
        sViewsWithIds.put(com.eat24.app.R.id.menu_item_overlay, 7);
        sViewsWithIds.put(com.eat24.app.R.id.add_item_overlay_image, 8);
        sViewsWithIds.put(com.eat24.app.R.id.add_item_overlay_text, 9);
    }
    private final android.widget.FrameLayout rootLayout;
    private final LoadingOverlayBinding loadingOverlayBinding;
    private long mDirtyFlags = -1L;

    public MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: root 0, container 1, phone-only layout 2, overlay 3, the other id'd views 4 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, so onFieldChange() never
        // gets a slot.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tags on the two views mapBindings() found by tag, the container and
        // the root.
        this.menuItemContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll() at the end of the constructor, since invalidateAll() calls
        // loadingOverlayBinding.invalidateAll().
        this.loadingOverlayBinding = (LoadingOverlayBinding) bindings[3];
        // Makes this binding the overlay's parent, so rebind requests from the overlay go through
        // this binding.
        this.setContainedBinding(loadingOverlayBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Resets the include too, so its pending state is reported through hasPendingBindings().
        loadingOverlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingOverlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the overlay's LiveData bindings observe with the same lifecycle.
        loadingOverlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist: any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The pass runs the overlay's pending bindings as part of this one.
        executeBindingsOn(loadingOverlayBinding);
    }
}
