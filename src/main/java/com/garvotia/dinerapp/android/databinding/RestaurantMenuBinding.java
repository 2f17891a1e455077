/*
 * Binds the restaurant menu screen, which embeds the menu category layout as an included binding.
 * The include table tells mapBindings that the view in slot 2 includes that layout, whose binding
 * goes in slot 4 and becomes restaurantHeader. Invalidation, pending checks, the lifecycle owner
 * and each bind pass are all forwarded to that header, so both bindings update together. Local
 * field 0 is reserved for the header: when the header reports a change, this binding marks its own
 * flag and returns true so the runtime rebinds.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBar;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.ScrollSavingExpandableListView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

@SuppressWarnings("unchecked")
public class RestaurantMenuBinding extends RestaurantBinding {

    /**
     * Sized to the 11 slots that mapBindings fills, so any slot can carry include information.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the outer layout; kept only so its binding marker tag can be cleared.
     */
    private final RelativeLayout mboundView0;
    // 0x1L: included header binding changed, 0x2L: full rebind
    private long mDirtyFlags;

    static {
        // Slot 2 holds the include, with the included layout's binding placed at slot 4; slot 4 is
        // not in the id table because the include fills it.
        sIncludes.setIncludes(2, new String[]{"list_item_menu_category"},
                new int[]{4}, new int[]{R.layout.list_item_menu_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtp_overlay, 3);
        sViewsWithIds.put(R.id.menu_search_bar, 5);
        sViewsWithIds.put(R.id.menu_search_bar_divider, 6);
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.menu_search_results_container, 8);
        sViewsWithIds.put(R.id.restaurant_menu_popup_container, 9);
        sViewsWithIds.put(R.id.menu_child_fragment_container, 10);
    }

    public RestaurantMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: slots 0 to 2 for tagged views, 3 and 5 to 10 from the id table, and 4 for the
        // included binding.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RestaurantMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as the included header binding in slot 0.
        super(bindingComponent, root, 1,
                (ScrollSavingExpandableListView) bindings[7],
                (FrameLayout) bindings[10],
                (RelativeLayout) bindings[2],
                (LoadingViewFlipper) bindings[1],
                (RestaurantMenuSearchBar) bindings[5],
                (View) bindings[6],
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[9],
                (View) bindings[3],
                (MenuCategoryBinding) bindings[4]);
        // The field has no initializer, so all bits are set here before invalidateAll narrows them
        // to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the tagged views in slots 0 to 2 after mapping.
        this.contentLayout.setTag(null);
        this.loadingFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full invalidate refreshes the included layout
        // too.
        restaurantHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for the whole screen.
        if (restaurantHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this one.
        restaurantHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRestaurantHeader((MenuCategoryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRestaurantHeader(MenuCategoryBinding MenuCategoryBinding, int fieldId) {
        // A field id of 0 means the whole header changed; any other field is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, so one rebind of this screen also
        // updates the included layout.
        executeBindingsOn(restaurantHeader);
    }
}
