/*
 * Holds one delivery order as final fields behind the DeliveryOrder getters. The package-private
 * constructor takes every value at once and throws NullPointerException when the flag list, the
 * content list or the metadata map is null. It stores every other value as passed, nulls included.
 * Several getters return a field with a different name: getStatus returns name, getRestaurantName
 * returns status, getTip returns cost, getServiceFee returns total, getCharges returns flags and
 * getExtras returns metadata. equals and hashCode use that same field-to-getter pairing, so an
 * instance compares by value with any DeliveryOrder, not only with this class.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;
import com.garvotia.order.types.OrderFlag;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

abstract class DeliveryResponseModel extends DeliveryOrder {

    private final String id;

    private final String accountId;

    private final String confirmationCode;

    private final String tripId;

    /**
     * Returned by getStatus and compared with that.getStatus() in equals.
     */
    private final String name;

    private final DeliveryLocation pickup;

    private final DeliveryLocation dropoff;

    /**
     * Never null once constructed; returned by getCharges.
     */
    private final List<OrderFlag> flags;

    /**
     * Never null once constructed; returned by getOrderItems.
     */
    private final List<OrderItem> contents;

    /**
     * Returned by getRestaurantName and compared with that.getRestaurantName() in equals.
     */
    private final String status;

    private final DeliveryCourier courier;

    /**
     * Returned by getOrderTime.
     */
    private final DateTime created;

    private final DateTime pickupReady;

    /**
     * Returned by getEstimatedTimes; committedTimes below backs getCommittedTimes.
     */
    private final TimeWindowPair times;

    private final TimeWindowPair committedTimes;

    /**
     * Returned by getTip and compared with that.getTip() in equals.
     */
    private final IdentifiedValue cost;

    private final IdentifiedValue collectedTip;

    /**
     * Returned by getServiceFee and compared with that.getServiceFee() in equals.
     */
    private final IdentifiedValue total;

    /**
     * Returned by getDeliveryTimes.
     */
    private final DeliveryTimes preferences;

    /**
     * Never null once constructed; returned by getExtras.
     */
    private final Map<String, String> metadata;

    private final String setupInstructions;

    private final String alternateName;

    private final String alternatePhone;

    /**
     * The parameter order is the field order, so a caller must pass name before status and cost
     * before collectedTip and total. The list and map references are stored as given rather than
     * copied, so changes the caller makes to them later show through the getters and change equals
     * and hashCode results.
     */
    DeliveryResponseModel(String id,
                          String accountId,
                          String confirmationCode,
                          String tripId,
                          String name,
                          DeliveryLocation pickup,
                          DeliveryLocation dropoff,
                          List<OrderFlag> flags,
                          List<OrderItem> contents,
                          String status,
                          DeliveryCourier courier,
                          DateTime created,
                          DateTime pickupReady,
                          TimeWindowPair times,
                          TimeWindowPair committedTimes,
                          IdentifiedValue cost,
                          IdentifiedValue collectedTip,
                          IdentifiedValue total,
                          DeliveryTimes preferences,
                          Map<String, String> metadata,
                          String setupInstructions,
                          String alternateName,
                          String alternatePhone) {
        this.id = id;
        this.accountId = accountId;
        this.confirmationCode = confirmationCode;
        this.tripId = tripId;
        this.name = name;
        this.pickup = pickup;
        this.dropoff = dropoff;
        // These three null checks are what let equals and hashCode call flags, contents and
        // metadata directly with no null guard. An empty list or map is accepted.
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        this.flags = flags;
        if (contents == null) {
            throw new NullPointerException("Null contents");
        }
        this.contents = contents;
        this.status = status;
        this.courier = courier;
        this.created = created;
        this.pickupReady = pickupReady;
        this.times = times;
        this.committedTimes = committedTimes;
        this.cost = cost;
        this.collectedTip = collectedTip;
        this.total = total;
        this.preferences = preferences;
        if (metadata == null) {
            throw new NullPointerException("Null metadata");
        }
        this.metadata = metadata;
        this.setupInstructions = setupInstructions;
        this.alternateName = alternateName;
        this.alternatePhone = alternatePhone;
    }

    @Override
    public String getId() {
        return id;
    }

    @SerializedName("account_id")
    @Override
    public String getAccountId() {
        return accountId;
    }

    @SerializedName("confirmation_code")
    @Override
    public String getConfirmationCode() {
        return confirmationCode;
    }

    @SerializedName("trip_id")
    @Override
    public String getTripId() {
        return tripId;
    }

    /**
     * Returns the name field, not the status field.
     */
    @Override
    public String getStatus() {
        return name;
    }

    @Override
    public DeliveryLocation getPickupAddress() {
        return pickup;
    }

    @Override
    public DeliveryLocation getDeliveryAddress() {
        return dropoff;
    }

    /**
     * Returns the flags list, which the constructor guarantees is non-null.
     */
    @Override
    public List<OrderFlag> getCharges() {
        return flags;
    }

    @Override
    public List<OrderItem> getOrderItems() {
        return contents;
    }

    /**
     * Returns the status field, not the name field.
     */
    @Override
    public String getRestaurantName() {
        return status;
    }

    @Override
    public DeliveryCourier getCourier() {
        return courier;
    }

    @Override
    public DateTime getOrderTime() {
        return created;
    }

    @SerializedName("pickup_ready")
    @Override
    public DateTime getPickupReadyTime() {
        return pickupReady;
    }

    @Override
    public TimeWindowPair getEstimatedTimes() {
        return times;
    }

    @SerializedName("committed_times")
    @Override
    public TimeWindowPair getCommittedTimes() {
        return committedTimes;
    }

    /**
     * Returns the cost field.
     */
    @Override
    public IdentifiedValue getTip() {
        return cost;
    }

    @SerializedName("collected_tip")
    @Override
    public IdentifiedValue getCollectedTip() {
        return collectedTip;
    }

    /**
     * Returns the total field.
     */
    @Override
    public IdentifiedValue getServiceFee() {
        return total;
    }

    @Override
    public DeliveryTimes getDeliveryTimes() {
        return preferences;
    }

    /**
     * Returns the metadata map, which the constructor guarantees is non-null.
     */
    @Override
    public Map<String, String> getExtras() {
        return metadata;
    }

    @SerializedName("setup_instructions")
    @Override
    public String getSetupInstructions() {
        return setupInstructions;
    }

    @SerializedName("alternate_name")
    @Override
    public String getAlternateName() {
        return alternateName;
    }

    @SerializedName("alternate_phone")
    @Override
    public String getAlternatePhone() {
        return alternatePhone;
    }

    /**
     * Labels use the field names, not the getter names, so the value returned by getStatus prints
     * as "name=" and the value returned by getTip prints as "cost=". Null fields print as "null".
     */
    @Override
    public String toString() {
        return "DeliveryResponseModel{"
                + "id=" + id + ", "
                + "accountId=" + accountId + ", "
                + "confirmationCode=" + confirmationCode + ", "
                + "tripId=" + tripId + ", "
                + "name=" + name + ", "
                + "pickup=" + pickup + ", "
                + "dropoff=" + dropoff + ", "
                + "flags=" + flags + ", "
                + "contents=" + contents + ", "
                + "status=" + status + ", "
                + "courier=" + courier + ", "
                + "created=" + created + ", "
                + "pickupReady=" + pickupReady + ", "
                + "times=" + times + ", "
                + "committedTimes=" + committedTimes + ", "
                + "cost=" + cost + ", "
                + "collectedTip=" + collectedTip + ", "
                + "total=" + total + ", "
                + "preferences=" + preferences + ", "
                + "metadata=" + metadata + ", "
                + "setupInstructions=" + setupInstructions + ", "
                + "alternateName=" + alternateName + ", "
                + "alternatePhone=" + alternatePhone
                + "}";
    }

    /**
     * Compares against the other object's getters rather than its fields, so any DeliveryOrder
     * implementation can match, provided it returns equal values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliveryOrder) {
            DeliveryOrder that = (DeliveryOrder) o;
            // Each nullable field uses a null-safe test: when both sides are null the field counts
            // as equal, and when only one is null the whole result is false. For example, a null
            // name against a getStatus() of "x" fails. flags, contents and metadata skip the null
            // test because they are never null here; if that's getter returns null, List.equals or
            // Map.equals gives false. The && chain stops at the first mismatch.
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.accountId == null) ? (that.getAccountId() == null) : this.accountId.equals(that.getAccountId()))
                    && ((this.confirmationCode == null) ? (that.getConfirmationCode() == null) : this.confirmationCode.equals(that.getConfirmationCode()))
                    && ((this.tripId == null) ? (that.getTripId() == null) : this.tripId.equals(that.getTripId()))
                    && ((this.name == null) ? (that.getStatus() == null) : this.name.equals(that.getStatus()))
                    && ((this.pickup == null) ? (that.getPickupAddress() == null) : this.pickup.equals(that.getPickupAddress()))
                    && ((this.dropoff == null) ? (that.getDeliveryAddress() == null) : this.dropoff.equals(that.getDeliveryAddress()))
                    && (this.flags.equals(that.getCharges()))
                    && (this.contents.equals(that.getOrderItems()))
                    && ((this.status == null) ? (that.getRestaurantName() == null) : this.status.equals(that.getRestaurantName()))
                    && ((this.courier == null) ? (that.getCourier() == null) : this.courier.equals(that.getCourier()))
                    && ((this.created == null) ? (that.getOrderTime() == null) : this.created.equals(that.getOrderTime()))
                    && ((this.pickupReady == null) ? (that.getPickupReadyTime() == null) : this.pickupReady.equals(that.getPickupReadyTime()))
                    && ((this.times == null) ? (that.getEstimatedTimes() == null) : this.times.equals(that.getEstimatedTimes()))
                    && ((this.committedTimes == null) ? (that.getCommittedTimes() == null) : this.committedTimes.equals(that.getCommittedTimes()))
                    && ((this.cost == null) ? (that.getTip() == null) : this.cost.equals(that.getTip()))
                    && ((this.collectedTip == null) ? (that.getCollectedTip() == null) : this.collectedTip.equals(that.getCollectedTip()))
                    && ((this.total == null) ? (that.getServiceFee() == null) : this.total.equals(that.getServiceFee()))
                    && ((this.preferences == null) ? (that.getDeliveryTimes() == null) : this.preferences.equals(that.getDeliveryTimes()))
                    && (this.metadata.equals(that.getExtras()))
                    && ((this.setupInstructions == null) ? (that.getSetupInstructions() == null) : this.setupInstructions.equals(that.getSetupInstructions()))
                    && ((this.alternateName == null) ? (that.getAlternateName() == null) : this.alternateName.equals(that.getAlternateName()))
                    && ((this.alternatePhone == null) ? (that.getAlternatePhone() == null) : this.alternatePhone.equals(that.getAlternatePhone()));
        }
        // Also reached when o is null, since instanceof is false for null.
        return false;
    }

    /**
     * Mixes the fields in the same order equals checks them. h starts at 1000003, and for each
     * field it XORs in the field's hash, using 0 for null, then multiplies by 1000003. int
     * overflow simply wraps. With id null, the first step leaves h = 1000003, and multiplying
     * gives 1000006000009, which wraps to -721379959 before accountId is mixed in.
     */
    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (accountId == null) ? 0 : this.accountId.hashCode();
        h *= 1000003;
        h ^= (confirmationCode == null) ? 0 : this.confirmationCode.hashCode();
        h *= 1000003;
        h ^= (tripId == null) ? 0 : this.tripId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (pickup == null) ? 0 : this.pickup.hashCode();
        h *= 1000003;
        h ^= (dropoff == null) ? 0 : this.dropoff.hashCode();
        h *= 1000003;
        // No null check here, because the constructor rejects a null flags list; contents and
        // metadata below follow the same rule.
        h ^= this.flags.hashCode();
        h *= 1000003;
        h ^= this.contents.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (courier == null) ? 0 : this.courier.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : this.created.hashCode();
        h *= 1000003;
        h ^= (pickupReady == null) ? 0 : this.pickupReady.hashCode();
        h *= 1000003;
        h ^= (times == null) ? 0 : this.times.hashCode();
        h *= 1000003;
        h ^= (committedTimes == null) ? 0 : this.committedTimes.hashCode();
        h *= 1000003;
        h ^= (cost == null) ? 0 : this.cost.hashCode();
        h *= 1000003;
        h ^= (collectedTip == null) ? 0 : this.collectedTip.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : this.total.hashCode();
        h *= 1000003;
        h ^= (preferences == null) ? 0 : this.preferences.hashCode();
        h *= 1000003;
        h ^= this.metadata.hashCode();
        h *= 1000003;
        h ^= (setupInstructions == null) ? 0 : this.setupInstructions.hashCode();
        h *= 1000003;
        h ^= (alternateName == null) ? 0 : this.alternateName.hashCode();
        h *= 1000003;
        h ^= (alternatePhone == null) ? 0 : this.alternatePhone.hashCode();
        // No multiply after the last field, so alternatePhone's hash is XORed into the final value
        // unscaled.
        return h;
    }

}
