/*
 * Holds one checkout record as twenty-four final fields, set once by the constructor and read
 * through the accessors that CheckoutDetails declares. The constructor rejects null for payments,
 * restaurantIds, restaurants, availablePaymentTypes and allowedPaymentTypes, and accepts null for
 * every other field. equals and hashCode depend on that split: they use those five fields directly
 * and put a null check in front of every other field. equals reads the other object only through
 * CheckoutDetails accessors, so it can match any CheckoutDetails that reports the same values.
 * hashCode folds in the same fields in the same order, so equal objects get equal hashes.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.cart.CheckoutStatus;
import com.garvotia.checkout.model2.Affiliate;
import com.garvotia.checkout.model2.DiscountTotals;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * The class is abstract and its constructor is package-private, so instances exist only as
 * subclasses in this package that pass all twenty-four values.
 */
abstract class BillResponseModel extends CheckoutDetails {
    /**
     * Backs getCartId; toString labels it "id".
     */
    private final String id;
    private final String dinerId;
    private final String groupId;
    private final DateTime whenFor;
    private final Boolean asap;
    /**
     * Backs getOrderType; equals compares it with the other object's getOrderType, and toString
     * prints it as "currency".
     */
    private final String currency;
    private final FulfillmentInfo fulfillmentInfo;
    /**
     * Backs getCartTotals, so a CartTotals subclass such as CartChargesResponseModel can sit here.
     */
    private final CartTotals charges;
    /**
     * Payment records grouped by a string key. It is never null after construction, although the
     * map and its lists may be empty.
     */
    private final Map<String, List<PaymentRecord>> payments;
    private final DiscountTotals additionalPaymentInformation;
    private final List<String> restaurantIds;
    /**
     * Backs getItems; toString prints it as "restaurants".
     */
    private final List<MediaItem2> restaurants;
    /**
     * Backs getCheckoutInfo.
     */
    private final Affiliate affiliate;
    private final DateTime timePlaced;
    private final CheckoutStatus cartState;
    private final CateringInfo cateringInfo;
    private final DateTime editWindowClose;
    private final OrderingInfo orderingInfo;
    private final FreeMenu actionMessagesMetadata;
    private final List<String> availablePaymentTypes;
    private final List<AllowedPayment> allowedPaymentTypes;
    /**
     * Backs getCheckoutVersion and may be null.
     */
    private final Integer balance;
    /**
     * Backs getCartStatus. It is a separate value from cartState, which backs getCartState, even
     * though both have the type CheckoutStatus.
     */
    private final CheckoutStatus state;
    private final String checkoutToken;

    /**
     * Fields are assigned in parameter order. A null in any of the five required arguments throws
     * NullPointerException with the argument's name before later fields are set, and no instance
     * is returned.
     */
    BillResponseModel(
            String id,
            String dinerId,
            String groupId,
            DateTime whenFor,
            Boolean asap,
            String currency,
            FulfillmentInfo fulfillmentInfo,
            CartTotals charges,
            Map<String, List<PaymentRecord>> payments,
            DiscountTotals additionalPaymentInformation,
            List<String> restaurantIds,
            List<MediaItem2> restaurants,
            Affiliate affiliate,
            DateTime timePlaced,
            CheckoutStatus cartState,
            CateringInfo cateringInfo,
            DateTime editWindowClose,
            OrderingInfo orderingInfo,
            FreeMenu actionMessagesMetadata,
            List<String> availablePaymentTypes,
            List<AllowedPayment> allowedPaymentTypes,
            Integer balance,
            CheckoutStatus state,
            String checkoutToken) {
        this.id = id;
        this.dinerId = dinerId;
        this.groupId = groupId;
        this.whenFor = whenFor;
        this.asap = asap;
        this.currency = currency;
        this.fulfillmentInfo = fulfillmentInfo;
        this.charges = charges;
        // payments must be present because equals and hashCode call methods on it with no null
        // guard. An empty map passes this check.
        if (payments == null) {
            throw new NullPointerException("Null payments");
        }
        // The reference is stored as given, not copied, so a caller that still holds the map can
        // change what getPaymentsByType later returns.
        this.payments = payments;
        this.additionalPaymentInformation = additionalPaymentInformation;
        // Same rule as payments: an empty list is accepted, but null is not.
        if (restaurantIds == null) {
            throw new NullPointerException("Null restaurantIds");
        }
        this.restaurantIds = restaurantIds;
        // restaurants is required for the same reason: equals and hashCode call methods on it
        // without a guard.
        if (restaurants == null) {
            throw new NullPointerException("Null restaurants");
        }
        this.restaurants = restaurants;
        this.affiliate = affiliate;
        this.timePlaced = timePlaced;
        this.cartState = cartState;
        this.cateringInfo = cateringInfo;
        this.editWindowClose = editWindowClose;
        this.orderingInfo = orderingInfo;
        this.actionMessagesMetadata = actionMessagesMetadata;
        // Required for the same reason as payments.
        if (availablePaymentTypes == null) {
            throw new NullPointerException("Null availablePaymentTypes");
        }
        this.availablePaymentTypes = availablePaymentTypes;
        // This is the last null check; everything assigned after it may be null.
        if (allowedPaymentTypes == null) {
            throw new NullPointerException("Null allowedPaymentTypes");
        }
        this.allowedPaymentTypes = allowedPaymentTypes;
        this.balance = balance;
        this.state = state;
        this.checkoutToken = checkoutToken;
    }

