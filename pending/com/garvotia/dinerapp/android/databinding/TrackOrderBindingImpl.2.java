package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.track_order.TrackOrderPresenter;
import com.garvotia.patternlibrary.GHSButton;

/**
 * Sends clicks on the three option views to the presenter through onItemClick. The position 1 to 3
 * picks the presenter method.
 */
public class TrackOrderBindingImpl extends TrackOrderBinding3 implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. Slots 1 to 3 of bindings are the option views cast below,
        // so 4 slots are requested with the root.
        sViewsWithIds = null;
    }
    // bit 0: trackOrder changed, bit 1: click listeners still to be attached
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout firstOptionLayout;
    private final LinearLayout secondOptionLayout;
    private final GHSButton thirdOptionButton;
    // listeners
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public TrackOrderBindingImpl(android.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrackOrderBindingImpl(android.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOptionLayout = (LinearLayout) bindings[1];
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout = (LinearLayout) bindings[2];
        this.secondOptionLayout.setTag(null);
        this.thirdOptionButton = (GHSButton) bindings[3];
        this.thirdOptionButton.setTag(null);
        a(root);
        // listeners
        this.thirdClickListener = new PositionClickListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        // The listeners are assigned before invalidateAll, which sets bit 0x2. The 0x2 branch of
        // executeBindings attaches these fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so a full invalidation reattaches the listeners but does
                // not mark trackOrder as changed.
                mDirtyFlags = 0x2L;
        }
        j();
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
        boolean variableSet = true;
        // Id 81 is the only variable this binding accepts. Any other id returns false and stores
        // nothing.
        if (81 == variableId) {
            setTrackOrder((TrackOrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackOrder(TrackOrderPresenter trackOrder) {
        // The presenter is assigned before the locked flag update, so a thread that later takes
        // the lock to read the flags also sees it.
        this.mTrackOrder = trackOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(81);
        super.j();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        TrackOrderPresenter trackOrder = mTrackOrder;

        // Bit 0x1 alone causes no view work. The listeners read mTrackOrder at click time, so a
        // new presenter needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstOptionLayout.setOnClickListener(this.firstClickListener);
            this.secondOptionLayout.setOnClickListener(this.secondClickListener);
            this.thirdOptionButton.setOnClickListener(this.thirdClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, View view) {
        // Indices match the positions given to PositionClickListener: 1 is the first option
        // layout, 2 the second, 3 the third option button.
        switch(index) {
            case 1: {
                // trackOrder::showTrackingScreen
                boolean trackOrderJavaLangObjectNull = false;
                // trackOrder
                TrackOrderPresenter trackOrder = mTrackOrder;
                // trackOrder != null
                trackOrderJavaLangObjectNull = (trackOrder) != (null);



                // With no presenter set, the click does nothing. mTrackOrder is read once into a
                // local, so a concurrent setTrackOrder(null) cannot land between the check and the
                // call.
                if (trackOrderJavaLangObjectNull) {

                    trackOrder.showTrackingScreen();
                }
                break;
            }
            case 2: {
                // trackOrder::openSupportUrl
                boolean trackOrderJavaLangObjectNull = false;
                // trackOrder
                TrackOrderPresenter trackOrder = mTrackOrder;
                // trackOrder != null
                trackOrderJavaLangObjectNull = (trackOrder) != (null);



                if (trackOrderJavaLangObjectNull) {

                    trackOrder.openSupportUrl();
                }
                break;
            }
            case 3: {
                // trackOrder::closeTrackingScreen
                boolean trackOrderJavaLangObjectNull = false;
                // trackOrder
                TrackOrderPresenter trackOrder = mTrackOrder;
                // trackOrder != null
                trackOrderJavaLangObjectNull = (trackOrder) != (null);



                if (trackOrderJavaLangObjectNull) {

                    trackOrder.closeTrackingScreen();
                }
                break;
            }
        }
    }
}
