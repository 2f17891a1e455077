/*
 * Binds the info window layout to one ObservableText. Setting the value or a change notification
 * from it sets a dirty bit and asks for a rebind; executeBindings then takes and clears the bits
 * under a lock and copies the text into the text view. The constructor maps the two tagged views,
 * clears their tags, tags the root and schedules the first full binding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.dinerapp.android.track_order.ObservableText;

/**
 * Binding for R.layout.view_track_order_map_info_window. The root carries the layout tag (slot 0);
 * the text view (tag binding_1) shows the text of trackOrderInfo.
 */
public class ViewTrackOrderMapInfoWindowBindingImpl extends ViewTrackOrderMapInfoWindowBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds views by their binding tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final com.garvotia.patternlibrary.GHSTextView mboundView1;

    // 0x1: trackOrderInfo; 0x2: full rebind.
    private long mDirtyFlags = -1L;

    public ViewTrackOrderMapInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of views to map, the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewTrackOrderMapInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked, only trackOrderInfo, registered as
        // local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garvotia.patternlibrary.GHSTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view, so a later bind on that view returns it instead of
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them, so the next executeBindings treats
            // everything as changed.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so callers must use setTrackOrderInfo.
        return false;
    }

    @Override
    public void setTrackOrderInfo(ObservableText trackOrderInfo) {
        // Registers a listener on the new value as local field 0 and drops the one on the old
        // value, so changes of the new text arrive through onFieldChange.
        updateRegistration(0, trackOrderInfo);
        this.mTrackOrderInfo = trackOrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the text dirty; a notification
        // for one named property returns false and causes no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes that arrive during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        String trackOrderInfoText = null;
        ObservableText trackOrderInfo = mTrackOrderInfo;

        // The mask covers both bits: 0x1 after a new value or change, 0x2 after a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            if (trackOrderInfo != null) {
                // read trackOrderInfo.text
                trackOrderInfoText = trackOrderInfo.getText();
            }
            // A null trackOrderInfo leaves the text null, so the view is cleared rather than
            // keeping old text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trackOrderInfoText);
        }
    }
}
