/*
 * Concrete binding for activity_splash. mapBindings fills three slots: the root RelativeLayout in
 * slot 0, the ProgressBar in slot 1 and the loading text in slot 2. The latter two go to the
 * superclass. With nothing observed and no expressions, the dirty-flag word only marks a pending
 * pass, set by invalidateAll and cleared by executeBindings under the lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class SplashBindingImpl extends ActivitySplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        android.util.SparseIntArray sViewsWithIds0 = sViewsWithIds;
        // The progress bar takes slot 1 and the loading text slot 2; the mapBindings count of 3
        // covers these plus the root.
        sViewsWithIds0.put(R.id.splash_progress, 1);
        sViewsWithIds0.put(R.id.splash_loading_text, 2);
    }
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public SplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows ActivitySplashBinding: the text from slot 2 comes before the
        // ProgressBar from slot 1.
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[2]
            , (ProgressBar) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // The root has no id entry and is kept privately from slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
