/*
 * Holds a cart's fields as final values, set once by the package-private constructor, and returns
 * each one through an overriding getter of CheckoutSummary. Three fields, payments, restaurantIds
 * and restaurants, must be non-null at construction, so equals and hashCode use them without null
 * guards; every other field is compared null-safely. equals compares against any CheckoutSummary
 * through its getters. hashCode folds the same nineteen fields in the same order, so two equal
 * instances of this class also hash alike. Maps and lists are kept as passed in, not copied.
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

abstract class CartResponseModel extends CheckoutSummary {
  @Override
  public String getCartId() {
    // Returns the id field; equals reads the other side through getCartId, so this field and this
    // getter must stay paired.
    return id;
  }
  @Override
  @SerializedName("diner_id")
  public String getDinerId() {
    return dinerId;
  }
  @Override
  @SerializedName("group_id")
  public String getGroupId() {
    return groupId;
  }
  @Override
  @SerializedName("when_for")
  public DateTime getWhenFor() {
    return whenFor;
  }
  @Override
  @SerializedName("asap")
  public Boolean getAsap() {
    return asap;
  }
  @Override
  public String getOrderType() {
    // Returns the currency field; equals pairs currency with that.getOrderType(), so any change to
    // one side has to be mirrored on the other.
    return currency;
  }
  @Override
  @SerializedName("fulfillment_info")
  public FulfillmentInfo getFulfillmentInfo() {
    return fulfillmentInfo;
  }
  @Override
  public CartTotals getCartTotals() {
    // Returns the charges field as the CartTotals value; equals compares charges against
    // that.getCartTotals().
    return charges;
  }
  @Override
  public Map<String, List<PaymentRecord>> getPaymentsByType() {
    // Returns the stored map itself; no copy is made here or in the constructor.
    return payments;
  }
  @Override
  @SerializedName("additional_payment_information")
  public DiscountTotals getAdditionalPaymentInformation() {
    return additionalPaymentInformation;
  }
  @Override
  @SerializedName("restaurant_ids")
  public List<String> getRestaurantIds() {
    return restaurantIds;
  }
  @Override
  public List<MediaItem2> getItems() {
    // Returns the restaurants list; it is non-null because the constructor rejects null.
    return restaurants;
  }
  @Override
  public Affiliate getCheckoutInfo() {
    // Returns the affiliate field; equals compares it against that.getCheckoutInfo().
    return affiliate;
  }
  @Override
  @SerializedName("time_placed")
  public DateTime getTimePlaced() {
    return timePlaced;
  }
  @Override
  @SerializedName("cart_state")
  public CheckoutStatus getCartState() {
    return cartState;
  }
  @Override
  @SerializedName("catering_info")
  public CateringInfo getCateringInfo() {
    return cateringInfo;
  }
  @Override
  @SerializedName("edit_window_close")
  public DateTime getEditWindowClose() {
    return editWindowClose;
  }
  @Override
  @SerializedName("ordering_info")
  public OrderingInfo getOrderingInfo() {
    return orderingInfo;
  }
  @Override
  @SerializedName("action_messages_metadata")
  public FreeMenu getActionMessagesMetadata() {
    return actionMessagesMetadata;
  }
  /**
   * Each field is final and assigned once in the constructor, and the three checked there for null
   * stay non-null for the object's lifetime.
   */
  private final String id;
  private final String dinerId;
  private final String groupId;
  private final DateTime whenFor;
  private final Boolean asap;
  private final String currency;
  private final FulfillmentInfo fulfillmentInfo;
  private final CartTotals charges;
  private final Map<String, List<PaymentRecord>> payments;
  private final DiscountTotals additionalPaymentInformation;
  private final List<String> restaurantIds;
  private final List<MediaItem2> restaurants;
  private final Affiliate affiliate;
  private final DateTime timePlaced;
  private final CheckoutStatus cartState;
  private final CateringInfo cateringInfo;
  private final DateTime editWindowClose;
  private final OrderingInfo orderingInfo;
  private final FreeMenu actionMessagesMetadata;

  /**
   * Package-private, so only code in this package, such as a subclass, can build an instance. Each
   * argument is stored as given, and a null payments, restaurantIds or restaurants throws
   * NullPointerException with a message naming it.
   */
  CartResponseModel(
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
      CheckoutStatus cartState, CateringInfo cateringInfo, DateTime editWindowClose, OrderingInfo orderingInfo, FreeMenu actionMessagesMetadata) {
    this.id = id;
    this.dinerId = dinerId;
    this.groupId = groupId;
    this.whenFor = whenFor;
    this.asap = asap;
    this.currency = currency;
    this.fulfillmentInfo = fulfillmentInfo;
    this.charges = charges;
    // The checks run in assignment order, so when several required arguments are null the message
    // names payments first, then restaurantIds, then restaurants.
    if (payments == null) {
      throw new NullPointerException("Null payments");
    }
    this.payments = payments;
    this.additionalPaymentInformation = additionalPaymentInformation;
    if (restaurantIds == null) {
      throw new NullPointerException("Null restaurantIds");
    }
    this.restaurantIds = restaurantIds;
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
  }

  @Override
  public String toString() {
    // Lists all nineteen fields in declaration order, and string concatenation prints null fields
    // as "null"; the asap field appears under the label isAsap.
    return "CartResponseModel{"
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
         + "actionMessagesMetadata=" + actionMessagesMetadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once, without comparing any fields.
    if (o == this) {
      return true;
    }
    // Accepts any CheckoutSummary, not only this class, and reads the other side through its
    // getters, so another implementation with matching getter values compares equal.
    if (o instanceof CheckoutSummary) {
      CheckoutSummary that = (CheckoutSummary) o;
      // A nullable field matches when both sides are null or when this field's equals accepts the
      // other value. payments, restaurantIds and restaurants skip the null test because the
      // constructor rejects null. The && chain stops at the first mismatch.
      return
          (this.id == null ? that.getCartId() == null : this.id.equals(that.getCartId()))
           && (this.dinerId == null ? that.getDinerId() == null : this.dinerId.equals(that.getDinerId()))
           && (this.groupId == null ? that.getGroupId() == null : this.groupId.equals(that.getGroupId()))
           && (this.whenFor == null ? that.getWhenFor() == null : this.whenFor.equals(that.getWhenFor()))
           && (this.asap == null ? that.getAsap() == null : this.asap.equals(that.getAsap()))
           && (this.currency == null ? that.getOrderType() == null : this.currency.equals(that.getOrderType()))
           && (this.fulfillmentInfo == null ? that.getFulfillmentInfo() == null : this.fulfillmentInfo.equals(that.getFulfillmentInfo()))
           && (this.charges == null ? that.getCartTotals() == null : this.charges.equals(that.getCartTotals()))
           && (this.payments.equals(that.getPaymentsByType()))
           && (this.additionalPaymentInformation == null ? that.getAdditionalPaymentInformation() == null : this.additionalPaymentInformation.equals(that.getAdditionalPaymentInformation()))
           && (this.restaurantIds.equals(that.getRestaurantIds()))
           && (this.restaurants.equals(that.getItems()))
           && (this.affiliate == null ? that.getCheckoutInfo() == null : this.affiliate.equals(that.getCheckoutInfo()))
           && (this.timePlaced == null ? that.getTimePlaced() == null : this.timePlaced.equals(that.getTimePlaced()))
           && (this.cartState == null ? that.getCartState() == null : this.cartState.equals(that.getCartState()))
           && (this.cateringInfo == null ? that.getCateringInfo() == null : this.cateringInfo.equals(that.getCateringInfo()))
           && (this.editWindowClose == null ? that.getEditWindowClose() == null : this.editWindowClose.equals(that.getEditWindowClose()))
           && (this.orderingInfo == null ? that.getOrderingInfo() == null : this.orderingInfo.equals(that.getOrderingInfo()))
           && (this.actionMessagesMetadata == null ? that.getActionMessagesMetadata() == null : this.actionMessagesMetadata.equals(that.getActionMessagesMetadata()));
    }
    // Any object that is not a CheckoutSummary, including null, is unequal, since instanceof is
    // false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, using 0
    // for null, in the same order equals compares; int overflow wraps. For example, with a null
    // id, h is 1 * 1000003 ^ 0 = 1000003 after the first field.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (dinerId == null) ? 0 : dinerId.hashCode();
    h *= 1000003;
    h ^= (groupId == null) ? 0 : groupId.hashCode();
    h *= 1000003;
    h ^= (whenFor == null) ? 0 : whenFor.hashCode();
    h *= 1000003;
    h ^= (asap == null) ? 0 : asap.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : currency.hashCode();
    h *= 1000003;
    h ^= (fulfillmentInfo == null) ? 0 : fulfillmentInfo.hashCode();
    h *= 1000003;
    h ^= (charges == null) ? 0 : charges.hashCode();
    h *= 1000003;
    // No null guard is needed, because the constructor guarantees payments, restaurantIds and
    // restaurants are non-null.
    h ^= payments.hashCode();
    h *= 1000003;
    h ^= (additionalPaymentInformation == null) ? 0 : additionalPaymentInformation.hashCode();
    h *= 1000003;
    h ^= restaurantIds.hashCode();
    h *= 1000003;
    h ^= restaurants.hashCode();
    h *= 1000003;
    h ^= (affiliate == null) ? 0 : affiliate.hashCode();
    h *= 1000003;
    h ^= (timePlaced == null) ? 0 : timePlaced.hashCode();
    h *= 1000003;
    h ^= (cartState == null) ? 0 : cartState.hashCode();
    h *= 1000003;
    h ^= (cateringInfo == null) ? 0 : cateringInfo.hashCode();
    h *= 1000003;
    h ^= (editWindowClose == null) ? 0 : editWindowClose.hashCode();
    h *= 1000003;
    h ^= (orderingInfo == null) ? 0 : orderingInfo.hashCode();
    h *= 1000003;
    h ^= (actionMessagesMetadata == null) ? 0 : actionMessagesMetadata.hashCode();
    return h;
  }

}
