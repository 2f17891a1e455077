/*
 * Binds a track-order layout to a TrackOrderFlagsObservable, showing the root only while the
 * model's mapExpanded is true. The map container, spacer and scale view are found by id and have
 * no bindings of their own. Setting the view model registers it for property changes and requests
 * a rebind, while the presenter setter just stores its reference.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.github.pengrad.mapscaleview.MapScaleView;
import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderFlagsObservable;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class TrackOrderBindingImpl2 extends TrackOrderBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        // Three views without binding expressions are placed by id: the map container in slot 1,
        // the spacer in slot 2 and the scale view in slot 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_tracking_delivery_map, 1);
        sViewsWithIds.put(com.eat24.app.R.id.spacer, 2);
        sViewsWithIds.put(R.id.scale_view, 3);
    }
    // One bit per observed property; the highest bit forces a full rebind.
    private long dirtyFlags = -1L;

    public TrackOrderBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TrackOrderBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model at index 0; the presenter is not observed.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (MapScaleView) bindings[3]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is part of the 0xd mask, so a full rebind re-reads
            // mapExpanded.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 sets the view model and id 81 the presenter; any other id returns false.
        if (25 == variableId) {
            setTrackOrderViewModel((TrackOrderFlagsObservable) variable);
        }
        else if (81 == variableId) {
            setTrackOrderPresenter((TrackOrderActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTrackOrderViewModel((TrackOrderFlagsObservable) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTrackOrderViewModel(TrackOrderFlagsObservable trackOrderViewModel) {
        // Watches the new model as field 0 and stops watching the old one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, trackOrderViewModel);
        this.mTrackOrderViewModel = trackOrderViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setTrackOrderPresenter(TrackOrderActions trackOrderPresenter) {
        this.mTrackOrderPresenter = trackOrderPresenter;
    }

    /**
     * fieldId 0, the whole object, sets 0x1 and 44 sets 0x4; both fall in the 0xd mask, so either
     * change re-reads mapExpanded. Other ids return false.
     */
    private boolean onChangeTrackOrderViewModel(TrackOrderFlagsObservable trackOrderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock before reading, so a change during the pass schedules
        // another.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean trackOrderViewModelMapExpanded = false;
        TrackOrderFlagsObservable trackOrderViewModel = mTrackOrderViewModel;

        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (trackOrderViewModel != null) {
                    // read trackOrderViewModel.mapExpanded
                    trackOrderViewModelMapExpanded = trackOrderViewModel.getMapExpanded();
                }
            }
        }
        // A null model leaves mapExpanded false, so the root is gone. For example, fieldId 44 sets
        // 0x4, 0x4 & 0xd is nonzero, and the root's visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setVisibleOrGone(this.rootLayout, trackOrderViewModelMapExpanded);
        }
    }
}