    @Override
    public String getCartId() {
        return id;
    }

    @SerializedName("diner_id")
    @Override
    public String getDinerId() {
        return dinerId;
    }

    @SerializedName("group_id")
    @Override
    public String getGroupId() {
        return groupId;
    }

    @SerializedName("when_for")
    @Override
    public DateTime getWhenFor() {
        return whenFor;
    }

    @SerializedName("asap")
    @Override
    public Boolean getAsap() {
        return asap;
    }

    /**
     * Returns the value passed as the currency constructor argument.
     */
    @Override
    public String getOrderType() {
        return currency;
    }

    @SerializedName("fulfillment_info")
    @Override
    public FulfillmentInfo getFulfillmentInfo() {
        return fulfillmentInfo;
    }

    @Override
    public CartTotals getCartTotals() {
        return charges;
    }

    @Override
    public Map<String, List<PaymentRecord>> getPaymentsByType() {
        return payments;
    }

    @SerializedName("additional_payment_information")
    @Override
    public DiscountTotals getAdditionalPaymentInformation() {
        return additionalPaymentInformation;
    }

    @SerializedName("restaurant_ids")
    @Override
    public List<String> getRestaurantIds() {
        return restaurantIds;
    }

    /**
     * Returns the list passed as the restaurants argument.
     */
    @Override
    public List<MediaItem2> getItems() {
        return restaurants;
    }

    @Override
    public Affiliate getCheckoutInfo() {
        return affiliate;
    }

    @SerializedName("time_placed")
    @Override
    public DateTime getTimePlaced() {
        return timePlaced;
    }

    @SerializedName("cart_state")
    @Override
    public CheckoutStatus getCartState() {
        return cartState;
    }

    @SerializedName("catering_info")
    @Override
    public CateringInfo getCateringInfo() {
        return cateringInfo;
    }

    @SerializedName("edit_window_close")
    @Override
    public DateTime getEditWindowClose() {
        return editWindowClose;
    }

    @SerializedName("ordering_info")
    @Override
    public OrderingInfo getOrderingInfo() {
        return orderingInfo;
    }

    @SerializedName("action_messages_metadata")
    @Override
    public FreeMenu getActionMessagesMetadata() {
        return actionMessagesMetadata;
    }

    @SerializedName("available_payment_types")
    @Override
    public List<String> getAvailablePaymentTypes() {
        return availablePaymentTypes;
    }

    @SerializedName("allowed_payment_types")
    @Override
    public List<AllowedPayment> getAllowedPaymentTypes() {
        return allowedPaymentTypes;
    }

    /**
     * Returns the value passed as the balance argument.
     */
    @Override
    public Integer getCheckoutVersion() {
        return balance;
    }

    /**
     * Returns state, not cartState; getCartState returns cartState.
     */
    @Override
    public CheckoutStatus getCartStatus() {
        return state;
    }

