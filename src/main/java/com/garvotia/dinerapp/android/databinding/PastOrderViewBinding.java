/*
 * Binds a PastOrderViewModel and a PastOrderDetailPresenter to the views of a past-order layout.
 * setView registers the model as observed local field 0, and each recognized property change it
 * reports sets one bit of the 41-bit mDirtyFlags mask and requests a rebind. executeBindings later
 * takes and clears that mask, reads only the model getters whose bits are set, and pushes those
 * values into their views, so unchanged properties are skipped. Five click listeners route taps
 * back through onItemClick to the presenter, which is read at click time rather than bound. Reads
 * and writes of mDirtyFlags happen under a lock on this binding, so setters and change callbacks
 * can mark bits while a pass swaps the mask out.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailPresenter;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderViewModel;

public class PastOrderViewBinding extends PastOrderBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * No layouts are included from other files, so mapBindings gets null for the includes
     * argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expressions to their slots in the bindings array, indices
     * 28 to 33, after the slots the constructor untags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs an R.id with an array index. For example, rating_text lands in
        // bindings[31], which the private constructor casts to a GHSTextView for its superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.past_orders_loading_view_flipper, 28);
        sViewsWithIds.put(R.id.past_order_view_container, 29);
        sViewsWithIds.put(R.id.past_order_text_layout, 30);
        sViewsWithIds.put(R.id.rating_text, 31);
        sViewsWithIds.put(R.id.restaurant_closed_container, 32);
        sViewsWithIds.put(R.id.order_address_layout, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * There is one listener per clickable view. They are created once in the constructor and
     * attached only when the full-rebind bit is set, so replacing the model neither recreates nor
     * reattaches them.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array: slot 0 is the root
     * LinearLayout, slots 1 to 27 are the views untagged below, and slots 28 to 33 come from
     * sViewsWithIds.
     */
    public PastOrderViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the view model is observed. The casts are
     * positional, so their order must match the superclass constructor's parameter list, and a
     * mismatched type fails only at runtime with a ClassCastException.
     */
    private PastOrderViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[24]
            , (com.garvotia.dinerapp.android.order.orderInfo.AllocationDetailsView) bindings[23]
            , (android.view.View) bindings[22]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[15]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[21]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (com.garvotia.dinerapp.android.order.orderInfo.OrderInformationView) bindings[18]
            , (com.garvotia.dinerapp.android.order.orderInfo.OrderingInstructionsView) bindings[20]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[12]
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[7]
            , (com.garvotia.patternlibrary.GHSButton) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.garvotia.patternlibrary.GHSButton) bindings[25]
            , (android.view.View) bindings[26]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (com.garvotia.dinerapp.android.order.orderInfo.PaymentMethodView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[31]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it. The 27
        // views here plus the root are cleared, while the six views found through sViewsWithIds
        // are not touched.
        this.primaryActionLayout.setTag(null);
        this.allocationDetailsView.setTag(null);
        this.itemsDivider.setTag(null);
        this.cannotReorderText.setTag(null);
        this.timePlacedText.setTag(null);
        this.salesTaxUpdatedText.setTag(null);
        // The root is held privately rather than in the superclass and is never given a value,
        // only untagged.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextAvailableTextView.setTag(null);
        this.nextAvailableDivider.setTag(null);
        this.itemsLayout.setTag(null);
        this.orderInformationView.setTag(null);
        this.orderingInstructionsView.setTag(null);
        this.deliveryAddressTextView.setTag(null);
        this.orderTypeLabelText.setTag(null);
        this.rateActionButton.setTag(null);
        this.ratingStarView.setTag(null);
        this.primaryActionButton.setTag(null);
        this.defaultActionButton.setTag(null);
        this.secondaryActionView.setTag(null);
        this.noCapabilityLayout.setTag(null);
        this.paymentMethodView.setTag(null);
        this.ratedLayout.setTag(null);
        this.statusMessageText.setTag(null);
        this.headerTitleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.restaurantImage.setTag(null);
        this.restaurantNameText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        // Each listener gets this binding as its ItemClickCallback and the number of one case in
        // onItemClick. The numbers 1 to 5 must stay unique and match that switch.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, so the first binding pass sees every view untagged and every listener built.
        // It replaces the all-ones initial mask with only the full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks a full rebind by setting only bit 40. Every mask tested in executeBindings includes
     * that bit, so the next pass reads every getter, updates every view and reattaches the four
     * always-on click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: any bits already pending are covered, because
                // bit 40 alone triggers every block.
                mDirtyFlags = 0x10000000000L;
        }
        // Called after the lock is released; requestRebind asks the base class to run
        // executeBindings.
        requestRebind();
    }

    /**
     * Returns true from the moment a setter, change callback or invalidateAll sets a bit until
     * executeBindings takes and zeroes the mask. The presenter bit counts here even though no view
     * depends on it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point by variable id: id 25 sets the view model and id 81 the presenter. Each
     * cast is unchecked, so a non-null object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setView((com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderViewModel) variable);
        }
        else if (81 == variableId) {
            setPresenter((com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailPresenter) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the observed model and sets bit 0, which every view mask contains. A new model, or
     * null, therefore rewrites every bound view; only the listener block, which needs bit 40, is
     * skipped.
     */
    @Override
    public void setView(PastOrderViewModel pastOrderItem) {
        // Moves the property-change registration from the previous model to this one under local
        // field 0. From then on, that model's notifications reach onFieldChange with localFieldId
        // 0.
        updateRegistration(0, pastOrderItem);
        this.viewModel = pastOrderItem;
        synchronized(this) {
            // Bit 0 is set only after the field is assigned, so a pass triggered by this bit reads
            // the new model.
            mDirtyFlags |= 1L;
        }
        // Tells anything observing this binding that variable 25 changed; it is the same id
        // setVariable routes here.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Stores the presenter and sets bit 1, but no block in executeBindings tests bit 1 and the
     * read guard masks it out, so a presenter change alone rebinds nothing. onItemClick reads the
     * field at click time instead.
     */
    @Override
    public void setPresenter(com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailPresenter actionHandler) {
        this.presenter = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model registered in setView, is observed. Other ids return false, so
     * the base class does not request a rebind for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePastOrderItem((PastOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into its dirty bit and returns true so a rebind
     * follows. Every id in the chain is distinct and maps to one bit, so the order of the tests
     * does not change the result; unknown ids return false and set nothing.
     */
    private boolean onChangePastOrderItem(PastOrderViewModel PastOrderItem, int fieldId) {
        // Id 0 means every property changed at once, so it sets the same bit as replacing the
        // model and every bound view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // Id 113 sets bit 9, which reaches only the rate button's click block, so the button's
            // clickability is refreshed without touching its text, colour or visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // Id 1 names a single property, distinct from id 0. Its bit 0x20000 only updates
            // nextAvailableTextView's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // Id 85 sets bit 25, the cartData bit. It feeds both setOrderInformation and
            // setOrderingCart, the only property here that reaches two custom views.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // Ids 42 and 36 set bits 26 and 27, which the mapping lists for tipVisible and
            // salesTaxLabel. Either bit reruns setOrderInformation with cartData too, but neither
            // reruns setOrderingCart.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // Bit 39 is the highest property bit. Bit 40 is reserved for full rebinds, which
            // leaves bits 41 to 63 of the long unused.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        // Unrecognized property ids fall through here, set no bit and do not cause a rebind.
        return false;
    }

    /**
     * Runs one binding pass. The mask is copied and zeroed under the lock first, so a change that
     * arrives mid-pass sets a fresh bit and is handled by the next pass instead of being lost.
     * Model values are then read only where their own bit, bit 0 or bit 40 is set, and each view
     * is written under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent model, even if a setter replaces the field
        // while the pass runs.
        com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderViewModel pastOrderItem = viewModel;
        com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailPresenter actionHandler = presenter;
        // These defaults remain when the model is null or a value's bit is clear: null text, false
        // flags and zero numbers. A clear bit never reaches a view, because the write blocks test
        // the same masks, but a null model pushes these defaults into every view.
        java.lang.String reference = null;
        int rateActionColor = 0;
        java.lang.String statusMessage = null;
        int ratingValue = 0;
        java.util.List<com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState> orderItems = null;
        boolean reorderDisabled = false;
        boolean rateActionHighlighted = false;
        int itemsVisibility = 0;
        java.lang.String headerTitle = null;
        java.lang.String orderTypeLabel = null;
        boolean nextAvailableTimeShown = false;
        java.lang.String subtitle = null;
        boolean salesTaxUpdated = false;
        com.garvotia.dinerapp.android.order.orderInfo.viewState.PaymentMethodViewState orderStatus = null;
        java.lang.String primaryActionText = null;
        java.lang.String restaurantName = null;
        java.lang.String deliveryAddressText = null;
        java.lang.String salesTaxLabel = null;
        java.lang.String primaryActionDescription = null;
        java.lang.String salesTaxUpdatedMessage = null;
        boolean showSubtotal = false;
        boolean rateActionVisible = false;
        java.lang.String cannotReorderMessage = null;
        boolean secondaryActionVisible = false;
        java.lang.String nextAvailableText = null;
        boolean hasRating = false;
        boolean showDefaultAction = false;
        java.lang.String timePlaced = null;
        boolean showItems = false;
        java.lang.String rateActionText = null;
        boolean primaryActionEnabled = false;
        boolean rated = false;
        boolean hasNextAvailable = false;
        com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel cartData = null;
        boolean noCapabilityAvailable = false;
        boolean restaurantClosed = false;
        boolean showTotal = false;
        boolean paymentMethodVisible = false;

        // Guard for all reads. It covers bits 0 and 2 to 40 but not bit 1, so a presenter-only
        // change skips every getter; the write blocks below sit outside this guard and test their
        // own masks.
        if ((0x1fffffffffdL & dirtyFlags) != 0) {

                // Each read mask is bit 40, bit 0 and one property bit; here 0x10000000041 is bits
                // 40, 6 and 0. For example, id 33 sets 0x40, so rated alone is read and
                // ratedLayout alone updated, and the null check leaves rated false when no model
                // is set.
                if ((dirtyFlags & 0x10000000041L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.rated
                    rated = pastOrderItem.getRated();
                }
                // Three properties share this mask, bits 25, 26 and 27 plus 0 and 40, because
                // setOrderInformation takes cartData, tipVisible and salesTaxLabel together. A
                // change to any one rereads all three.
                if ((dirtyFlags & 0x1000e000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.salesTaxLabel
                    salesTaxLabel = pastOrderItem.getSalesTaxLabel();
                    // read pastOrderItem.cartData
                    cartData = pastOrderItem.getCartData();
                    // read pastOrderItem.tipVisible
                    showTotal = pastOrderItem.getTipVisible();
                }
                if ((dirtyFlags & 0x10000010001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.nextAvailableText
                    nextAvailableText = pastOrderItem.getNextAvailableText();
                }
                if ((dirtyFlags & 0x10000001001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.rateActionVisible
                    rateActionVisible = pastOrderItem.getRateActionVisible();
                }
                // 0x18000000001 is bits 40, 39 and 0; bit 39 is the primaryActionText bit.
                if ((dirtyFlags & 0x18000000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.primaryActionText
                    primaryActionText = pastOrderItem.getPrimaryActionText();
                }
                if ((dirtyFlags & 0x10000040001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.orderTypeLabel
                    orderTypeLabel = pastOrderItem.getOrderTypeLabel();
                }
                if ((dirtyFlags & 0x10001000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.showItems
                    showItems = pastOrderItem.getShowItems();
                }
                if ((dirtyFlags & 0x11000000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.showDefaultAction
                    showDefaultAction = pastOrderItem.getShowDefaultAction();
                }
                if ((dirtyFlags & 0x10000020001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.nextAvailableTimeShown
                    nextAvailableTimeShown = pastOrderItem.getNextAvailableTimeShown();
                }
                if ((dirtyFlags & 0x10000000201L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.rateActionHighlighted
                    rateActionHighlighted = pastOrderItem.getRateActionHighlighted();
                }
                if ((dirtyFlags & 0x10000004001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.restaurantClosed
                    restaurantClosed = pastOrderItem.getRestaurantClosed();
                }
                if ((dirtyFlags & 0x10040000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.showSubtotal
                    showSubtotal = pastOrderItem.getShowSubtotal();
                }
                // itemsVisibility is read as a raw int and later passed straight to setVisibility
                // on two views.
                if ((dirtyFlags & 0x10200000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.itemsVisibility
                    itemsVisibility = pastOrderItem.getItemsVisibility();
                }
                if ((dirtyFlags & 0x14000000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.primaryActionDescription
                    primaryActionDescription = pastOrderItem.getPrimaryActionDescription();
                }
                if ((dirtyFlags & 0x10000000011L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.headerTitle
                    headerTitle = pastOrderItem.getHeaderTitle();
                }
                if ((dirtyFlags & 0x10020000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.orderStatus
                    orderStatus = pastOrderItem.getOrderStatus();
                }
                // ratingValue stays an int here and becomes a float only when handed to setRating.
                if ((dirtyFlags & 0x10000000101L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.ratingValue
                    ratingValue = pastOrderItem.getRatingValue();
                }
                if ((dirtyFlags & 0x10000000401L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.rateActionText
                    rateActionText = pastOrderItem.getRateActionText();
                }
                if ((dirtyFlags & 0x10000000009L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.restaurantName
                    restaurantName = pastOrderItem.getRestaurantName();
                }
                if ((dirtyFlags & 0x10800000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.primaryActionEnabled
                    primaryActionEnabled = pastOrderItem.isPrimaryActionEnabled();
                }
                if ((dirtyFlags & 0x10010000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.paymentMethodVisible
                    paymentMethodVisible = pastOrderItem.getPaymentMethodVisible();
                }
                if ((dirtyFlags & 0x10080000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.salesTaxUpdatedMessage
                    salesTaxUpdatedMessage = pastOrderItem.getSalesTaxUpdatedMessage();
                }
                if ((dirtyFlags & 0x10000002001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.statusMessage
                    statusMessage = pastOrderItem.getStatusMessage();
                }
                if ((dirtyFlags & 0x10000080001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.deliveryAddressText
                    deliveryAddressText = pastOrderItem.getDeliveryAddressText();
                }
                if ((dirtyFlags & 0x10000200001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.cannotReorderMessage
                    cannotReorderMessage = pastOrderItem.getCannotReorderMessage();
                }
                if ((dirtyFlags & 0x10000000081L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.hasRating
                    hasRating = pastOrderItem.getHasRating();
                }
                if ((dirtyFlags & 0x10000800001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.noCapabilityAvailable
                    noCapabilityAvailable = pastOrderItem.getNoCapabilityAvailable();
                }
                if ((dirtyFlags & 0x10000008001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.hasNextAvailable
                    hasNextAvailable = pastOrderItem.getHasNextAvailable();
                }
                if ((dirtyFlags & 0x12000000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.secondaryActionVisible
                    secondaryActionVisible = pastOrderItem.getSecondaryActionVisible();
                }
                if ((dirtyFlags & 0x10000000005L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.reference
                    reference = pastOrderItem.getReference();
                }
                if ((dirtyFlags & 0x10100000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.salesTaxUpdated
                    salesTaxUpdated = pastOrderItem.getSalesTaxUpdated();
                }
                if ((dirtyFlags & 0x10000000021L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.subtitle
                    subtitle = pastOrderItem.getSubtitle();
                }
                if ((dirtyFlags & 0x10400000001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.orderItems
                    orderItems = pastOrderItem.getOrderItems();
                }
                if ((dirtyFlags & 0x10000100001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.timePlaced
                    timePlaced = pastOrderItem.getTimePlaced();
                }
                if ((dirtyFlags & 0x10000400001L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.reorderDisabled
                    reorderDisabled = pastOrderItem.getReorderDisabled();
                }
                // rateActionColor is read only under bits 11, 0 or 40; with no model it stays 0.
                if ((dirtyFlags & 0x10000000801L) != 0 && pastOrderItem != null) {
                    // read pastOrderItem.rateActionColor
                    rateActionColor = pastOrderItem.getRateActionColor();
                }
        }

            // Write phase. Each block writes one view property when its bits are set, using the
            // values read above. Several views have two blocks, one for content and one for
            // visibility, with separate bits so either can change alone.
            if ((dirtyFlags & 0x10800000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.primaryActionLayout, primaryActionEnabled);
            }
            if ((dirtyFlags & 0x10200000001L) != 0) {
                // Both views get the same int, which should be one of View's VISIBLE, INVISIBLE or
                // GONE constants. With a null model it stays 0, which is View.VISIBLE, so both
                // views show.
                this.allocationDetailsView.setVisibility(itemsVisibility);
                this.itemsDivider.setVisibility(itemsVisibility);
            }
            if ((dirtyFlags & 0x10400000001L) != 0) {
                // Runs on bit 34, separately from the visibility block above, so a new item list
                // does not touch visibility and a visibility change does not resend the list.
                com.garvotia.dinerapp.android.utils.ViewBindings.setAllocationDetails(this.allocationDetailsView, orderItems);
            }
            if ((dirtyFlags & 0x10000200001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.cannotReorderText, cannotReorderMessage);
            }
            if ((dirtyFlags & 0x10000400001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.cannotReorderText, reorderDisabled);
            }
            if ((dirtyFlags & 0x10000100001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timePlacedText, timePlaced);
            }
            if ((dirtyFlags & 0x10080000001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.salesTaxUpdatedText, salesTaxUpdatedMessage);
            }
            if ((dirtyFlags & 0x10100000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.salesTaxUpdatedText, salesTaxUpdated);
            }
            if ((dirtyFlags & 0x10000010001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nextAvailableTextView, nextAvailableText);
            }
            if ((dirtyFlags & 0x10000020001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.nextAvailableTextView, nextAvailableTimeShown);
            }
            if ((dirtyFlags & 0x10000008001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.nextAvailableDivider, hasNextAvailable);
            }
            if ((dirtyFlags & 0x10001000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.itemsLayout, showItems);
            }
            if ((dirtyFlags & 0x1000e000001L) != 0) {
                // Fires if cartData, tipVisible or salesTaxLabel changed, and passes all three
                // current values.
                com.garvotia.dinerapp.android.utils.ViewBindings.setOrderInformation(this.orderInformationView, cartData, showTotal, salesTaxLabel);
            }
            if ((dirtyFlags & 0x10040000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.orderingInstructionsView, showSubtotal);
            }
            if ((dirtyFlags & 0x10002000001L) != 0) {
                // Narrower than the block above: only the cartData bit 25, not tipVisible or
                // salesTaxLabel, refreshes the ordering instructions view.
                com.garvotia.dinerapp.android.utils.ViewBindings.setOrderingCart(this.orderingInstructionsView, cartData);
            }
            if ((dirtyFlags & 0x10000080001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressTextView, deliveryAddressText);
            }
            if ((dirtyFlags & 0x10000040001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeLabelText, orderTypeLabel);
            }
            if ((dirtyFlags & 0x10000000401L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rateActionButton, rateActionText);
            }
            if ((dirtyFlags & 0x10000000801L) != 0) {
                // setTextColor takes a packed ARGB int, not a resource id, so the default 0 is
                // fully transparent.
                this.rateActionButton.setTextColor(rateActionColor);
            }
            if ((dirtyFlags & 0x10000001001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.rateActionButton, rateActionVisible);
            }
            if ((dirtyFlags & 0x10000000201L) != 0) {
                // Attaches mCallback3 and, through the library adapter, sets the button's
                // clickable state from rateActionHighlighted. The listener object is the same on
                // every pass; only clickability changes.
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rateActionButton, mCallback3, rateActionHighlighted);
            }
            if ((dirtyFlags & 0x10000000081L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.ratingStarView, hasRating);
            }
            if ((dirtyFlags & 0x10000000101L) != 0) {
                // Widens the int rating to float, so 4 becomes 4.0f.
                com.garvotia.dinerapp.android.utils.ViewBindings.setRating(this.ratingStarView, (float)ratingValue);
            }
            if ((dirtyFlags & 0x14000000001L) != 0) {
                // The content description is applied only when the build SDK int reported by the
                // base class is 4 or higher.
                if(getBuildSdkInt() >= 4) {
                        this.primaryActionButton.setContentDescription(primaryActionDescription);
                }
            }
            // Runs only for bit 40, which invalidateAll sets, including the call at the end of the
            // constructor. No model change sets this bit, so these four listeners are attached
            // once per full rebind; mCallback3 is attached in the rate-button block instead.
            if ((dirtyFlags & 0x10000000000L) != 0) {
                this.primaryActionButton.setOnClickListener(mCallback5);
                this.defaultActionButton.setOnClickListener(mCallback4);
                this.headerLayout.setOnClickListener(mCallback1);
                this.restaurantNameText.setOnClickListener(mCallback2);
            }
            if ((dirtyFlags & 0x18000000001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryActionButton, primaryActionText);
            }
            if ((dirtyFlags & 0x11000000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.defaultActionButton, showDefaultAction);
            }
            if ((dirtyFlags & 0x12000000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.secondaryActionView, secondaryActionVisible);
            }
            if ((dirtyFlags & 0x10000800001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.noCapabilityLayout, noCapabilityAvailable);
            }
            if ((dirtyFlags & 0x10010000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.paymentMethodView, paymentMethodVisible);
            }
            if ((dirtyFlags & 0x10020000001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setPaymentMethodState(this.paymentMethodView, orderStatus);
            }
            if ((dirtyFlags & 0x10000000041L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.ratedLayout, rated);
            }
            if ((dirtyFlags & 0x10000002001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.statusMessageText, statusMessage);
            }
            if ((dirtyFlags & 0x10000004001L) != 0) {
                com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.statusMessageText, restaurantClosed);
            }
            if ((dirtyFlags & 0x10000000011L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleText, headerTitle);
            }
            if ((dirtyFlags & 0x10000000021L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            }
            if ((dirtyFlags & 0x10000000005L) != 0) {
                // Reloads the restaurant image from reference whenever bit 2, bit 0 or bit 40 is
                // set, passing image_restaurant_placeholder as the placeholder drawable. A null
                // model passes a null reference.
                com.garvotia.dinerapp.android.utils.ViewBindings.loadImageWithOptions(this.restaurantImage, reference, R.drawable.image_restaurant_placeholder, true, false);
            }
            if ((dirtyFlags & 0x10000000009L) != 0) {
                // Last write step. The blocks do not depend on one another's order, because each
                // writes a different view property.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantNameText, restaurantName);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Dispatch for the five PositionClickListeners; each case number matches one listener
        // built in the constructor. The presenter is read at click time, so setPresenter takes
        // effect without a rebind.
        PastOrderDetailPresenter actionHandler = presenter;
        boolean callbackArg0 = false;
        // Traced through the constructor and executeBindings: 5 is primaryActionButton, calling
        // refresh; 2 is restaurantNameText, calling onResume; 3 is rateActionButton, calling
        // onReviewClicked; 4 is defaultActionButton, calling refreshOrderHeader; 1 is
        // headerLayout, calling refreshRestaurantId. Any other id does nothing.
        switch(sourceId) {
            case 5: {
                // Every case repeats this null check, so a tap before setPresenter, or after it is
                // given null, is ignored.
                callbackArg0 = (actionHandler) != (null);
                if (callbackArg0) {
                    actionHandler.refresh();
                }
                break;
            }
            case 2: {
                callbackArg0 = (actionHandler) != (null);
                if (callbackArg0) {
                    actionHandler.onResume();
                }
                break;
            }
            case 3: {
                callbackArg0 = (actionHandler) != (null);
                if (callbackArg0) {
                    actionHandler.onReviewClicked();
                }
                break;
            }
            case 4: {
                callbackArg0 = (actionHandler) != (null);
                if (callbackArg0) {
                    actionHandler.refreshOrderHeader();
                }
                break;
            }
            case 1: {
                callbackArg0 = (actionHandler) != (null);
                if (callbackArg0) {
                    // Reached from a tap on headerLayout through mCallback1, the listener attached
                    // in the full-rebind block.
                    actionHandler.refreshRestaurantId();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pastOrderItem
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): pastOrderItem.reference
        flag 3 (0x8L): pastOrderItem.restaurantName
        flag 4 (0x10L): pastOrderItem.headerTitle
        flag 5 (0x20L): pastOrderItem.subtitle
        flag 6 (0x40L): pastOrderItem.rated
        flag 7 (0x80L): pastOrderItem.hasRating
        flag 8 (0x100L): pastOrderItem.ratingValue
        flag 9 (0x200L): pastOrderItem.rateActionHighlighted
        flag 10 (0x400L): pastOrderItem.rateActionText
        flag 11 (0x800L): pastOrderItem.rateActionColor
        flag 12 (0x1000L): pastOrderItem.rateActionVisible
        flag 13 (0x2000L): pastOrderItem.statusMessage
        flag 14 (0x4000L): pastOrderItem.restaurantClosed
        flag 15 (0x8000L): pastOrderItem.hasNextAvailable
        flag 16 (0x10000L): pastOrderItem.nextAvailableText
        flag 17 (0x20000L): pastOrderItem.nextAvailableTimeShown
        flag 18 (0x40000L): pastOrderItem.orderTypeLabel
        flag 19 (0x80000L): pastOrderItem.deliveryAddressText
        flag 20 (0x100000L): pastOrderItem.timePlaced
        flag 21 (0x200000L): pastOrderItem.cannotReorderMessage
        flag 22 (0x400000L): pastOrderItem.reorderDisabled
        flag 23 (0x800000L): pastOrderItem.noCapabilityAvailable
        flag 24 (0x1000000L): pastOrderItem.showItems
        flag 25 (0x2000000L): pastOrderItem.cartData
        flags 26, 27 (0x4000000L, 0x8000000L): pastOrderItem.tipVisible, pastOrderItem.salesTaxLabel
        flag 28 (0x10000000L): pastOrderItem.paymentMethodVisible
        flag 29 (0x20000000L): pastOrderItem.orderStatus
        flag 30 (0x40000000L): pastOrderItem.showSubtotal
        flag 31 (0x80000000L): pastOrderItem.salesTaxUpdatedMessage
        flag 32 (0x100000000L): pastOrderItem.salesTaxUpdated
        flag 33 (0x200000000L): pastOrderItem.itemsVisibility
        flag 34 (0x400000000L): pastOrderItem.orderItems
        flag 35 (0x800000000L): pastOrderItem.primaryActionEnabled
        flag 36 (0x1000000000L): pastOrderItem.showDefaultAction
        flag 37 (0x2000000000L): pastOrderItem.secondaryActionVisible
        flag 38 (0x4000000000L): pastOrderItem.primaryActionDescription
        flag 39 (0x8000000000L): pastOrderItem.primaryActionText
        flag 40 (0x10000000000L): full rebind, click listeners
    flag mapping end*/
}
