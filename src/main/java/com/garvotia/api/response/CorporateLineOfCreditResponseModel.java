/*
 * Carries the settings of one corporate event instance behind the getters that
 * CorporateEventInstance declares: owner, time window, pickup limits, budget amounts and
 * expense-code rules. The constructor stores each argument in a final field and rejects null only
 * for the three lists, which lets equals, hashCode and toString use those lists without checks.
 * equals compares field by field against any CorporateEventInstance through its getters, and
 * hashCode folds the same fields in the same order, so two instances of this class that compare
 * equal hash alike. Lists are kept by reference, so a caller that later changes one alters what
 * the getters, equals and hashCode see.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model.CheckoutStep;
import com.garvotia.corporate.allocation.AllocationChannel;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.corporate.allocation.WindowUnit;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Abstract, so instances exist only through a subclass calling the package-private constructor
 * below; every member defined here is concrete.
 */
abstract class CorporateLineOfCreditResponseModel extends CorporateEventInstance {

    /**
     * Takes all thirty values by position, and many neighbouring parameters share a type (String,
     * Integer, Boolean), so swapping two of them still compiles and silently stores each value in
     * the other's field. Every argument except the three lists may be null and is stored as is.
     */
    CorporateLineOfCreditResponseModel(String eventId, String eventName, WindowUnit instanceType, AllocationChannel ownerType, String ownerName, String ownerId, DateTime instanceStartLocal, DateTime instanceEndLocal, Integer orderLocationTimezoneOffset, List<CheckoutStep> fulfillmentTypes, List<CorporateAddress> locations, Double maxPickupDistance, Integer orderCutoffMinutes, ValidationMode billableNumberState, String expenseCodesFormat, Integer originalAmount, Integer amountAvailable, String dinerPhone, Boolean displayBudgets, Boolean expenseCommentsRequired, Boolean allocationsReportingEnabled, Boolean allocationsEnabled, String timeZone, String expenseCodeAlias, String relativeStartLocal, String relativeEndLocal, Boolean predefinedReasonsEnabled, List<PredefinedReason> predefinedReasons, String expenseCodeRegex, RequirementLevel expenseCommentState) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.instanceType = instanceType;
        this.ownerType = ownerType;
        this.ownerName = ownerName;
        this.ownerId = ownerId;
        this.instanceStartLocal = instanceStartLocal;
        this.instanceEndLocal = instanceEndLocal;
        this.orderLocationTimezoneOffset = orderLocationTimezoneOffset;
        // Fails fast with a NullPointerException that names the field. An empty list passes, so a
        // caller with no fulfillment types must pass an empty list, not null.
        if (fulfillmentTypes == null) {
            throw new NullPointerException("Null fulfillmentTypes");
        }
        this.fulfillmentTypes = fulfillmentTypes;
        // After this guard the list stays non-null for the object's lifetime, and the unguarded
        // uses of locations in equals and hashCode depend on that.
        if (locations == null) {
            throw new NullPointerException("Null locations");
        }
        this.locations = locations;
        this.maxPickupDistance = maxPickupDistance;
        this.orderCutoffMinutes = orderCutoffMinutes;
        this.billableNumberState = billableNumberState;
        this.expenseCodesFormat = expenseCodesFormat;
        this.originalAmount = originalAmount;
        this.amountAvailable = amountAvailable;
        this.dinerPhone = dinerPhone;
        this.displayBudgets = displayBudgets;
        this.expenseCommentsRequired = expenseCommentsRequired;
        this.allocationsReportingEnabled = allocationsReportingEnabled;
        this.allocationsEnabled = allocationsEnabled;
        this.timeZone = timeZone;
        this.expenseCodeAlias = expenseCodeAlias;
        this.relativeStartLocal = relativeStartLocal;
        this.relativeEndLocal = relativeEndLocal;
        this.predefinedReasonsEnabled = predefinedReasonsEnabled;
        // The list must be non-null even when predefinedReasonsEnabled is null or false; the flag
        // and the list are stored independently and nothing here checks that they agree.
        if (predefinedReasons == null) {
            throw new NullPointerException("Null predefinedReasons");
        }
        this.predefinedReasons = predefinedReasons;
        this.expenseCodeRegex = expenseCodeRegex;
        this.expenseCommentState = expenseCommentState;
    }

    /**
     * Each field is final and set exactly once in the constructor; boxed types let any of them
     * except the three lists hold null.
     */
    private final String eventId;
    private final String eventName;
    private final WindowUnit instanceType;
    private final AllocationChannel ownerType;
    private final String ownerName;
    private final String ownerId;
    /**
     * Start and end are stored as given; nothing here checks that start comes before end.
     */
    private final DateTime instanceStartLocal;
    private final DateTime instanceEndLocal;
    /**
     * Kept alongside timeZone, but the two are stored independently and never reconciled here.
     */
    private final Integer orderLocationTimezoneOffset;
    private final List<CheckoutStep> fulfillmentTypes;
    /**
     * Named locations internally but exposed only through getAddresses, and equals pairs it with
     * that getter on the other object.
     */
    private final List<CorporateAddress> locations;
    private final Double maxPickupDistance;
    private final Integer orderCutoffMinutes;
    private final ValidationMode billableNumberState;
    private final String expenseCodesFormat;
    /**
     * originalAmount and amountAvailable are separate nullable Integers, and no relation between
     * them is enforced here.
     */
    private final Integer originalAmount;
    private final Integer amountAvailable;
    private final String dinerPhone;
    private final Boolean displayBudgets;
    private final Boolean expenseCommentsRequired;
    private final Boolean allocationsReportingEnabled;
    private final Boolean allocationsEnabled;
    private final String timeZone;
    private final String expenseCodeAlias;
    /**
     * Textual counterparts of the DateTime window fields, stored side by side with no conversion
     * between the two forms.
     */
    private final String relativeStartLocal;
    private final String relativeEndLocal;
    private final Boolean predefinedReasonsEnabled;
    private final List<PredefinedReason> predefinedReasons;
    /**
     * Held as a raw String; it is neither compiled nor validated here, so a malformed pattern is
     * accepted at construction.
     */
    private final String expenseCodeRegex;
    private final RequirementLevel expenseCommentState;


    @SerializedName("event_id")
    @Override
    public String getEventId() {
        return this.eventId;
    }

    @SerializedName("event_name")
    @Override
    public String getEventName() { 
        return this.eventName;
    }

    @SerializedName("instance_type")
    @Override
    public WindowUnit getInstanceType() { 
        return this.instanceType;
    }

    @SerializedName("owner_type")
    @Override
    public AllocationChannel getOwnerType() { 
        return this.ownerType;
    }

    @SerializedName("owner_name")
    @Override
    public String getOwnerName() {
        return this.ownerName;
    }

    @SerializedName("owner_id")
    @Override
    public String getOwnerId() { 
        return this.ownerId;
    }

    @SerializedName("instance_start_local")
    @Override
    public DateTime getInstanceStartLocal() {
        return this.instanceStartLocal;
    }

    @SerializedName("instance_end_local")
    @Override
    public DateTime getInstanceEndLocal() {
        return this.instanceEndLocal;
    }

    @SerializedName("order_location_timezone_offset")
    @Override
    public Integer getOrderLocationTimezoneOffset() {
        return this.orderLocationTimezoneOffset;
    }

    /**
     * Returns the stored list itself, not a copy; it is never null because of the constructor
     * guard.
     */
    @SerializedName("fulfillment_types")
    @Override
    public List<CheckoutStep> getFulfillmentTypes() {
        return this.fulfillmentTypes;
    }

    @Override
    public List<CorporateAddress> getAddresses() {
        return this.locations;
    }

    @SerializedName("max_pickup_distance")
    @Override
    public Double getMaxPickupDistance() {
        return this.maxPickupDistance;
    }

    @SerializedName("order_cutoff_minutes")
    @Override
    public Integer getOrderCutoffMinutes() {
        return this.orderCutoffMinutes;
    }

    @SerializedName("billable_number_state")
    @Override
    public ValidationMode getBillableNumberState() {
        return this.billableNumberState;
    }

    @SerializedName("expense_codes_format")
    @Override
    public String getExpenseCodesFormat() {
        return this.expenseCodesFormat;
    }

    @SerializedName("original_amount")
    @Override
    public Integer getOriginalAmount() {
        return this.originalAmount;
    }

    /**
     * Returned as stored, so null passes through; a caller that unboxes the value to int must
     * check for null first or get a NullPointerException.
     */
    @SerializedName("amount_available")
    @Override
    public Integer getAmountAvailable() {
        return this.amountAvailable;
    }

    @SerializedName("diner_phone")
    @Override
    public String getDinerPhone() { 
        return this.dinerPhone;
    }

    /**
     * Nullable Boolean, so a missing value is null rather than false, and using it directly in a
     * condition throws NullPointerException when it is null.
     */
    @SerializedName("display_budgets")
    @Override
    public Boolean getDisplayBudgets() {
        return this.displayBudgets;
    }

    @SerializedName("expense_comments_required")
    @Override
    public Boolean getExpenseCommentsRequired() { 
        return this.expenseCommentsRequired;
    }

    @SerializedName("allocations_reporting_enabled")
    @Override
    public Boolean getAllocationsReportingEnabled() {
        return this.allocationsReportingEnabled;
    }

    @SerializedName("allocations_enabled")
    @Override
    public Boolean getAllocationsEnabled() {
        return this.allocationsEnabled;
    }

    @SerializedName("time_zone")
    @Override
    public String getTimeZone() {
        return this.timeZone;
    }

    @SerializedName("expense_code_alias")
    @Override
    public String getExpenseCodeAlias() {
        return this.expenseCodeAlias;
    }

    @SerializedName("relative_start_local")
    @Override
    public String getRelativeStartLocal() {
        return this.relativeStartLocal;
    }

    @SerializedName("relative_end_local")
    @Override
    public String getRelativeEndLocal() {
        return this.relativeEndLocal;
    }

    @SerializedName("predefined_reasons_enabled")
    @Override
    public Boolean getPredefinedReasonsEnabled() {
        return this.predefinedReasonsEnabled;
    }

    /**
     * Never null, possibly empty; see the constructor guard.
     */
    @SerializedName("predefined_reasons")
    @Override
    public List<PredefinedReason> getPredefinedReasons() { 
        return this.predefinedReasons;
    }

    @SerializedName("expense_code_regex")
    @Override
    public String getExpenseCodeRegex() {
        return this.expenseCodeRegex;
    }

    @SerializedName("expense_comment_state")
    @Override
    public RequirementLevel getExpenseCommentState() {
        return this.expenseCommentState;
    }

    /**
     * Prints every field in declaration order. eventId and eventName appear under the shorter
     * labels id and name, a null field appears as the text null through string concatenation, and
     * lists print through their own toString.
     */
    @Override
    public String toString() {
        return "CorporateLineOfCreditResponseModel{" +
                "id=" + this.eventId + ", " +
                "name=" + this.eventName + ", " +
                "instanceType=" + this.instanceType + ", " +
                "ownerType=" + this.ownerType + ", " +
                "ownerName=" + this.ownerName + ", " +
                "ownerId=" + this.ownerId + ", " +
                "instanceStartLocal=" + this.instanceStartLocal + ", " +
                "instanceEndLocal=" + this.instanceEndLocal + ", " +
                "orderLocationTimezoneOffset=" + this.orderLocationTimezoneOffset + ", " +
                "fulfillmentTypes=" + this.fulfillmentTypes + ", " +
                "locations=" + this.locations + ", " +
                "maxPickupDistance=" + this.maxPickupDistance + ", " +
                "orderCutoffMinutes=" + this.orderCutoffMinutes + ", " +
                "billableNumberState=" + this.billableNumberState + ", " +
                "expenseCodesFormat=" + this.expenseCodesFormat + ", " +
                "originalAmount=" + this.originalAmount + ", " +
                "amountAvailable=" + this.amountAvailable + ", " +
                "dinerPhone=" + this.dinerPhone + ", " +
                "displayBudgets=" + this.displayBudgets + ", " +
                "expenseCommentsRequired=" + this.expenseCommentsRequired + ", " +
                "allocationsReportingEnabled=" + this.allocationsReportingEnabled + ", " +
                "allocationsEnabled=" + this.allocationsEnabled + ", " +
                "timeZone=" + this.timeZone + ", " +
                "expenseCodeAlias=" + this.expenseCodeAlias + ", " +
                "relativeStartLocal=" + this.relativeStartLocal + ", " +
                "relativeEndLocal=" + this.relativeEndLocal + ", " +
                "predefinedReasonsEnabled=" + this.predefinedReasonsEnabled + ", " +
                "predefinedReasons=" + this.predefinedReasons + ", " +
                "expenseCodeRegex=" + this.expenseCodeRegex + ", " +
                "expenseCommentState=" + this.expenseCommentState +
                "}";
    }

    /**
     * Compares all thirty values, treating a field that is null on both sides as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CorporateEventInstance, not only this class, and reads the other side
        // through its getters; for the locations value it calls getAddresses.
        if (o instanceof CorporateEventInstance) {
            CorporateEventInstance that = (CorporateEventInstance) o;
            // Each clause follows the pattern "this field null ? other null : equals", and the &&
            // chain stops at the first mismatch, so differing eventIds return false before any
            // list is compared. The three lists are compared without a null check, relying on the
            // constructor guard, and List.equals returns false when the other side returns null.
            return ((this.eventId == null) ? (that.getEventId() == null) : this.eventId.equals(that.getEventId()))
                    && ((this.eventName == null) ? (that.getEventName() == null) : this.eventName.equals(that.getEventName()))
                    && ((this.instanceType == null) ? (that.getInstanceType() == null) : this.instanceType.equals(that.getInstanceType()))
                    && ((this.ownerType == null) ? (that.getOwnerType() == null) : this.ownerType.equals(that.getOwnerType()))
                    && ((this.ownerName == null) ? (that.getOwnerName() == null) : this.ownerName.equals(that.getOwnerName()))
                    && ((this.ownerId == null) ? (that.getOwnerId() == null) : this.ownerId.equals(that.getOwnerId()))
                    && ((this.instanceStartLocal == null) ? (that.getInstanceStartLocal() == null) : this.instanceStartLocal.equals(that.getInstanceStartLocal()))
                    && ((this.instanceEndLocal == null) ? (that.getInstanceEndLocal() == null) : this.instanceEndLocal.equals(that.getInstanceEndLocal()))
                    && ((this.orderLocationTimezoneOffset == null) ? (that.getOrderLocationTimezoneOffset() == null) : this.orderLocationTimezoneOffset.equals(that.getOrderLocationTimezoneOffset()))
                    && this.fulfillmentTypes.equals(that.getFulfillmentTypes())
                    && this.locations.equals(that.getAddresses())
                    && ((this.maxPickupDistance == null) ? (that.getMaxPickupDistance() == null) : this.maxPickupDistance.equals(that.getMaxPickupDistance()))
                    && ((this.orderCutoffMinutes == null) ? (that.getOrderCutoffMinutes() == null) : this.orderCutoffMinutes.equals(that.getOrderCutoffMinutes()))
                    && ((this.billableNumberState == null) ? (that.getBillableNumberState() == null) : this.billableNumberState.equals(that.getBillableNumberState()))
                    && ((this.expenseCodesFormat == null) ? (that.getExpenseCodesFormat() == null) : this.expenseCodesFormat.equals(that.getExpenseCodesFormat()))
                    && ((this.originalAmount == null) ? (that.getOriginalAmount() == null) : this.originalAmount.equals(that.getOriginalAmount()))
                    && ((this.amountAvailable == null) ? (that.getAmountAvailable() == null) : this.amountAvailable.equals(that.getAmountAvailable()))
                    && ((this.dinerPhone == null) ? (that.getDinerPhone() == null) : this.dinerPhone.equals(that.getDinerPhone()))
                    && ((this.displayBudgets == null) ? (that.getDisplayBudgets() == null) : this.displayBudgets.equals(that.getDisplayBudgets()))
                    && ((this.expenseCommentsRequired == null) ? (that.getExpenseCommentsRequired() == null) : this.expenseCommentsRequired.equals(that.getExpenseCommentsRequired()))
                    && ((this.allocationsReportingEnabled == null) ? (that.getAllocationsReportingEnabled() == null) : this.allocationsReportingEnabled.equals(that.getAllocationsReportingEnabled()))
                    && ((this.allocationsEnabled == null) ? (that.getAllocationsEnabled() == null) : this.allocationsEnabled.equals(that.getAllocationsEnabled()))
                    && ((this.timeZone == null) ? (that.getTimeZone() == null) : this.timeZone.equals(that.getTimeZone()))
                    && ((this.expenseCodeAlias == null) ? (that.getExpenseCodeAlias() == null) : this.expenseCodeAlias.equals(that.getExpenseCodeAlias()))
                    && ((this.relativeStartLocal == null) ? (that.getRelativeStartLocal() == null) : this.relativeStartLocal.equals(that.getRelativeStartLocal()))
                    && ((this.relativeEndLocal == null) ? (that.getRelativeEndLocal() == null) : this.relativeEndLocal.equals(that.getRelativeEndLocal()))
                    && ((this.predefinedReasonsEnabled == null) ? (that.getPredefinedReasonsEnabled() == null) : this.predefinedReasonsEnabled.equals(that.getPredefinedReasonsEnabled()))
                    && this.predefinedReasons.equals(that.getPredefinedReasons())
                    && ((this.expenseCodeRegex == null) ? (that.getExpenseCodeRegex() == null) : this.expenseCodeRegex.equals(that.getExpenseCodeRegex()))
                    && ((this.expenseCommentState == null) ? (that.getExpenseCommentState() == null) : this.expenseCommentState.equals(that.getExpenseCommentState()));
        }
        // Reached for null and for any object that is not a CorporateEventInstance, because
        // instanceof is false for null.
        return false;
    }

    /**
     * Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
     * the field's hash, using 0 for null; int overflow wraps silently. Example: with eventId null,
     * h$ goes 1 → 1000003 → 1000003 ^ 0 = 1000003, and the next multiply wraps 1000006000009 to
     * -721379959 before eventName is mixed in.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.eventId == null) ? 0 : this.eventId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.eventName == null) ? 0 : this.eventName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.instanceType == null) ? 0 : this.instanceType.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ownerType == null) ? 0 : this.ownerType.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ownerName == null) ? 0 : this.ownerName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ownerId == null) ? 0 : this.ownerId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.instanceStartLocal == null) ? 0 : this.instanceStartLocal.hashCode();
        h$ *= 1000003;
        h$ ^= (this.instanceEndLocal == null) ? 0 : this.instanceEndLocal.hashCode();
        h$ *= 1000003;
        h$ ^= (this.orderLocationTimezoneOffset == null) ? 0 : this.orderLocationTimezoneOffset.hashCode();
        h$ *= 1000003;
        // No null check is needed, because the constructor guarantees fulfillmentTypes, locations
        // and predefinedReasons are non-null; these list hashes follow the lists' current
        // elements.
        h$ ^= this.fulfillmentTypes.hashCode();
        h$ *= 1000003;
        h$ ^= this.locations.hashCode();
        h$ *= 1000003;
        h$ ^= (this.maxPickupDistance == null) ? 0 : this.maxPickupDistance.hashCode();
        h$ *= 1000003;
        h$ ^= (this.orderCutoffMinutes == null) ? 0 : this.orderCutoffMinutes.hashCode();
        h$ *= 1000003;
        h$ ^= (this.billableNumberState == null) ? 0 : this.billableNumberState.hashCode();
        h$ *= 1000003;
        h$ ^= (this.expenseCodesFormat == null) ? 0 : this.expenseCodesFormat.hashCode();
        h$ *= 1000003;
        h$ ^= (this.originalAmount == null) ? 0 : this.originalAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (this.amountAvailable == null) ? 0 : this.amountAvailable.hashCode();
        h$ *= 1000003;
        h$ ^= (this.dinerPhone == null) ? 0 : this.dinerPhone.hashCode();
        h$ *= 1000003;
        h$ ^= (this.displayBudgets == null) ? 0 : this.displayBudgets.hashCode();
        h$ *= 1000003;
        h$ ^= (this.expenseCommentsRequired == null) ? 0 : this.expenseCommentsRequired.hashCode();
        h$ *= 1000003;
        h$ ^= (this.allocationsReportingEnabled == null) ? 0 : this.allocationsReportingEnabled.hashCode();
        h$ *= 1000003;
        h$ ^= (this.allocationsEnabled == null) ? 0 : this.allocationsEnabled.hashCode();
        h$ *= 1000003;
        h$ ^= (this.timeZone == null) ? 0 : this.timeZone.hashCode();
        h$ *= 1000003;
        h$ ^= (this.expenseCodeAlias == null) ? 0 : this.expenseCodeAlias.hashCode();
        h$ *= 1000003;
        h$ ^= (this.relativeStartLocal == null) ? 0 : this.relativeStartLocal.hashCode();
        h$ *= 1000003;
        h$ ^= (this.relativeEndLocal == null) ? 0 : this.relativeEndLocal.hashCode();
        h$ *= 1000003;
        h$ ^= (this.predefinedReasonsEnabled == null) ? 0 : this.predefinedReasonsEnabled.hashCode();
        h$ *= 1000003;
        h$ ^= this.predefinedReasons.hashCode();
        h$ *= 1000003;
        h$ ^= (this.expenseCodeRegex == null) ? 0 : this.expenseCodeRegex.hashCode();
        h$ *= 1000003;
        h$ ^= (this.expenseCommentState == null) ? 0 : this.expenseCommentState.hashCode();
        // A change made through a shared list reference changes this result, so such an instance
        // should not be altered while it sits in a hash-based collection.
        return h$;
    }

}
