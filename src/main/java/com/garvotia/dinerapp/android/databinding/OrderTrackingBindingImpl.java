/*
 * Binds the order tracking footer to a TrackOrderViewModel and a TrackOrderActions object. Setters
 * store a variable, raise its dirty bit and request a rebind, and property changes on the observed
 * view model come back through onFieldChange to raise bits too. executeBindings takes and clears
 * the bits, shows or hides the root from phoneUnavailable, and on a full pass wires the action
 * text's click listener. The click path reads orderStatus at tap time, so later setter calls need
 * no new listener.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderViewModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class OrderTrackingBindingImpl extends OrderTrackingBinding2 implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the error message is found by id. The action text in slot 1 has no entry here and
        // is matched through its layout tag, which the constructor then clears.
        sViewsWithIds.put(R.id.order_tracking_error_message, 2);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public OrderTrackingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderTrackingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the trackOrder observation registered in setTrackOrder.
        super(bindingComponent, root, 1
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and it falls inside both the visibility mask 0xd
                // and the listener mask 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 25 and 81 leave variableSet false, so the caller learns this binding has
        // no such variable.
        if (25 == variableId) {
            setTrackOrder((TrackOrderViewModel) variable);
        }
        else if (81 == variableId) {
            setOrderStatus((TrackOrderActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrackOrder(TrackOrderViewModel trackOrder) {
        // Moves the observation to the new view model before storing it, so change events from the
        // previous one stop reaching onFieldChange.
        updateRegistration(0, trackOrder);
        this.trackOrder = trackOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setOrderStatus(TrackOrderActions orderStatus) {
        // Not registered for observation: changes inside the actions object never trigger a
        // rebind, and it is only read when the text is tapped.
        this.orderStatus = orderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onTrackOrderChanged((TrackOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed and raises the same bit as replacing it. Field 93
     * raises the phoneUnavailable bit, and any other field returns false and is ignored.
     */
    private boolean onTrackOrderChanged(TrackOrderViewModel trackOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 93: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        // Stays false when trackOrder is null, so the root is handed false in that case.
        boolean phoneUnavailable = false;
        com.garvotia.dinerapp.android.track_order.TrackOrderViewModel trackOrder = this.trackOrder;
        com.garvotia.dinerapp.android.track_order.TrackOrderActions orderStatus = this.orderStatus;

        // 0xd = 0x1 | 0x4 | 0x8, so the value is re-read when trackOrder is replaced, its
        // phoneUnavailable changes, or everything is invalidated. A setOrderStatus call alone sets
        // only 0x2 and skips this.
        if ((dirtyFlags & 0xdL) != 0) {

                if (trackOrder != null) {
                    // read trackOrder.phoneUnavailable
                    phoneUnavailable = trackOrder.isPhoneUnavailable();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setVisibleOrGone(this.rootLayout, phoneUnavailable);
        }
        // Only a full invalidate sets 0x8, so the listener is attached once per invalidateAll
        // rather than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionText.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // orderStatus
        com.garvotia.dinerapp.android.track_order.TrackOrderActions orderStatus = this.orderStatus;
        // orderStatus != null
        boolean orderStatusJavaLangObjectNull = false;
        // orderStatus.onActionTextClicked()
        orderStatusJavaLangObjectNull = (orderStatus) != (null);
        // Position and view are ignored. With orderStatus null, the tap does nothing, and
        // otherwise the instance current at tap time receives it.
        if (orderStatusJavaLangObjectNull) {
            orderStatus.onActionTextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackOrder
        flag 1 (0x2L): orderStatus
        flag 2 (0x4L): trackOrder.phoneUnavailable
        flag 3 (0x8L): null
    flag mapping end*/
}
