/*
 * Binds the track-order screen's views to four model objects: a TrackOrderViewModel that supplies
 * texts, resource ids, colours and visibility flags, a TrackOrderFlagsObservable and an
 * OrderDetailsCardViewModel that are handed to included layouts, and a TrackOrderActions object
 * that receives clicks and swipe-to-refresh. Setters and change callbacks only set bits in one
 * dirty mask under the object's lock and request a rebind. executeBindings later takes and clears
 * that mask, re-reads only the getters whose bits are set, and pushes the results into views,
 * included bindings and an error layout that may still be an uninflated stub. Numbered listeners
 * funnel clicks into onItemClick and the swipe into refreshPosition. The nested HelpSheet binding
 * does the same for a three-option sheet backed by a TrackOrderPresenter.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garvotia.dinerapp.android.track_order.TrackOrderPresenter;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.listeners.SwipeRefreshListener;
import com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel;
import com.garvotia.dinerapp.android.track_order.OrderProgressStage;
import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderFlagsObservable;
import com.garvotia.dinerapp.android.track_order.TrackOrderViewModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Implements both callback interfaces so that each numbered PositionClickListener, and the
 * SwipeRefreshListener built in the constructor, calls back into onItemClick or refreshPosition on
 * this same object.
 */
public class TrackOrderBindingImpl extends TrackOrderBinding implements PositionClickListener.ItemClickCallback, SwipeRefreshListener.RefreshCallback {

    /**
     * Describes the four layouts included inside slot 1, the constraint layout, and gives them
     * slots 38 to 41. Because mapBindings receives this table, those slots hold child bindings
     * rather than plain views, which is why the constructor casts them to binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, so the constructor can still
     * fetch the guidelines, step halves, banners and scroll view by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root SwipeRefreshLayout. Its refreshing state and refresh listener are both set in
     * executeBindings.
     */
    private final SwipeRefreshLayout mboundView0;
    /**
     * Content container. Its visibility follows isContentVisible.
     */
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Progress bar. It is shown while isLoading returns true.
     */
    private final ProgressBar mboundView36;
    /**
     * Listener number 2, attached to driverNameText. In onItemClick it leads to onCourierClick.
     */
    private final View.OnClickListener mCallback10;
    /**
     * Listener number 6, attached to primaryButton. In onItemClick it leads to
     * onPrimaryButtonClick.
     */
    private final View.OnClickListener mCallback16;
    /**
     * Refresh listener number 1. It ends in refreshPosition, which ignores the number.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback9;
    // bit flags marking which bindings have to be evaluated again
    private long mDirtyFlags = -1L;
    /**
     * Listener number 5, attached to cancelOrderButton.
     */
    private final View.OnClickListener mCallback15;
    /**
     * Listener number 3, attached to dividerView. Like number 2, it leads to onCourierClick.
     */
    private final View.OnClickListener mCallback13;
    /**
     * Listener number 4, attached to footerText.
     */
    private final View.OnClickListener mCallback14;