    @SerializedName("checkout_token")
    @Override
    public String getCheckoutToken() {
        return checkoutToken;
    }

    /**
     * Labels come from field names, not accessor names, so the value from getOrderType prints as
     * "currency=" and asap prints as "isAsap=". Null fields print as "null".
     */
    @Override
    public String toString() {
        return "BillResponseModel{"
                + "id=" + id + ", "
                + "dinerId=" + dinerId + ", "
                + "groupId=" + groupId + ", "
                + "whenFor=" + whenFor + ", "
                + "isAsap=" + asap + ", "
                + "currency=" + currency + ", "
                + "fulfillmentInfo=" + fulfillmentInfo + ", "
                + "charges=" + charges + ", "
                + "payments=" + payments + ", "
                + "additionalPaymentInformation=" + additionalPaymentInformation + ", "
                + "restaurantIds=" + restaurantIds + ", "
                + "restaurants=" + restaurants + ", "
                + "affiliate=" + affiliate + ", "
                + "timePlaced=" + timePlaced + ", "
                + "cartState=" + cartState + ", "
                + "cateringInfo=" + cateringInfo + ", "
                + "editWindowClose=" + editWindowClose + ", "
                + "orderingInfo=" + orderingInfo + ", "
                + "actionMessagesMetadata=" + actionMessagesMetadata + ", "
                + "availablePaymentTypes=" + availablePaymentTypes + ", "
                + "allowedPaymentTypes=" + allowedPaymentTypes + ", "
                + "balance=" + balance + ", "
                + "state=" + state + ", "
                + "checkoutToken=" + checkoutToken
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference check returns early and skips all twenty-four comparisons.
        if (o == this) {
            return true;
        }
        // The check is against CheckoutDetails rather than this class, so any CheckoutDetails with
        // matching accessor values counts as equal. A null argument fails instanceof and falls
        // through to false.
        if (o instanceof CheckoutDetails) {
            CheckoutDetails that = (CheckoutDetails) o;
            // Each field is paired with the accessor that returns it, such as currency with
            // getOrderType and balance with getCheckoutVersion. Nullable fields match only when
            // both sides are null or equal; for example, this.asap null against that.getAsap()
            // returning Boolean.FALSE gives false. The five required fields call equals directly,
            // and that is safe only because of the constructor checks.
            return ((this.id == null) ? (that.getCartId() == null) : this.id.equals(that.getCartId()))
                    && ((this.dinerId == null) ? (that.getDinerId() == null) : this.dinerId.equals(that.getDinerId()))
                    && ((this.groupId == null) ? (that.getGroupId() == null) : this.groupId.equals(that.getGroupId()))
                    && ((this.whenFor == null) ? (that.getWhenFor() == null) : this.whenFor.equals(that.getWhenFor()))
                    && ((this.asap == null) ? (that.getAsap() == null) : this.asap.equals(that.getAsap()))
                    && ((this.currency == null) ? (that.getOrderType() == null) : this.currency.equals(that.getOrderType()))
                    && ((this.fulfillmentInfo == null) ? (that.getFulfillmentInfo() == null) : this.fulfillmentInfo.equals(that.getFulfillmentInfo()))
                    && ((this.charges == null) ? (that.getCartTotals() == null) : this.charges.equals(that.getCartTotals()))
                    && (this.payments.equals(that.getPaymentsByType()))
                    && ((this.additionalPaymentInformation == null) ? (that.getAdditionalPaymentInformation() == null) : this.additionalPaymentInformation.equals(that.getAdditionalPaymentInformation()))
                    && (this.restaurantIds.equals(that.getRestaurantIds()))
                    && (this.restaurants.equals(that.getItems()))
                    && ((this.affiliate == null) ? (that.getCheckoutInfo() == null) : this.affiliate.equals(that.getCheckoutInfo()))
                    && ((this.timePlaced == null) ? (that.getTimePlaced() == null) : this.timePlaced.equals(that.getTimePlaced()))
                    && ((this.cartState == null) ? (that.getCartState() == null) : this.cartState.equals(that.getCartState()))
                    && ((this.cateringInfo == null) ? (that.getCateringInfo() == null) : this.cateringInfo.equals(that.getCateringInfo()))
                    && ((this.editWindowClose == null) ? (that.getEditWindowClose() == null) : this.editWindowClose.equals(that.getEditWindowClose()))
                    && ((this.orderingInfo == null) ? (that.getOrderingInfo() == null) : this.orderingInfo.equals(that.getOrderingInfo()))
                    && ((this.actionMessagesMetadata == null) ? (that.getActionMessagesMetadata() == null) : this.actionMessagesMetadata.equals(that.getActionMessagesMetadata()))
                    && (this.availablePaymentTypes.equals(that.getAvailablePaymentTypes()))
                    && (this.allowedPaymentTypes.equals(that.getAllowedPaymentTypes()))
                    && ((this.balance == null) ? (that.getCheckoutVersion() == null) : this.balance.equals(that.getCheckoutVersion()))
                    && ((this.state == null) ? (that.getCartStatus() == null) : this.state.equals(that.getCartStatus()))
                    && ((this.checkoutToken == null) ? (that.getCheckoutToken() == null) : this.checkoutToken.equals(that.getCheckoutToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each step multiplies by 1000003 and then XORs in one field's hash, with
        // null adding 0. With id "a" (hash 97), the first step gives 1000003 and XOR 97 turns it
        // into 999970. Later multiplications overflow and wrap in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.dinerId == null) ? 0 : this.dinerId.hashCode();
        h *= 1000003;
        h ^= (this.groupId == null) ? 0 : this.groupId.hashCode();
        h *= 1000003;
        h ^= (this.whenFor == null) ? 0 : this.whenFor.hashCode();
        h *= 1000003;
        h ^= (this.asap == null) ? 0 : this.asap.hashCode();
        h *= 1000003;
        h ^= (this.currency == null) ? 0 : this.currency.hashCode();
        h *= 1000003;
        h ^= (this.fulfillmentInfo == null) ? 0 : this.fulfillmentInfo.hashCode();
        h *= 1000003;
        h ^= (this.charges == null) ? 0 : this.charges.hashCode();
        h *= 1000003;
        // No null guard here, because the constructor guarantees payments is set.
        h ^= this.payments.hashCode();
        h *= 1000003;
        h ^= (this.additionalPaymentInformation == null) ? 0 : this.additionalPaymentInformation.hashCode();
        h *= 1000003;
        // restaurantIds and restaurants are hashed unguarded, as with payments.
        h ^= this.restaurantIds.hashCode();
        h *= 1000003;
        h ^= this.restaurants.hashCode();
        h *= 1000003;
        h ^= (this.affiliate == null) ? 0 : this.affiliate.hashCode();
        h *= 1000003;
        h ^= (this.timePlaced == null) ? 0 : this.timePlaced.hashCode();
        h *= 1000003;
        h ^= (this.cartState == null) ? 0 : this.cartState.hashCode();
        h *= 1000003;
        h ^= (this.cateringInfo == null) ? 0 : this.cateringInfo.hashCode();
        h *= 1000003;
        h ^= (this.editWindowClose == null) ? 0 : this.editWindowClose.hashCode();
        h *= 1000003;
        h ^= (this.orderingInfo == null) ? 0 : this.orderingInfo.hashCode();
        h *= 1000003;
        h ^= (this.actionMessagesMetadata == null) ? 0 : this.actionMessagesMetadata.hashCode();
        h *= 1000003;
        // Both payment-type lists are required, so they are hashed directly.
        h ^= this.availablePaymentTypes.hashCode();
        h *= 1000003;
        h ^= this.allowedPaymentTypes.hashCode();
        h *= 1000003;
        h ^= (this.balance == null) ? 0 : this.balance.hashCode();
        h *= 1000003;
        h ^= (this.state == null) ? 0 : this.state.hashCode();
        h *= 1000003;
        h ^= (this.checkoutToken == null) ? 0 : this.checkoutToken.hashCode();
        // Fields are folded in the same order equals checks them, and the result depends on that
        // order.
        return h;
    }
}
