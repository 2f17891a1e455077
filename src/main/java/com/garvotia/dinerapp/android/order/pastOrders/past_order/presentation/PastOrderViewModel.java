/*
 * Holds the display state for one past order and pushes changes to Android data binding through
 * BaseObservable. A caller fills it in stages: bindOrder copies restaurant, fulfilment, reorder,
 * tip, payment, allocation and sales-tax details from the cart model; bindRating decides whether a
 * rating or a rate-and-review action shows; bindActionState sets up the primary and secondary
 * order buttons from an OrderCapability. bindRating and bindActionState read canReorder and
 * orderType, which only bindOrder sets, so bindOrder should run first. Every setter and bind
 * method ends with notifyPropertyChanged calls so bound views re-read the getters.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.databinding.BaseObservable;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.DeliveryStatus;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.orderInfo.AllocationViewStateMapper;
import com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocator;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.PaymentMethodViewState;
import com.garvotia.dinerapp.android.order.pastOrders.base.model.OrderCapability;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PastOrderViewModel extends BaseObservable {

    /**
     * Collaborators fixed at construction: resources supplies strings, tipHelper decides tip
     * eligibility, preferences supplies the sales-tax window flags, clock gives the current time
     * for that window, and the two mappers build the payment view state and the allocation list.
     */
    private final ResourceProvider resources;
    private final TipEligibility tipHelper;
    private final FlagResolver preferences;
    private final Clock clock;
    private final AllocationViewStateMapper orderInfoMapper;
    private final CorporateCreditAllocator orderItemMapper;

    /**
     * Last cart model passed to bindOrder; null until then.
     */
    private GHSICartDataModel cartData;
    /**
     * String fields start empty so bindings read empty text rather than null before bindOrder
     * runs; deliveryAddressText is only written for delivery orders.
     */
    private String restaurantName = "";
    private String timePlaced = "";
    private String headerTitle = "";
    private String subtitle = "";
    private String orderTypeLabel = "";
    private String deliveryAddressText = "";
    /**
     * Set by bindOrder and read by bindActionState to choose delivery or pickup wording; while
     * null it selects pickup.
     */
    private FulfillmentType orderType;

    private boolean isRated = false;
    private boolean hasRating = false;
    private int ratingValue = 0;
    private boolean rateActionVisible = false;
    private String rateActionText = "";
    /**
     * Holds a color resource id, not a color value; bindRating switches it between the primary
     * text and interactive colors.
     */
    private int rateActionColor = R.color.ghs_color_black;
    private boolean rateActionHighlighted = false;
    /**
     * Copied from the cart in bindOrder and false until then; bindRating only shows a rate action
     * when this is true.
     */
    private boolean canReorder;
    /**
     * Combined with loading in isPrimaryActionEnabled.
     */
    private boolean primaryActionEnabled = false;

    private boolean noCapabilityAvailable = false;
    private boolean restaurantClosed = false;
    private boolean showDefaultAction = true;
    private boolean secondaryActionVisible = true;
    private String statusMessage = "";
    private String primaryActionText = "";
    private String primaryActionDescription = "";
    private boolean hasNextAvailable = false;
    private boolean nextAvailableTimeShown = false;
    private String nextAvailableText = "";
    private boolean reorderDisabled = false;
    private String cannotReorderMessage = "";
    private boolean tipVisible = false;
    private boolean showItems = false;
    private String salesTaxLabel = "";
    /**
     * Stays null until setReference is called; no bind method writes it.
     */
    private String reference;
    private boolean showTotal = false;
    private boolean showSubtotal = false;
    private boolean salesTaxUpdated = false;
    private String salesTaxUpdatedMessage = "";
    /**
     * Start as the EMPTY view state and an empty list so bindings get non-null values before
     * bindOrder replaces them.
     */
    private PaymentMethodViewState orderStatus = PaymentMethodViewState.EMPTY;
    private List<AllocationDetailViewState> orderItems = Collections.emptyList();

    /**
     * A View visibility constant rather than a boolean; bindOrder sets it from the allocation
     * count.
     */
    private int itemsVisibility = View.GONE;
    private boolean loading = false;

    PastOrderViewModel(
        ResourceProvider resources,
        TipEligibility tipHelper,
        FlagResolver preferences,
        Clock clock,
        AllocationViewStateMapper orderInfoMapper,
        CorporateCreditAllocator orderItemMapper
    ) {
        this.resources = resources;
        this.tipHelper = tipHelper;
        this.preferences = preferences;
        this.clock = clock;
        this.orderInfoMapper = orderInfoMapper;
        this.orderItemMapper = orderItemMapper;
    }

    public boolean getReorderDisabled() {
        return reorderDisabled;
    }

    public String getCannotReorderMessage() {
        return cannotReorderMessage;
    }

    public boolean getTipVisible() {
        return tipVisible;
    }

    /**
     * Returns false while loading even when the capability enabled the action, so toggling loading
     * disables the button without losing the capability result.
     */
    public boolean isPrimaryActionEnabled() {
        return primaryActionEnabled && !loading;
    }

    public boolean getNoCapabilityAvailable() {
        return noCapabilityAvailable;
    }

    public boolean getRestaurantClosed() {
        return restaurantClosed;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean getShowDefaultAction() {
        return showDefaultAction;
    }

    public boolean getSecondaryActionVisible() {
        return secondaryActionVisible;
    }

    public String getPrimaryActionText() {
        return primaryActionText;
    }

    public String getPrimaryActionDescription() {
        return primaryActionDescription;
    }

    public boolean getHasNextAvailable() {
        return hasNextAvailable;
    }

    public boolean getNextAvailableTimeShown() {
        return nextAvailableTimeShown;
    }

    public String getNextAvailableText() {
        return nextAvailableText;
    }

    public boolean getShowItems() {
        return showItems;
    }

    /**
     * Reports showTotal, which bindOrder sets to true; there is no separate payment-method flag.
     */
    public boolean getPaymentMethodVisible() {
        return showTotal;
    }

    public boolean getShowSubtotal() {
        return showSubtotal;
    }

    public boolean getSalesTaxUpdated() {
        return salesTaxUpdated;
    }

    public String getSalesTaxUpdatedMessage() {
        return salesTaxUpdatedMessage;
    }

    public PaymentMethodViewState getOrderStatus() {
        return orderStatus;
    }

    public List<AllocationDetailViewState> getOrderItems() {
        return orderItems;
    }

    public int getItemsVisibility() {
        return itemsVisibility;
    }

    public String getSalesTaxLabel() {
        return salesTaxLabel;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    /**
     * Null until setReference has been called.
     */
    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
        notifyPropertyChanged(83);
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTimePlaced() {
        return timePlaced;
    }

    public String getOrderTypeLabel() {
        return orderTypeLabel;
    }

    public String getDeliveryAddressText() {
        return deliveryAddressText;
    }

    public boolean getRated() {
        return isRated;
    }

    public boolean getRateActionVisible() {
        return rateActionVisible;
    }

    public String getRateActionText() {
        return rateActionText;
    }

    public int getRateActionColor() {
        return rateActionColor;
    }

    public boolean getRateActionHighlighted() {
        return rateActionHighlighted;
    }

    public boolean getHasRating() {
        return hasRating;
    }

    public int getRatingValue() {
        return ratingValue;
    }

    public GHSICartDataModel getCartData() {
        return cartData;
    }

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    public void setLoading(boolean loading) {
        // No getter returns loading directly; it only affects isPrimaryActionEnabled, so bound
        // views must re-read that after this change.
        this.loading = loading;
        notifyPropertyChanged(19);
        notifyPropertyChanged(5);
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        notifyPropertyChanged(78);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(30);
    }

    /**
     * Copies the order's display data in one pass and then notifies bindings. Most fields are
     * overwritten on every call, but deliveryAddressText is only written for delivery orders, so
     * binding a pickup order after a delivery order keeps the earlier address text.
     */
    void bindOrder(GHSICartDataModel cartData) {
        this.cartData = cartData;
        this.restaurantName = cartData.getRestaurantName();
        this.canReorder = cartData.canReorder();
        this.orderType = cartData.getOrderType();

        timePlaced = cartData.getTimePlacedString();

        // Any type other than DELIVERY, including null, is labelled as pickup.
        if (isDeliveryOrder(cartData.getOrderType())) {
            orderTypeLabel = resources.getString(R.string.past_orders_delivery);
            deliveryAddressText = " to " + PastOrderUtils.formatFullAddress(cartData.getDeliveryAddress());
        } else {
            orderTypeLabel = resources.getString(R.string.past_orders_pickup_order);
        }

        // Disabled when the state string equals CANCELED or the cart cannot be reordered; a
        // cancelled order whose canReorder is true still ends up disabled.
        reorderDisabled = DeliveryStatus.CANCELED.toString().equals(cartData.getOrderState()) || !cartData.canReorder();

        // The message follows canReorder alone: not reorderable gives the unavailable text,
        // otherwise the canceled text, which matches the only other way reorderDisabled becomes
        // true.
        if (!cartData.canReorder()) {
            cannotReorderMessage = resources.getString(R.string.past_order_cannot_reorder_unavailable);
        } else {
            cannotReorderMessage = resources.getString(R.string.canceled);
        }

        tipVisible = tipHelper.isEligibleForTip(cartData);

        // These three flags are only ever set to true in this class.
        showItems = true;
        showTotal = true;
        showSubtotal = true;
        orderStatus = orderInfoMapper.createViewState(cartData);

        orderItems = orderItemMapper.getCreditAllocations(cartData);
        // Zero or one allocation hides the list with GONE; two or more show it, for example size 2
        // gives VISIBLE.
        itemsVisibility = orderItems.size() <= 1 ? View.GONE : View.VISIBLE;

        notifyPropertyChanged(73);
        notifyPropertyChanged(90);

        // Runs between the two notification groups and sends its own notifications.
        bindSalesTax(cartData);

        notifyPropertyChanged(98);
        notifyPropertyChanged(83);
        notifyPropertyChanged(115);
        notifyPropertyChanged(48);
        notifyPropertyChanged(65);
        notifyPropertyChanged(52);
        notifyPropertyChanged(10);
        notifyPropertyChanged(36);
        notifyPropertyChanged(85);
        notifyPropertyChanged(102);
        notifyPropertyChanged(43);
        notifyPropertyChanged(71);
        notifyPropertyChanged(18);
    }

    /**
     * Treats the tax as still estimated while the time since the order was placed is within a
     * flag-configured number of seconds. Example: flag 3600 and an order placed 600000 ms ago
     * gives 600000 > 3600000 false, so the estimated label and the will-be-updated message are
     * used; at 4000000 ms elapsed the plain sales tax label is used. Elapsed time exactly equal to
     * the window still counts as within it.
     */
    private void bindSalesTax(GHSICartDataModel cartData) {
        boolean isSalesTaxPassedExpiryDate = (clock.millis() - cartData.getTimePlacedMillis()) > TimeUnit.SECONDS
            .toMillis(preferences.getInt(FeatureFlag.CHECKOUT_SALES_TAX_UPDATED_WITHIN_SECONDS));

        // Only the in-window case writes salesTaxUpdated and its message; past the window they
        // keep their earlier values, false and empty on a fresh instance.
        if (!isSalesTaxPassedExpiryDate) {
            salesTaxUpdated = true;
            salesTaxUpdatedMessage = resources.getFormattedString(
                R.string.checkout_sales_tax_will_be_updated,
                preferences.getString(FeatureFlag.CHECKOUT_SALES_TAX_UPDATED_WITHIN_STRING)
            );
            notifyPropertyChanged(95);
            notifyPropertyChanged(67);
        }

        salesTaxLabel = resources.getString(
            isSalesTaxPassedExpiryDate
                ? R.string.checkout_label_sales_tax_with_colon
                : R.string.checkout_label_estimated_sales_tax_with_colon
        );

        notifyPropertyChanged(42);
    }

    /**
     * A non-null, non-zero rating takes precedence over ratingState; otherwise SKIPPED, then
     * UNAVAILABLE, then any other state including null decides the rate action. The skipped and
     * default branches only change the action's visibility, text, color and highlight when
     * canReorder is true, so before bindOrder those fields stay as they were. hasRating and
     * ratingValue are only written in the rated branch.
     */
    public void bindRating(Integer rating, GHSIOrderReviewDataModel.GHSOrderReviewState ratingState) {
        isRated = isValidRating(rating);
        if (isValidRating(rating)) {
            isRated = true;
            rateActionVisible = false;
            hasRating = true;
            // Unboxing cannot fail here because isValidRating already rejected null.
            ratingValue = rating;
        } else if (isRatingSkipped(ratingState)) {
            isRated = false;
            if (canReorder) {
                rateActionVisible = true;
                rateActionText = String.format(
                    "%s %s",
                    resources.getString(R.string.ratings_reviews_your_rating),
                    resources.getString(R.string.ratings_reviews_status_skipped)
                );
                rateActionColor = R.color.ghs_color_text_primary;
                rateActionHighlighted = false;
            }
        } else if (isRatingUnavailable(ratingState)) {
            isRated = false;
            rateActionVisible = false;
        } else {
            isRated = false;
            if (canReorder) {
                rateActionVisible = true;
                rateActionColor = R.color.ghs_color_interactive;
                rateActionText = resources.getString(R.string.detailed_past_order_rate_and_review);
                rateActionHighlighted = true;
            }
        }

        notifyPropertyChanged(33);
        notifyPropertyChanged(112);
        notifyPropertyChanged(34);
        notifyPropertyChanged(103);
        notifyPropertyChanged(113);
        notifyPropertyChanged(6);
        notifyPropertyChanged(88);
    }

    /**
     * Hides or shows the rate action without rerunning bindRating; only that one property is
     * notified.
     */
    public void setRateActionVisible(boolean visible) {
        this.rateActionVisible = visible;
        notifyPropertyChanged(112);
    }

    /**
     * Maps the capability to button state; a null mode throws NullPointerException at the switch.
     * Each case assigns only its own fields, so values from an earlier call persist, for example
     * showDefaultAction stays false after DIRECT_TO_MENU followed by REORDERABLE.
     */
    public void bindActionState(OrderCapability orderCapabilityMode, String nextAvailableTime) {
        switch (orderCapabilityMode) {
            case NO_CAPABILITY_AVAILABLE:
                primaryActionEnabled = false;
                noCapabilityAvailable = true;
                break;
            case DIRECT_TO_MENU:
                primaryActionEnabled = true;
                showDefaultAction = false;
                secondaryActionVisible = false;
                primaryActionText = resources.getString(R.string.past_order_view_button_view_menu);
                primaryActionDescription = resources.getString(R.string.desc_past_order_view_menu);
                break;
            case REORDERABLE:
                primaryActionEnabled = true;
                primaryActionDescription = resources.getString(R.string.past_order_express_reorder);
                primaryActionText = resources.getString(R.string.past_order_express_reorder);
                break;
            case RESTAURANT_CLOSED_CAN_PREORDER:
                // Falls through into the PREORDERABLE case below.
            case PREORDERABLE:
                primaryActionEnabled = true;
                showDefaultAction = false;

                primaryActionDescription = resources.getString(R.string.desc_past_order_preorder);
                // Passes null where the next-available text below passes a delivery or pickup
                // label.
                primaryActionText = PastOrderUtils.formatOrderDate(
                    nextAvailableTime,
                    null,
                    resources.getString(R.string.past_order_preorder_time_today),
                    resources.getString(R.string.past_order_preorder_time_tomorrow),
                    resources.getString(R.string.past_order_preorder_time)
                );

                restaurantClosed = true;
                // Closed text for RESTAURANT_CLOSED_CAN_PREORDER, busy text for plain
                // PREORDERABLE.
                statusMessage = getClosedOrBusyText(orderCapabilityMode);

                // Without a next available time the next-available fields keep their previous
                // values.
                if (StringUtils.isNotBlank(nextAvailableTime)) {
                    hasNextAvailable = true;
                    nextAvailableTimeShown = true;
                    nextAvailableText = PastOrderUtils.formatOrderDate(
                        nextAvailableTime,
                        resources.getString(
                            isDeliveryOrder(orderType)
                                ? R.string.past_order_next_available_delivery
                                : R.string.past_order_next_available_pickup
                        ),
                        resources.getString(R.string.past_order_next_available_time_today),
                        resources.getString(R.string.past_order_next_available_time_tomorrow),
                        resources.getString(R.string.past_order_next_available_time)
                    );
                }
                break;
            // Unlike the preorder cases, the primary action is disabled and the closed text is
            // used directly.
            case RESTAURANT_CLOSED:
                primaryActionEnabled = false;
                restaurantClosed = true;
                statusMessage = resources.getString(R.string.past_order_closed);
                break;
        }

        notifyPropertyChanged(5);
        notifyPropertyChanged(66);
        notifyPropertyChanged(12);
        notifyPropertyChanged(92);
        notifyPropertyChanged(32);
        notifyPropertyChanged(16);
        notifyPropertyChanged(86);
        notifyPropertyChanged(111);
        notifyPropertyChanged(91);
        notifyPropertyChanged(114);
        notifyPropertyChanged(1);
    }

    private String getClosedOrBusyText(OrderCapability orderCapabilityMode) {
        return orderCapabilityMode == OrderCapability.RESTAURANT_CLOSED_CAN_PREORDER
            ? resources.getString(R.string.past_order_closed)
            : resources.getString(R.string.past_order_busy);
    }

    private boolean isDeliveryOrder(FulfillmentType orderType) {
        return orderType == FulfillmentType.DELIVERY;
    }

    /**
     * Zero is treated the same as null, meaning no rating.
     */
    private boolean isValidRating(Integer rating) {
        return rating != null && rating != 0;
    }

    private boolean isRatingSkipped(GHSIOrderReviewDataModel.GHSOrderReviewState ratingState) {
        return GHSIOrderReviewDataModel.GHSOrderReviewState.SKIPPED == ratingState;
    }

    private boolean isRatingUnavailable(GHSIOrderReviewDataModel.GHSOrderReviewState ratingState) {
        return GHSIOrderReviewDataModel.GHSOrderReviewState.UNAVAILABLE == ratingState;
    }
}