    static {
        // 54 is the total slot count, one for each view numbered 0 to 53; it must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(
            1, new String[]{"view_order_details_delivery_map", "view_order_details_restaurant_header", "view_order_details_pickup_map", "view_donate"},
            new int[]{38, 39, 40, 41},
            new int[]{R.layout.view_order_details_delivery_map, R.layout.view_order_details_restaurant_header, R.layout.view_order_details_pickup_map, R.layout.view_donate});
        sViewsWithIds = new SparseIntArray();
        // Slot 37 is a ViewStub; the private constructor wraps it in a ViewStubProxy instead of
        // keeping the raw view.
        sViewsWithIds.put(R.id.error_state_stub, 37);
        sViewsWithIds.put(R.id.nested_scroll_view, 42);
        sViewsWithIds.put(R.id.guideline_left, 43);
        sViewsWithIds.put(R.id.guideline_right, 44);
        sViewsWithIds.put(R.id.spacing_3, 45);
        sViewsWithIds.put(R.id.state_progress_bg, 46);
        sViewsWithIds.put(R.id.order_sent_half, 47);
        sViewsWithIds.put(R.id.order_in_the_works_half, 48);
        sViewsWithIds.put(R.id.order_on_the_way_half, 49);
        sViewsWithIds.put(R.id.order_delivered_half, 50);
        sViewsWithIds.put(R.id.order_state_delivered_noghd_half, 51);
        sViewsWithIds.put(R.id.imf_thank_you_banner, 52);
        sViewsWithIds.put(R.id.imf_thank_you_notification, 53);
    }

    public TrackOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 54-slot array indexed by the
        // numbers above. The private constructor then picks each view or child binding out of that
        // array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private TrackOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange.
        // Each cast must match what the layout holds at that index, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 7, (com.garvotia.patternlibrary.GHSButton) bindings[35], (GHSTextView) bindings[13],
              (GHSTextView) bindings[12], (TrackOrderBindingBase) bindings[38],
              (JoinNowBinding) bindings[41], (ImageView) bindings[2], (GHSTextView) bindings[6], (View) bindings[7], (LinearLayout) bindings[3],
              (GHSTextView) bindings[4], new ViewStubProxy((ViewStub) bindings[37]), (GHSTextView) bindings[10],
              (GHSTextView) bindings[11], (GHSTextView) bindings[9], (Guideline) bindings[43], (Guideline) bindings[44],
              (OrderDetailsItemBinding) bindings[39], (FrameLayout) bindings[52], (FrameLayout) bindings[53],
              (GHSTextView) bindings[5], (NestedScrollView) bindings[42], (GHSTextView) bindings[30], (View) bindings[28],
              (View) bindings[50], (GHSTextView) bindings[29], (GHSTextView) bindings[23], (View) bindings[21],
              (View) bindings[48], (GHSTextView) bindings[22], (GHSTextView) bindings[27], (View) bindings[25],
              (View) bindings[49], (GHSTextView) bindings[26], (GHSTextView) bindings[24], (GHSTextView) bindings[31],
              (View) bindings[47], (View) bindings[51], (GHSTextView) bindings[19],
              (View) bindings[17], (GHSTextView) bindings[20], (GHSTextView) bindings[18], (TrackOrderBinding4) bindings[40],
              (GHSTextView) bindings[14], (FrameLayout) bindings[33], (View) bindings[45], (View) bindings[8], (View) bindings[34],
              (View) bindings[32], (View) bindings[16], (View) bindings[46], (GHSButton) bindings[15]);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        // Clears the tag that marked this view for binding during inflation, so the view's tag is
        // free for other use. The same step repeats for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView36 = (ProgressBar) bindings[36];
        this.mboundView36.setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.driverImage.setTag(null);
        this.driverNameText.setTag(null);
        this.dividerView.setTag(null);
        this.detailsContainer.setTag(null);
        this.totalText.setTag(null);
        // A stub has no tag to clear. Instead the proxy is given this binding as its parent;
        // executeBindings relies on the proxy's getBinding once the stub has been inflated.
        this.errorStateStub.setContainingBinding(this);
        this.etaText.setTag(null);
        this.orderNumberText.setTag(null);
        this.deliveryAddressText.setTag(null);
        this.messageText.setTag(null);
        this.deliveredStepText.setTag(null);
        this.deliveredStepIcon.setTag(null);
        this.deliveredStepSubtext.setTag(null);
        this.inTheWorksStepText.setTag(null);
        this.inTheWorksStepIcon.setTag(null);
        this.inTheWorksStepSubtext.setTag(null);
        this.onTheWayStepText.setTag(null);
        this.onTheWayStepIcon.setTag(null);
        this.onTheWayStepSubtext.setTag(null);
        this.inTheWorksStatusText.setTag(null);
        this.deliveredStatusText.setTag(null);
        this.orderSentStepText.setTag(null);
        this.orderSentStepIcon.setTag(null);
        this.orderSentStatusText.setTag(null);
        this.orderSentStepSubtext.setTag(null);
        this.footerText.setTag(null);
        this.footerFrame.setTag(null);
        this.courierDivider.setTag(null);
        this.primaryButtonDivider.setTag(null);
        this.footerDividerFour.setTag(null);
        this.progressLine.setTag(null);
        this.cancelOrderButton.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view.
        this.setRootTag(root);
        // Listener numbers must match the case labels in onItemClick: 2 is the courier name, 3 the
        // divider, 4 the footer, 5 cancel and 6 the primary button. Number 1 is used only by the
        // refresh listener.
        this.mCallback15 = new PositionClickListener(this, 5);
        this.mCallback16 = new PositionClickListener(this, 6);
        this.mCallback13 = new PositionClickListener(this, 3);
        this.mCallback14 = new PositionClickListener(this, 4);
        this.mCallback9 = new SwipeRefreshListener(this, 1);
        this.mCallback10 = new PositionClickListener(this, 2);
        // Replaces the initial -1 mask with just the full-refresh bit, so the first pass attaches
        // listeners and fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 0x200000000 is part of every mask that
            // executeBindings tests, so this bit alone forces every branch and any finer bits are
            // not needed.
            this.mDirtyFlags = 0x200000000L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated as well.
        this.statusIncludeBinding.invalidateAll();
        this.mapIncludeBinding.invalidateAll();
        this.pickupMapIncludeBinding.invalidateAll();
        this.etaIncludeBinding.invalidateAll();
        // Schedules executeBindings for a later pass rather than running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.statusIncludeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mapIncludeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pickupMapIncludeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.etaIncludeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (81 == variableId) {
            this.setTrackOrderEtaModel((TrackOrderActions) variable);
        } else if (4 == variableId) {
            this.setTrackOrderStatusModel((TrackOrderFlagsObservable) variable);
        } else if (25 == variableId) {
            this.setTrackOrderModel((TrackOrderViewModel) variable);
        } else {
            if (38 != variableId) {
                return false;
            }
            this.setOrderDetailsModel((OrderDetailsCardViewModel) variable);
        }
        return true;
    }

    @Override
    public void setTrackOrderEtaModel(TrackOrderActions TrackOrderEtaModel) {
        // The actions object is stored without updateRegistration, so changes inside it are not
        // observed. Only calling this setter marks bit 0x80, which forwards the object to the
        // status include, the pickup-map include and the inflated error layout.
        this.mTrackOrderEtaModel = TrackOrderEtaModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setTrackOrderStatusModel(TrackOrderFlagsObservable TrackOrderStatusModel) {
        // Registers this object under local field 4, replacing any earlier registration in that
        // slot, so whole-object changes reach onChangeOrderState.
        this.updateRegistration(4, TrackOrderStatusModel);
        this.mTrackOrderStatusModel = TrackOrderStatusModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTrackOrderModel(TrackOrderViewModel TrackOrderModel) {
        // Registers the view model under local field 5. Its property changes come back through
        // onChangeTrackOrder, each with its own property id.
        this.updateRegistration(5, TrackOrderModel);
        this.mTrackOrderModel = TrackOrderModel;
        synchronized (this) {
            // Bit 0x20 is tested by every view-model branch in executeBindings, so supplying a new
            // model refreshes every view that depends on it.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setOrderDetailsModel(OrderDetailsCardViewModel OrderDetailsModel) {
        // Registers the order details under local field 6. Its bit 0x40 feeds only the item of
        // mapIncludeBinding.
        this.updateRegistration(6, OrderDetailsModel);
        this.mOrderDetailsModel = OrderDetailsModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to each included binding so that all of them observe
        // under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.statusIncludeBinding.setLifecycleOwner(lifecycleOwner);
        this.mapIncludeBinding.setLifecycleOwner(lifecycleOwner);
        this.pickupMapIncludeBinding.setLifecycleOwner(lifecycleOwner);
        this.etaIncludeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePickupMap((TrackOrderBinding4) object, fieldId);
            case 1:
                return this.onChangeDonate((JoinNowBinding) object, fieldId);
            case 2:
                return this.onChangeDeliveryMap((TrackOrderBindingBase) object, fieldId);
            case 3:
                return this.onChangeRestaurantHeader((OrderDetailsItemBinding) object, fieldId);
            case 4:
                return this.onChangeOrderState((TrackOrderFlagsObservable) object, fieldId);
            case 5:
                return this.onChangeTrackOrder((TrackOrderViewModel) object, fieldId);
            case 6:
                return this.onChangeOrderDetails((OrderDetailsCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePickupMap(TrackOrderBinding4 PickupMapBinding, int fieldId) {
        // Field id 0 is the data-binding id for a change to all properties, and it is the only id
        // handled here.
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 1, 2, 4 and 8, set by this handler and the three that follow, fall outside
                // every mask executeBindings tests. They only make hasPendingBindings true until
                // the next pass clears them.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDonate(JoinNowBinding JoinNowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDeliveryMap(TrackOrderBindingBase TrackOrderBindingBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRestaurantHeader(OrderDetailsItemBinding OrderDetailsItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOrderState(TrackOrderFlagsObservable TrackOrderFlagsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTrackOrder(TrackOrderViewModel TrackOrderViewModel, int fieldId) {
        // A change to the whole object sets 0x20, which every view-model branch tests, so every
        // getter is read again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        // Each property id below sets a single bit, from 0x100 up to 0x100000000, one for each
        // group of getters in executeBindings. For example, id 31 sets 33554432 = 0x2000000, and
        // only the branch with mask 0x202000020, on-the-way step visibility, matches it.
        if (fieldId == 110) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        if (fieldId == 104) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        // Id 24 sets 0x1000 and id 104 sets 0x800. Both fall inside mask 0x200001820, so either
        // one makes executeBindings re-read the courier image URL and initials together.
        if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        if (fieldId == 84) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
        if (fieldId == 96) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
        if (fieldId == 77) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
        if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        }
        if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
                return true;
            }
        }
        if (fieldId == 58) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
                return true;
            }
        }
        if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
                return true;
            }
        }
        if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
                return true;
            }
        }
        if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
                return true;
            }
        }
        if (fieldId == 101) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
                return true;
            }
        }
        // Id 63 sets 0x1000000, the single bit behind the whole progress-stage block, so any
        // change here recomputes all four steps.
        if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
                return true;
            }
        }
        if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
                return true;
            }
        }
        if (fieldId == 55) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
                return true;
            }
        }
        if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
                return true;
            }
        }
        if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
                return true;
            }
        }
        if (fieldId == 100) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
                return true;
            }
        }
        if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824L;
                return true;
            }
        }
        // Id 19 sets 2147483648 = 0x80000000. Mask 0x280000020 matches it and toggles the loading
        // spinner.
        if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
                return true;
            }
        }
        // Id 93 sets 4294967296 = 1L << 32, which is beyond int range; the mask is a long for this
        // reason. Mask 0x300000020 matches it and drives error-stub visibility.
        if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
                return true;
            }
        }
        // Any property id not listed returns false, so no rebind is requested for it.
        return false;
    }

    private boolean onChangeOrderDetails(OrderDetailsCardViewModel OrderDetailsCardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 64 = 0x40. The only mask that includes it is the one that hands the order
                // details to the map include.
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask in one locked step. Any change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each model is read once into a local, so the whole pass works with the same objects even
        // if a setter runs in the meantime.
        TrackOrderActions trackOrderEtaModel = this.mTrackOrderEtaModel;
        TrackOrderFlagsObservable trackOrderStatusModel = this.mTrackOrderStatusModel;
        TrackOrderViewModel trackOrderModel = this.mTrackOrderModel;
        OrderDetailsCardViewModel orderDetailsModel = this.mOrderDetailsModel;
        // Each combined mask is that model's own bit plus the full-refresh bit. For example, 0x10
        // | 0x200000000 = 0x200000010 for the status flags.
        long dirtyFlagsOrderState = dirtyFlags & 0x200000010L;
        long dirtyFlagsEta = dirtyFlags & 0x200000080L;
        long dirtyFlagsOrderDetails = dirtyFlags & 0x200000040L;

        // These defaults stay in place when the view model is null. Replacing the model with null
        // still sets 0x20, so the views then receive null texts, resource id 0, colour 0 and false
        // flags.
        String primaryButtonLabel = null;
        String title = null;
        String courierImageUrl = null;
        String courierInitials = null;
        String courierName = null;
        String eta = null;
        String message = null;
        String inTheWorksStatus = null;
        String deliveredStatus = null;
        String orderSentStatus = null;
        String onTheWayLabel = null;
        int orderNumberTextRes = 0;
        int subtitleTextRes = 0;
        int deliveryAddressTextRes = 0;
        int deliveredStepSubtextRes = 0;
        int progressLineColor = 0;
        boolean orderSentSubtextVisible = false;
        boolean onTheWayStepVisible = false;
        boolean contactCourierVisible = false;
        boolean contentVisible = false;
        boolean footerTextVisible = false;
        boolean loading = false;
        boolean courierInfoVisible = false;
        boolean primaryButtonVisible = false;
        boolean orderSentStatusVisible = false;
        boolean inTheWorksStatusVisible = false;
        boolean deliveredStatusVisible = false;
        boolean errorVisible = false;
        boolean orderNumberVisible = false;
        boolean footerFrameVisible = false;
        boolean refreshing = false;
        int deliveredColor = 0;
        int deliveredIconRes = 0;
        int deliveredSecondaryColor = 0;
        int inTheWorksColor = 0;
        int inTheWorksIconRes = 0;
        int inTheWorksSecondaryColor = 0;
        int onTheWayColor = 0;
        int onTheWayIconRes = 0;
        int onTheWaySecondaryColor = 0;
        int orderSentColor = 0;
        int orderSentIconRes = 0;
        int orderSentSecondaryColor = 0;

        // The outer guard covers 0x20 and bits 0x100 through 0x200000000. It skips every
        // view-model read when only the included layouts, the flags, the order details or the
        // actions changed.
        if ((dirtyFlags & 0x3ffffff20L) != 0) {
            // Each inner test combines 0x20 and the full-refresh bit with the one property bit
            // that onChangeTrackOrder sets for this getter. The same mask later guards the views
            // that use the value.
            if ((dirtyFlags & 0x202000020L) != 0) {
                if (trackOrderModel != null) {
                    onTheWayStepVisible = trackOrderModel.isOnTheWayStepVisible();
                }
            }
            if ((dirtyFlags & 0x200008020L) != 0) {
                if (trackOrderModel != null) {
                    contactCourierVisible = trackOrderModel.isContactCourierVisible();
                }
            }
            if ((dirtyFlags & 0x200004020L) != 0) {
                if (trackOrderModel != null) {
                    message = trackOrderModel.getMessageText();
                }
            }
            if ((dirtyFlags & 0x200000220L) != 0) {
                if (trackOrderModel != null) {
                    contentVisible = trackOrderModel.isContentVisible();
                }
            }
            if ((dirtyFlags & 0x200040020L) != 0) {
                if (trackOrderModel != null) {
                    orderNumberTextRes = trackOrderModel.getOrderNumberTextRes();
                }
            }
            if ((dirtyFlags & 0x280000020L) != 0) {
                if (trackOrderModel != null) {
                    loading = trackOrderModel.isLoading();
                }
            }
            if ((dirtyFlags & 0x200000420L) != 0) {
                if (trackOrderModel != null) {
                    courierInfoVisible = trackOrderModel.isCourierInfoVisible();
                }
            }
            if ((dirtyFlags & 0x220000020L) != 0) {
                if (trackOrderModel != null) {
                    primaryButtonVisible = trackOrderModel.isPrimaryButtonVisible();
                }
            }
            if ((dirtyFlags & 0x200010020L) != 0) {
                if (trackOrderModel != null) {
                    deliveryAddressTextRes = trackOrderModel.getDeliveryAddressTextRes();
                }
            }
            if ((dirtyFlags & 0x200100020L) != 0) {
                if (trackOrderModel != null) {
                    subtitleTextRes = trackOrderModel.getSubtitleTextRes();
                }
            }
            // Either 0x800 or 0x1000 leads here, so the image URL and the initials are always
            // fetched together for loadImageWithOverlay.
            if ((dirtyFlags & 0x200001820L) != 0) {
                if (trackOrderModel != null) {
                    courierInitials = trackOrderModel.getCourierInitial();
                    courierImageUrl = trackOrderModel.getCourierImageUrl();
                }
            }
            if ((dirtyFlags & 0x200800020L) != 0) {
                if (trackOrderModel != null) {
                    progressLineColor = trackOrderModel.getProgressLineColor();
                }
            }
            if ((dirtyFlags & 0x200002020L) != 0) {
                if (trackOrderModel != null) {
                    courierName = trackOrderModel.getCourierName();
                }
            }
            if ((dirtyFlags & 0x200020020L) != 0) {
                if (trackOrderModel != null) {
                    eta = trackOrderModel.getEtaText();
                }
            }
            // Reads the current stage once, then asks the model for each of the four steps'
            // colours, icon and status text relative to that stage; this block is also the only
            // place orderSentSubtextVisible is read. All of it shares one dirty bit.
            if ((dirtyFlags & 0x201000020L) != 0) {
                if (trackOrderModel != null) {
                    OrderProgressStage orderStage = trackOrderModel.getOrderStatus();
                    deliveredStatus = trackOrderModel.getStatusText(OrderProgressStage.DELIVERED, orderStage);
                    deliveredColor = trackOrderModel.getStepColor(OrderProgressStage.DELIVERED, orderStage);
                    orderSentIconRes = trackOrderModel.getStepIconRes(OrderProgressStage.ORDER_SENT, orderStage);
                    onTheWaySecondaryColor = trackOrderModel.getStepSecondaryColor(OrderProgressStage.ON_THE_WAY, orderStage);
                    inTheWorksStatus = trackOrderModel.getStatusText(OrderProgressStage.IN_THE_WORKS, orderStage);
                    orderSentSecondaryColor = trackOrderModel.getStepSecondaryColor(OrderProgressStage.ORDER_SENT, orderStage);
                    onTheWayColor = trackOrderModel.getStepColor(OrderProgressStage.ON_THE_WAY, orderStage);
                    deliveredIconRes = trackOrderModel.getStepIconRes(OrderProgressStage.DELIVERED, orderStage);
                    inTheWorksSecondaryColor = trackOrderModel.getStepSecondaryColor(OrderProgressStage.IN_THE_WORKS, orderStage);
                    orderSentStatusVisible = trackOrderModel.isStepStatusVisible(OrderProgressStage.ORDER_SENT, orderStage);
                    inTheWorksStatusVisible = trackOrderModel.isStepStatusVisible(OrderProgressStage.IN_THE_WORKS, orderStage);
                    orderSentColor = trackOrderModel.getStepColor(OrderProgressStage.ORDER_SENT, orderStage);
                    inTheWorksIconRes = trackOrderModel.getStepIconRes(OrderProgressStage.IN_THE_WORKS, orderStage);
                    inTheWorksColor = trackOrderModel.getStepColor(OrderProgressStage.IN_THE_WORKS, orderStage);
                    orderSentStatus = trackOrderModel.getStatusText(OrderProgressStage.ORDER_SENT, orderStage);
                    onTheWayIconRes = trackOrderModel.getStepIconRes(OrderProgressStage.ON_THE_WAY, orderStage);
                    deliveredStatusVisible = trackOrderModel.isStepStatusVisible(OrderProgressStage.DELIVERED, orderStage);
                    deliveredSecondaryColor = trackOrderModel.getStepSecondaryColor(OrderProgressStage.DELIVERED, orderStage);
                    orderSentSubtextVisible = trackOrderModel.isStepSubtextVisible(OrderProgressStage.ORDER_SENT, orderStage);
                }
            }
            if ((dirtyFlags & 0x200400020L) != 0) {
                if (trackOrderModel != null) {
                    footerTextVisible = trackOrderModel.isFooterTextVisible();
                }
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                if (trackOrderModel != null) {
                    errorVisible = trackOrderModel.isErrorVisible();
                }
            }
            if ((dirtyFlags & 0x204000020L) != 0) {
                if (trackOrderModel != null) {
                    onTheWayLabel = trackOrderModel.getOnTheWayStepText();
                }
            }
            if ((dirtyFlags & 0x208000020L) != 0) {
                if (trackOrderModel != null) {
                    deliveredStepSubtextRes = trackOrderModel.getDeliveredStepSubtextRes();
                }
            }
            if ((dirtyFlags & 0x200200020L) != 0) {
                if (trackOrderModel != null) {
                    title = trackOrderModel.getTitleText();
                }
            }
            if ((dirtyFlags & 0x240000020L) != 0) {
                if (trackOrderModel != null) {
                    primaryButtonLabel = trackOrderModel.getPrimaryButtonText();
                }
            }
            if ((dirtyFlags & 0x200080020L) != 0) {
                if (trackOrderModel != null) {
                    orderNumberVisible = trackOrderModel.isOrderNumberVisible();
                }
            }
            if ((dirtyFlags & 0x210000020L) != 0) {
                if (trackOrderModel != null) {
                    footerFrameVisible = trackOrderModel.isFooterFrameVisible();
                }
            }
            if ((dirtyFlags & 0x200000120L) != 0) {
                if (trackOrderModel != null) {
                    refreshing = trackOrderModel.isRefreshing();
                }
            }
        }
        // Listeners are attached only on a full refresh, because the same listener objects are
        // reused. The swipe layout is configured here as well.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback16);
            this.driverNameText.setOnClickListener(this.mCallback10);
            this.dividerView.setOnClickListener(this.mCallback13);
            ViewBindings.setupSwipeRefresh(this.mboundView0, true);
            this.mboundView0.setOnRefreshListener(this.mCallback9);
            this.footerText.setOnClickListener(this.mCallback14);
            this.cancelOrderButton.setOnClickListener(this.mCallback15);
        }
        if ((dirtyFlags & 0x240000020L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonLabel);
        }
        // One flag drives both the button and its divider.
        if ((dirtyFlags & 0x220000020L) != 0) {
            ViewBindings.setVisible(this.primaryButton, Boolean.valueOf(primaryButtonVisible));
            ViewBindings.setVisible(this.primaryButtonDivider, Boolean.valueOf(primaryButtonVisible));
        }
        if ((dirtyFlags & 0x200200020L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x200100020L) != 0) {
            // The int overload of setText treats the value as a string resource id. The same
            // applies to orderNumberText and deliveryAddressText below.
            this.subtitleText.setText(subtitleTextRes);
        }
        // The flags object goes to two included bindings. It is forwarded only when the object
        // itself changes or on a full refresh.
        if (dirtyFlagsOrderState != 0) {
            this.statusIncludeBinding.setTrackOrderViewModel(trackOrderStatusModel);
            this.pickupMapIncludeBinding.setTrackOrderState(trackOrderStatusModel);
        }
        // The actions object reaches the status include, the pickup-map include and, once the stub
        // is inflated, the error layout under variable id 81.
        if (dirtyFlagsEta != 0) {
            this.statusIncludeBinding.setTrackOrderPresenter(trackOrderEtaModel);
            if (this.errorStateStub.isInflated()) {
                this.errorStateStub.getBinding().setVariable(81, trackOrderEtaModel);
            }
            this.pickupMapIncludeBinding.setTrackOrderHandler(trackOrderEtaModel);
        }
        // A single courierInfoVisible flag toggles five views at once.
        if ((dirtyFlags & 0x200000420L) != 0) {
            ViewBindings.setVisible(this.driverImage, Boolean.valueOf(courierInfoVisible));
            ViewBindings.setVisible(this.detailsContainer, Boolean.valueOf(courierInfoVisible));
            ViewBindings.setVisible(this.totalText, Boolean.valueOf(courierInfoVisible));
            ViewBindings.setVisible(this.messageText, Boolean.valueOf(courierInfoVisible));
            ViewBindings.setVisible(this.courierDivider, Boolean.valueOf(courierInfoVisible));
        }
        if ((dirtyFlags & 0x200001820L) != 0) {
            // The Boolean argument is true on every call.
            ViewBindings.loadImageWithOverlay(this.driverImage, courierImageUrl, courierInitials, Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x200008020L) != 0) {
            ViewBindings.setVisible(this.driverNameText, Boolean.valueOf(contactCourierVisible));
            ViewBindings.setVisible(this.dividerView, Boolean.valueOf(contactCourierVisible));
        }
        if ((dirtyFlags & 0x200002020L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, courierName);
        }
        // the error layout is still a stub until inflated, so only its visibility can be bound then
        if ((dirtyFlags & 0x300000020L) != 0 && !this.errorStateStub.isInflated()) {
            ViewBindings.setVisible(this.errorStateStub.getViewStub(), Boolean.valueOf(errorVisible));
        }
        // After inflation, the error layout receives the view model under id 25. This happens only
        // when the model object is replaced or on a full refresh; property-level bits do not
        // resend it.
        if ((dirtyFlags & 0x200000020L) != 0 && this.errorStateStub.isInflated()) {
            this.errorStateStub.getBinding().setVariable(25, (Object) trackOrderModel);
        }
        if ((dirtyFlags & 0x200020020L) != 0) {
            TextViewBindingAdapter.setText(this.etaText, eta);
        }
        if ((dirtyFlags & 0x200040020L) != 0) {
            this.orderNumberText.setText(orderNumberTextRes);
        }
        if ((dirtyFlags & 0x200080020L) != 0) {
            ViewBindings.setVisible(this.orderNumberText, Boolean.valueOf(orderNumberVisible));
        }
        if ((dirtyFlags & 0x200010020L) != 0) {
            this.deliveryAddressText.setText(deliveryAddressTextRes);
        }
        // The order details become the item of the map include.
        if (dirtyFlagsOrderDetails != 0) {
            this.mapIncludeBinding.setItem(orderDetailsModel);
        }
        if ((dirtyFlags & 0x200004020L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        // Set from isRefreshing, which is tracked by bit 0x100, property id 110.
        if ((dirtyFlags & 0x200000120L) != 0) {
            this.mboundView0.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x200000220L) != 0) {
            ViewBindings.setVisible(this.mboundView1, Boolean.valueOf(contentVisible));
        }
        if ((dirtyFlags & 0x280000020L) != 0) {
            ViewBindings.setVisible(this.mboundView36, Boolean.valueOf(loading));
        }
        // This one bit updates text colours, icon backgrounds, and the status texts with their
        // visibility for the steps. The on-the-way step's visibility and label have separate bits
        // further below.
        if ((dirtyFlags & 0x201000020L) != 0) {
            ViewBindings.applyColor(this.deliveredStepText, deliveredColor);
            this.deliveredStepIcon.setBackgroundResource(deliveredIconRes);
            ViewBindings.applyColor(this.deliveredStepSubtext, deliveredSecondaryColor);
            ViewBindings.applyColor(this.inTheWorksStepText, inTheWorksColor);
            this.inTheWorksStepIcon.setBackgroundResource(inTheWorksIconRes);
            ViewBindings.applyColor(this.inTheWorksStepSubtext, inTheWorksSecondaryColor);
            ViewBindings.applyColor(this.onTheWayStepText, onTheWayColor);
            this.onTheWayStepIcon.setBackgroundResource(onTheWayIconRes);
            ViewBindings.applyColor(this.onTheWayStepSubtext, onTheWaySecondaryColor);
            TextViewBindingAdapter.setText(this.inTheWorksStatusText, inTheWorksStatus);
            ViewBindings.setVisible(this.inTheWorksStatusText, Boolean.valueOf(inTheWorksStatusVisible));
            ViewBindings.applyColor(this.inTheWorksStatusText, inTheWorksColor);
            TextViewBindingAdapter.setText(this.deliveredStatusText, deliveredStatus);
            ViewBindings.setVisible(this.deliveredStatusText, Boolean.valueOf(deliveredStatusVisible));
            ViewBindings.applyColor(this.deliveredStatusText, deliveredColor);
            ViewBindings.applyColor(this.orderSentStepText, orderSentColor);
            this.orderSentStepIcon.setBackgroundResource(orderSentIconRes);
            TextViewBindingAdapter.setText(this.orderSentStatusText, orderSentStatus);
            ViewBindings.setVisible(this.orderSentStatusText, Boolean.valueOf(orderSentStatusVisible));
            ViewBindings.applyColor(this.orderSentStatusText, orderSentColor);
            ViewBindings.setVisible(this.orderSentStepSubtext, Boolean.valueOf(orderSentSubtextVisible));
            ViewBindings.applyColor(this.orderSentStepSubtext, orderSentSecondaryColor);
        }
        if ((dirtyFlags & 0x208000020L) != 0) {
            this.deliveredStepSubtext.setText(deliveredStepSubtextRes);
        }
        if ((dirtyFlags & 0x204000020L) != 0) {
            TextViewBindingAdapter.setText(this.onTheWayStepText, onTheWayLabel);
        }
        // On-the-way visibility hides or shows its text, icon and subtext together.
        if ((dirtyFlags & 0x202000020L) != 0) {
            ViewBindings.setVisible(this.onTheWayStepText, Boolean.valueOf(onTheWayStepVisible));
            ViewBindings.setVisible(this.onTheWayStepIcon, Boolean.valueOf(onTheWayStepVisible));
            ViewBindings.setVisible(this.onTheWayStepSubtext, Boolean.valueOf(onTheWayStepVisible));
        }
        if ((dirtyFlags & 0x200400020L) != 0) {
            ViewBindings.setVisible(this.footerText, Boolean.valueOf(footerTextVisible));
        }
        // One flag drives both the footer frame and its divider.
        if ((dirtyFlags & 0x210000020L) != 0) {
            ViewBindings.setVisible(this.footerFrame, Boolean.valueOf(footerFrameVisible));
            ViewBindings.setVisible(this.footerDividerFour, Boolean.valueOf(footerFrameVisible));
        }
        if ((dirtyFlags & 0x200800020L) != 0) {
            // The colour value is applied through setBackgroundResource, so it is handled as a
            // resource id.
            ViewBindings.setBackgroundResource(this.progressLine, progressLineColor);
        }
        // Included bindings run their own pending work after this binding has given them new
        // variables, so they use the values just set.
        executeBindingsOn(this.statusIncludeBinding);
        executeBindingsOn(this.mapIncludeBinding);
        executeBindingsOn(this.pickupMapIncludeBinding);
        executeBindingsOn(this.etaIncludeBinding);
        // The error layout's binding exists only after the stub has been inflated, so it is
        // executed only when present.
        if (this.errorStateStub.getBinding() != null) {
            executeBindingsOn(this.errorStateStub.getBinding());
        }
    }

    @Override
    public final void onItemClick(int v, android.view.View source) {
        // localize variables for thread safety
        TrackOrderViewModel trackOrderModel = mTrackOrderModel;
        TrackOrderActions trackOrderEtaModel = mTrackOrderEtaModel;

        // v is the listener number given in the constructor. Cases 2 and 3 behave the same: they
        // pass the courier's current name and image URL, read at click time, to onCourierClick,
        // and only when both objects are set. Any other number, including 1, does nothing.
        switch (v) {
            case 2: {

                boolean trackOrderModelNotNull = trackOrderModel != null;
                boolean trackOrderEtaModelNotNull = trackOrderEtaModel != null;

                if (trackOrderEtaModelNotNull && trackOrderModelNotNull) {
                    trackOrderEtaModel.onCourierClick(trackOrderModel.getCourierName(), trackOrderModel.getCourierImageUrl());
                }
                break;
            }
            case 3: {

                boolean trackOrderModelNotNull = trackOrderModel != null;
                boolean trackOrderEtaModelNotNull = trackOrderEtaModel != null;

                if (trackOrderEtaModelNotNull && trackOrderModelNotNull) {
                    trackOrderEtaModel.onCourierClick(trackOrderModel.getCourierName(), trackOrderModel.getCourierImageUrl());
                }
                break;
            }
            case 4: {

                // Cases 4, 5 and 6 need only the actions object. A click made before it is set is
                // dropped.
                boolean trackOrderEtaModelNotNull = trackOrderEtaModel != null;

                if (trackOrderEtaModelNotNull) {
                    trackOrderEtaModel.onFooterTextClick();
                }
                break;
            }
            case 5: {

                boolean trackOrderEtaModelNotNull = trackOrderEtaModel != null;

                if (trackOrderEtaModelNotNull) {
                    trackOrderEtaModel.onCancelOrderClick();
                }
                break;
            }
            case 6: {

                boolean trackOrderEtaModelNotNull = trackOrderEtaModel != null;

                if (trackOrderEtaModelNotNull) {
                    trackOrderEtaModel.onPrimaryButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public final void refreshPosition(int v) {
        // localize variables for thread safety
        TrackOrderActions trackOrderEtaModel = mTrackOrderEtaModel;

        // v is not used, so every swipe calls onRefresh if an actions object is set. The spinner's
        // state is set only from isRefreshing during a rebind.
        boolean trackOrderEtaModelNotNull = trackOrderEtaModel != null;

        if (trackOrderEtaModelNotNull) {
            trackOrderEtaModel.onRefresh();
        }
    }

    // Binding for R.layout.fragment_track_order_help_sheet (decompiled as a second TrackOrderBindingImpl).
    public static class HelpSheet extends TrackOrderBinding3 implements PositionClickListener.ItemClickCallback {

        /**
         * No included layouts and no id-only views, so mapBindings returns only the four bound
         * views.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;

        private static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = null;
        }
        // bit 0: trackOrder changed, bit 1: click listeners still to be attached
        private long mDirtyFlags = -1L;
        // views
        private final LinearLayout rootLayout;
        /**
         * Slot 1. Its clicks go to listener number 1.
         */
        private final LinearLayout firstOptionLayout;
        /**
         * Slot 2. Its clicks go to listener number 2.
         */
        private final LinearLayout secondOptionLayout;
        /**
         * Slot 3. Its clicks go to listener number 3.
         */
        private final GHSButton thirdOptionButton;
        // listeners
        private final View.OnClickListener thirdClickListener;
        /**
         * Listener numbers 1, 2 and 3 match the case labels in onItemClick.
         */
        private final View.OnClickListener firstClickListener;
        private final View.OnClickListener secondClickListener;

        public HelpSheet(android.databinding.DataBindingComponent bindingComponent, View root) {
            // 4 is the slot count, one for each view 0 to 3.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private HelpSheet(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // No observable slots are declared, so the presenter is never observed for changes.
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
            setRootTag(root);
            // listeners
            this.thirdClickListener = new PositionClickListener(this, 3);
            this.firstClickListener = new PositionClickListener(this, 1);
            this.secondClickListener = new PositionClickListener(this, 2);
            // Replaces the initial -1 mask with just the listener bit, so the first pass attaches
            // the listeners.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns only bit 0x2. That bit is the only one executeBindings tests.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Reports pending work while either bit is set; the next pass clears both.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only variable id 81 is accepted. Any other id returns false and leaves the presenter
            // unchanged.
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
            // Stores the presenter without registering it. Bit 0x1 is not tested in
            // executeBindings, because the presenter is read only when a click arrives.
            this.mTrackOrder = trackOrder;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(81);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The switch is empty because nothing is registered, so this always returns false.
            switch (localFieldId) {
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Reads and clears the mask under the lock, as in the outer binding.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            TrackOrderPresenter trackOrder = mTrackOrder;

            // Listeners are attached only when the full-refresh bit 0x2 is set.
            if ((dirtyFlags & 0x2L) != 0) {

                this.firstOptionLayout.setOnClickListener(this.firstClickListener);
                this.secondOptionLayout.setOnClickListener(this.secondClickListener);
                this.thirdOptionButton.setOnClickListener(this.thirdClickListener);
            }
        }
        // callback impls
        @Override
        public final void onItemClick(int index, View view) {
            // index is the listener number from the constructor: 1 is the first option, 2 the
            // second and 3 the third button. Each case reads the presenter at click time and does
            // nothing if none has been set.
            switch(index) {
                case 1: {
                    // trackOrder::showTrackingScreen
                    boolean trackOrderJavaLangObjectNull = false;
                    // trackOrder
                    TrackOrderPresenter trackOrder = mTrackOrder;
                    // trackOrder != null
                    trackOrderJavaLangObjectNull = (trackOrder) != (null);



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
}
