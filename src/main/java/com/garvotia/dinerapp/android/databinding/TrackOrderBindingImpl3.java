/*
 * Shows or hides the track-order FrameLayout root according to the state's chat availability.
 * setTrackOrderState registers the state as observable slot 0. Replacing the state, or a change to
 * its field 45, sets dirty bits that executeBindings tests under mask 13 before passing
 * getChatAvailable to ViewBindings.setVisibleOrGone. The handler is stored but drives no view in
 * this class.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderFlagsObservable;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class TrackOrderBindingImpl3 extends TrackOrderBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id; the root is the only slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private long mDirtyFlags;

    public TrackOrderBindingImpl3(DataBindingComponent bindingComponent, View view) {
        // Asks for 1 slot, the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private TrackOrderBindingImpl3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 observable: the state in slot 0.
        super(bindingComponent, view, 1);
        // All ones until invalidateAll sets it to 8.
        this.mDirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in mask 13, so a full refresh recomputes visibility; bits 1 and 4 cover
            // state replacement and field 45.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Uses the same ids as the order-details row: 25 sets the state, 81 the handler, and any
        // other id returns false.
        if (25 == variableId) {
            setTrackOrderState((TrackOrderFlagsObservable) obj);
            return true;
        } else if (81 != variableId) {
            return false;
        } else {
            setTrackOrderHandler((TrackOrderActions) obj);
            return true;
        }
    }

    @Override // com.garvotia.dinerapp.android.databinding.TrackOrderBinding4
    public void setTrackOrderState(TrackOrderFlagsObservable trackOrderFlagsObservable) {
        // Moves the observer in slot 0 to the new state, so its changes reach onFieldChange.
        updateRegistration(0, trackOrderFlagsObservable);
        this.trackOrderState = trackOrderFlagsObservable;
        synchronized (this) {
            // Bit 1 is in mask 13, so a new state recomputes visibility.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // com.garvotia.dinerapp.android.databinding.TrackOrderBinding4
    public void setTrackOrderHandler(TrackOrderActions trackOrderActions) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.trackOrderHandler = trackOrderActions;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 is registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTrackOrderState((TrackOrderFlagsObservable) obj, fieldId);
    }

    private boolean onChangeTrackOrderState(TrackOrderFlagsObservable trackOrderFlagsObservable, int fieldId) {
        // Id 0 means the whole state changed and sets bit 1, and id 45 sets bit 4. Any other id
        // returns false and changes no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 45) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean visible = false;
        synchronized (this) {
            // Snapshots and clears under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TrackOrderFlagsObservable trackOrderFlagsObservable = this.trackOrderState;
        // 13 = 8 + 4 + 1: a full refresh, field 45 or a new state.
        long maskedFlags = dirtyFlags & 13;
        // A null state leaves visible false. For example, after setTrackOrderState(null) bit 1 is
        // set, maskedFlags is 1, and false is passed below.
        if (!(maskedFlags == 0 || trackOrderFlagsObservable == null)) {
            visible = trackOrderFlagsObservable.getChatAvailable();
        }
        if (maskedFlags != 0) {
            // Runs whenever the mask matched, even with a null state, so the root is explicitly
            // updated with false in that case.
            ViewBindings.setVisibleOrGone(this.frameLayout, Boolean.valueOf(visible));
        }
    }
}
