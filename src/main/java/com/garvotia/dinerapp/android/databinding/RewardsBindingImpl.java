/*
 * Concrete binding for activity_rewards. mapBindings fills seven slots: the root NestedScrollView
 * in slot 0 and six views found by id in slots 1 to 6. The constructor hands those six to
 * ActivityRewardsBinding. Nothing is observed and no expressions run, so the single dirty-flag
 * word only records that a pass is pending. invalidateAll sets it and schedules a pass, and
 * executeBindings clears it under the lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

public class RewardsBindingImpl extends ActivityRewardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so only the id table below guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        android.util.SparseIntArray sViewsWithIds0 = sViewsWithIds;
        // Rewards views take slots 1 to 3 and campaign views slots 4 to 6, each in container,
        // title, list order.
        sViewsWithIds0.put(R.id.rewards_container, 1);
        sViewsWithIds0.put(R.id.rewards_title, 2);
        sViewsWithIds0.put(R.id.rewards, 3);
        sViewsWithIds0.put(R.id.campaigns_container, 4);
        sViewsWithIds0.put(R.id.campaigns_title, 5);
        sViewsWithIds0.put(R.id.campaigns, 6);
    }
    private final NestedScrollView rootScroll;
    private long mDirtyFlags;

    public RewardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one root slot plus the six id slots; any new id entry needs a higher slot index and
        // a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: campaignsList comes first from slot 6, and
        // rewardsList from slot 3 follows campaignsTitle from slot 5.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (GHSCardView) bindings[4]
            , (GHSTextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (GHSCardView) bindings[1]
            , (GHSTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // The root has no id entry, so it is mapped to slot 0 and kept here rather than in the
        // superclass.
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
