/*
 * Binds fragment_recent_orders_list: the account banner layout is included as a nested binding at
 * slot 1, and four views are found by id at slots 2 to 5. The banner is kept in step with this
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach it, and
 * executeBindings runs its pending bindings. A change notice from the banner sets a bit in this
 * binding's flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class RecentOrdersListBindingImpl extends RecentOrdersListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    // the account banner is included at index 1, the other views follow by id
    static {
        // Entry 0 means the view in slot 0 holds the banner_account_modular include, and that
        // include's binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"banner_account_modular"}, new int[]{1}, new int[]{R.layout.banner_account_modular});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.past_orders_title, 2);
        sViewsWithIds.put(R.id.past_orders_see_all, 3);
        sViewsWithIds.put(R.id.past_orders_container, 4);
        sViewsWithIds.put(R.id.recent_orders_recycler_view, 5);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags, cleared when the bindings are executed
    private long mDirtyFlags = -1L;

    public RecentOrdersListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root, banner and the four ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentOrdersListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so slot 4 (past_orders_container)
        // comes before slots 3 and 2.
        super(bindingComponent, root, 1
            , (com.garvotia.dinerapp.android.databinding.BannerAccountModularBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is left for banner changes.
                mDirtyFlags = 0x2L;
        }
        // The banner keeps its own flags, so it has to be invalidated separately.
        bannerAccountModular.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerAccountModular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same owner, so any lifecycle-aware data it binds follows the same
        // lifecycle.
        bannerAccountModular.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the single observed slot reserved by the count of 1 passed
                // to the superclass.
                return onChangeBannerAccountModular((BannerAccountModularBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerAccountModular(BannerAccountModularBinding BannerAccountModular, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // Example: after invalidateAll the flags are 0x2, and a notice here makes
                        // them 0x3 until executeBindings resets them to 0.
                        mDirtyFlags |= 0x1L;
                    }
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
        executeBindingsOn(this.bannerAccountModular);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
