/*
 * Carries one event instance and its ordering rules, budget amounts, expense settings, locations
 * and predefined reasons, exposed through the IEventInstance getters. Most getters hand back a
 * field unchanged. The start and end times are kept as strings and parsed on each call, the
 * expense code alias falls back to a default, and the two object lists are copied. The object
 * crosses Android component boundaries as a Parcelable, so writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order and with the same types. equals and
 * hashCode cover every field.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.V2PredefinedReasons;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIEventLocation;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.dataServices.interfaces.IPredefinedReasons;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class V2EventInstanceDTO implements IEventInstance {

    /**
     * Pattern handed to the timestamp parser for both instance times: a date, a literal T, a time
     * to milliseconds, then a zone offset.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Returned by getExpenseCodeAlias only when no alias is set. It is never stored in the field,
     * so it is not written to the parcel and plays no part in equals.
     */
    private static final String DEFAULT_EXPENSE_CODE_ALIAS = "Billable number";

    private String event_id;
    private String event_name;
    private String instance_type;
    private String owner_type;
    private String owner_name;
    private String owner_id;
    private String instance_start_local;
    private String instance_end_local;
    private long order_location_timezone_offset;
    /**
     * This list and the other two list fields start empty here. The Parcel constructor reads into
     * them in place instead of assigning them, so without these initializers those reads would run
     * on null.
     */
    private ArrayList<String> fulfillment_types = new ArrayList<>();
    private ArrayList<V2EventInstanceLocationDTO> locations = new ArrayList<>();
    private double max_pickup_distance;
    private int order_cutoff_minutes;
    private String billable_number_state;
    private String expense_codes_format;
    private int original_amount;
    private int amount_available;
    private String diner_phone;
    private boolean display_budgets;
    private boolean expense_comments_required;
    private boolean allocations_reporting_enabled;
    private boolean allocations_enabled;
    private String time_zone;
    private String expense_code_alias;
    private String relative_start_local;
    private String relative_end_local;
    private boolean predefined_reasons_enabled;
    private String expense_code_regex;
    private ArrayList<V2PredefinedReasons> predefined_reasons = new ArrayList<>();
    private String expense_comment_state;

    public V2EventInstanceDTO() {
    }

    @Override
    public String getId() {
        return event_id;
    }

    @Override
    public String getEventName() {
        return event_name;
    }

    @Override
    public String getInstanceType() {
        return instance_type;
    }

    @Override
    public String getOwnerType() {
        return owner_type;
    }

    @Override
    public String getOwnerName() {
        return owner_name;
    }

    @Override
    public String getOwnerId() {
        return owner_id;
    }

    @Override
    public long getInstanceStartLocal() {
        // The raw string is parsed on every call with TIME_FORMAT. What comes back for a null or
        // malformed string is decided by CurrencyUtils.parseTimestamp.
        return CurrencyUtils.parseTimestamp(instance_start_local, TIME_FORMAT, false);
    }

    @Override
    public long getInstanceEndLocal() {
        return CurrencyUtils.parseTimestamp(instance_end_local, TIME_FORMAT, false);
    }

    @Override
    public long getOrderLocationTimezoneOffset() {
        return order_location_timezone_offset;
    }

    @Override
    public ArrayList<String> getFullfillmentTypes() {
        // Returns the held list itself, not a copy, so changes made through it also change what
        // writeToParcel writes and what equals and hashCode see.
        return fulfillment_types;
    }

    @Override
    public ArrayList<GHSIEventLocation> getLocations() {
        // A new list keeps callers from changing the held list. It is also needed because an
        // ArrayList of the DTO type cannot be returned as an ArrayList of the interface type,
        // while the copy constructor accepts the narrower element type. A null field yields an
        // empty list rather than null.
        if (locations != null) {
            return new ArrayList<>(locations);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public double getMaxPickupDistance() {
        return max_pickup_distance;
    }

    @Override
    public int getOrderCutoffMinutes() {
        return order_cutoff_minutes;
    }

    @Override
    public String getBillableNumberState() {
        return billable_number_state;
    }

    @Override
    public String getExpenseCodesFormat() {
        return expense_codes_format;
    }

    @Override
    public int getOriginalAmountCents() {
        // The interface names this value in cents. The stored int is returned unchanged, with no
        // conversion here.
        return original_amount;
    }

    @Override
    public int getAmountAvailableCents() {
        return amount_available;
    }

    @Override
    public String getDinerPhone() {
        return diner_phone;
    }

    @Override
    public boolean shouldDisplayBudgets() {
        return display_budgets;
    }

    @Override
    public boolean areExpenseCommentsRequired() {
        return expense_comments_required;
    }

    @Override
    public boolean isAllocationsReportingEnabled() {
        return allocations_reporting_enabled;
    }

    @Override
    public boolean isAllocationsEnabled() {
        return allocations_enabled;
    }

    @Override
    public String getTimeZone() {
        return time_zone;
    }

    @Override
    public String getExpenseCodeAlias() {
        // Only null triggers the default. An empty string is returned as it is, while null yields
        // Billable number.
        return expense_code_alias == null ? DEFAULT_EXPENSE_CODE_ALIAS : expense_code_alias;
    }

    @Override
    public String getRelativeStartLocal() {
        return relative_start_local;
    }

    @Override
    public String getRelativeEndLocal() {
        return relative_end_local;
    }

    @Override
    public boolean isPredefinedReasonsEnabled() {
        return predefined_reasons_enabled;
    }

    @Override
    public String getExpenseCodeRegex() {
        return expense_code_regex;
    }

    @Override
    public List<IPredefinedReasons> getPredefinedReasons() {
        // Copied for the same reasons as in getLocations, and a null field becomes an empty list.
        if (predefined_reasons != null) {
            return new ArrayList<>(predefined_reasons);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public String getExpenseCommentState() {
        return expense_comment_state;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order and type of every write here must match the reads in the private Parcel
        // constructor one for one. A field added to only one side shifts every later read onto the
        // wrong bytes.
        parcel.writeString(event_id);
        parcel.writeString(event_name);
        parcel.writeString(instance_type);
        parcel.writeString(owner_type);
        parcel.writeString(owner_name);
        parcel.writeString(owner_id);
        parcel.writeString(instance_start_local);
        parcel.writeString(instance_end_local);
        parcel.writeLong(order_location_timezone_offset);
        parcel.writeStringList(fulfillment_types);
        // Each location writes itself through its own writeToParcel and is read back with
        // V2EventInstanceLocationDTO.CREATOR.
        parcel.writeTypedList(locations);
        parcel.writeDouble(max_pickup_distance);
        parcel.writeInt(order_cutoff_minutes);
        parcel.writeString(billable_number_state);
        parcel.writeString(expense_codes_format);
        parcel.writeInt(original_amount);
        parcel.writeInt(amount_available);
        parcel.writeString(diner_phone);
        // Booleans travel as single bytes through the CurrencyUtils helpers. The constructor
        // reverses this with byteToBoolean at the same positions.
        parcel.writeByte(CurrencyUtils.booleanToByte(display_budgets));
        parcel.writeByte(CurrencyUtils.booleanToByte(expense_comments_required));
        parcel.writeByte(CurrencyUtils.booleanToByte(allocations_reporting_enabled));
        parcel.writeByte(CurrencyUtils.booleanToByte(allocations_enabled));
        parcel.writeString(time_zone);
        parcel.writeString(expense_code_alias);
        parcel.writeString(relative_start_local);
        parcel.writeString(relative_end_local);
        parcel.writeByte(CurrencyUtils.booleanToByte(predefined_reasons_enabled));
        // Written before expense_code_regex, out of field declaration order. The constructor reads
        // them in this same order, and that matching order is what keeps the round trip correct.
        parcel.writeTypedList(predefined_reasons);
        parcel.writeString(expense_code_regex);
        parcel.writeString(expense_comment_state);
    }

    /**
     * Android looks up this public static field to rebuild instances from a parcel.
     * createFromParcel delegates to the private constructor.
     */
    public static final Parcelable.Creator<V2EventInstanceDTO> CREATOR
            = new Parcelable.Creator<V2EventInstanceDTO>() {
        @Override
        public V2EventInstanceDTO createFromParcel(Parcel parcel) {
            return new V2EventInstanceDTO(parcel);
        }

        @Override
        public V2EventInstanceDTO[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new V2EventInstanceDTO[size];
        }
    };

    /**
     * Rebuilds the fields in exactly the order writeToParcel wrote them. Field initializers run
     * before this body, so the lists read into below already exist.
     */
    private V2EventInstanceDTO(Parcel parcel) {
        event_id = parcel.readString();
        event_name = parcel.readString();
        instance_type = parcel.readString();
        owner_type = parcel.readString();
        owner_name = parcel.readString();
        owner_id = parcel.readString();
        instance_start_local = parcel.readString();
        instance_end_local = parcel.readString();
        order_location_timezone_offset = parcel.readLong();
        parcel.readStringList(fulfillment_types);
        parcel.readTypedList(locations, V2EventInstanceLocationDTO.CREATOR);
        max_pickup_distance = parcel.readDouble();
        order_cutoff_minutes = parcel.readInt();
        billable_number_state = parcel.readString();
        expense_codes_format = parcel.readString();
        original_amount = parcel.readInt();
        amount_available = parcel.readInt();
        diner_phone = parcel.readString();
        display_budgets = CurrencyUtils.byteToBoolean(parcel.readByte());
        expense_comments_required = CurrencyUtils.byteToBoolean(parcel.readByte());
        allocations_reporting_enabled = CurrencyUtils.byteToBoolean(parcel.readByte());
        allocations_enabled = CurrencyUtils.byteToBoolean(parcel.readByte());
        time_zone = parcel.readString();
        expense_code_alias = parcel.readString();
        relative_start_local = parcel.readString();
        relative_end_local = parcel.readString();
        predefined_reasons_enabled = CurrencyUtils.byteToBoolean(parcel.readByte());
        parcel.readTypedList(predefined_reasons, V2PredefinedReasons.CREATOR);
        expense_code_regex = parcel.readString();
        expense_comment_state = parcel.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        V2EventInstanceDTO that = (V2EventInstanceDTO) o;

        // Double.compare, unlike ==, treats NaN as equal to NaN and treats 0.0 as different from
        // -0.0. The raw alias is compared, so a null alias and one set to Billable number are
        // unequal, even though getExpenseCodeAlias returns the same text for both. Lists compare
        // element by element. V2EventInstanceLocationDTO does not override equals, so two
        // separately built locations with the same values count as different.
        return order_location_timezone_offset == that.order_location_timezone_offset &&
                Double.compare(that.max_pickup_distance, max_pickup_distance) == 0 &&
                order_cutoff_minutes == that.order_cutoff_minutes &&
                original_amount == that.original_amount &&
                amount_available == that.amount_available &&
                display_budgets == that.display_budgets &&
                expense_comments_required == that.expense_comments_required &&
                allocations_reporting_enabled == that.allocations_reporting_enabled &&
                allocations_enabled == that.allocations_enabled &&
                predefined_reasons_enabled == that.predefined_reasons_enabled &&
                Objects.equals(event_id, that.event_id) &&
                Objects.equals(event_name, that.event_name) &&
                Objects.equals(instance_type, that.instance_type) &&
                Objects.equals(owner_type, that.owner_type) &&
                Objects.equals(owner_name, that.owner_name) &&
                Objects.equals(owner_id, that.owner_id) &&
                Objects.equals(instance_start_local, that.instance_start_local) &&
                Objects.equals(instance_end_local, that.instance_end_local) &&
                Objects.equals(fulfillment_types, that.fulfillment_types) &&
                Objects.equals(locations, that.locations) &&
                Objects.equals(billable_number_state, that.billable_number_state) &&
                Objects.equals(expense_codes_format, that.expense_codes_format) &&
                Objects.equals(diner_phone, that.diner_phone) &&
                Objects.equals(time_zone, that.time_zone) &&
                Objects.equals(expense_code_alias, that.expense_code_alias) &&
                Objects.equals(relative_start_local, that.relative_start_local) &&
                Objects.equals(relative_end_local, that.relative_end_local) &&
                Objects.equals(predefined_reasons, that.predefined_reasons) &&
                Objects.equals(expense_code_regex, that.expense_code_regex) &&
                Objects.equals(expense_comment_state, that.expense_comment_state);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes.
        // Objects.hash boxes the primitives into a new array on each call.
        return Objects.hash(event_id, event_name, instance_type, owner_type, owner_name, owner_id,
                instance_start_local, instance_end_local, order_location_timezone_offset,
                fulfillment_types, locations, max_pickup_distance, order_cutoff_minutes,
                billable_number_state, expense_codes_format, original_amount, amount_available,
                diner_phone, display_budgets, expense_comments_required,
                allocations_reporting_enabled, allocations_enabled, time_zone, expense_code_alias,
                relative_start_local, relative_end_local, predefined_reasons_enabled,
                predefined_reasons, expense_code_regex, expense_comment_state);
    }
}
