/*
 * Binds the your info screen to a YourInfoViewModel and drives an included loading overlay from
 * the model's isLoading value. setViewModel registers the model as observed field 0 and sets bit
 * 0x1. Change events from the model set 0x1 or 0x2 through onFieldChange, and invalidateAll sets
 * 0x4. executeBindings takes and clears the flags, reads isLoading when any of those bits is set,
 * pushes the value into the overlay, and then runs the overlay's own pending bindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel;

public class YourInfoBindingImpl extends YourInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the root, 1 the included overlay binding, 2 the container frame found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"loading_overlay_databinding"},
                new int[]{1},
                new int[]{R.layout.loading_overlay_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    /**
     * Bits: 0x1 the model was replaced or changed as a whole, 0x2 field 19 changed, 0x4 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LoadingStateBinding loadingOverlayDatabinding;

    public YourInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YourInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model its single observed slot, number 0, used
        // by updateRegistration.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.loadingOverlayDatabinding = (LoadingStateBinding) bindings[1];
        setContainedBinding(this.loadingOverlayDatabinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which the 0x7 mask in executeBindings still catches.
            mDirtyFlags = 0x4L;
        }
        loadingOverlayDatabinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingOverlayDatabinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the variable id of the view model
        if (25 == variableId) {
            setViewModel((YourInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YourInfoViewModel viewModel) {
        // Moves the change listener from any previous model to this one; passing null drops the
        // old listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 25 changed, then schedules a rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingOverlayDatabinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((YourInfoViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means any property may have changed. Ids other than 0 and 19 return false, so
     * they never mark the binding dirty.
     */
    private boolean onChangeViewModel(YourInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        boolean viewModelIsLoading = false;
        YourInfoViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x7 is nonzero, so isLoading is
        // read. With a null model the value stays false and the overlay is set to not loading.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
        }
        // The same mask guards the write, so the overlay is updated only on passes that read the
        // model.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingOverlayDatabinding.setLoading(viewModelIsLoading);
        }
        // Runs the overlay's bindings even when no bit was set, so the overlay's own pending
        // changes still apply.
        executeBindingsOn(loadingOverlayDatabinding);
    }
}
