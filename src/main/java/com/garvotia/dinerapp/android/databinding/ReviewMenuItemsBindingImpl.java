/*
 * Binds a LinearLayout that holds a title and a FlexboxLayout containing three included menu item
 * layouts, each with its own ReviewMenuItemBinding. The constructor links the three child bindings
 * to this one. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then forward to all three children, so the parent
 * and children stay in step. No variables or observable fields are bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.google.android.flexbox.FlexboxLayout;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewMenuItemsBindingImpl extends ReviewMenuItemsBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the flexbox, 2 to 4 are the included menu items
        // and 5 is the title. The index array passed to setIncludes gives the slots where the
        // child bindings land, and the constructor reads them back from those slots.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // three review_menu_item_view layouts included inside the flexbox at index 1
        includes.setIncludes(1, new String[]{"review_menu_item_view", "review_menu_item_view", "review_menu_item_view"},
            new int[]{2, 3, 4},
            new int[]{R.layout.review_menu_item_view, R.layout.review_menu_item_view,
            R.layout.review_menu_item_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.review_menu_items_title, 5);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ReviewMenuItemBinding menuItemOne;
    @Nullable
    private final ReviewMenuItemBinding menuItemTwo;
    @Nullable
    private final ReviewMenuItemBinding menuItemThree;

    public ReviewMenuItemsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ReviewMenuItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[1]
            , (GHSTextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The child fields must be set before the invalidateAll call below, which dereferences all
        // three; setContainedBinding records this binding as each child's parent.
        this.menuItemOne = (ReviewMenuItemBinding) bindings[2];
        setContainedBinding(this.menuItemOne);
        this.menuItemTwo = (ReviewMenuItemBinding) bindings[3];
        setContainedBinding(this.menuItemTwo);
        this.menuItemThree = (ReviewMenuItemBinding) bindings[4];
        setContainedBinding(this.menuItemThree);
        // Clears the tag on the flexbox that contains the included layouts.
        this.menuItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Children are invalidated before the parent's rebind is requested, so the requested pass
        // finds them pending too.
        menuItemOne.invalidateAll();
        menuItemTwo.invalidateAll();
        menuItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in turn and stops at the first pending one, so the method returns
        // false only when the parent and all three children are clean.
        if (menuItemOne.hasPendingBindings()) {
            return true;
        }
        if (menuItemTwo.hasPendingBindings()) {
            return true;
        }
        if (menuItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe the same lifecycle as the parent.
        menuItemOne.setLifecycleOwner(lifecycleOwner);
        menuItemTwo.setLifecycleOwner(lifecycleOwner);
        menuItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the three child bindings in the order one, two, three during the parent's pass.
        executeBindingsOn(menuItemOne);
        executeBindingsOn(menuItemTwo);
        executeBindingsOn(menuItemThree);
    }
}
