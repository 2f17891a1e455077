/*
 * Converts a corporate event instance to and from a flat JSON object of thirty keys. It does this
 * through a Gson TypeAdapter nested in an abstract base class whose constructor forwards all
 * thirty values unchanged to its superclass. write walks the instance's getters in a fixed order,
 * sending each non-null value through a per-type adapter and each null to nullValue. read accepts
 * the keys in any order, collects them into locals and builds a Restaurant from them. Twelve
 * volatile fields cache the per-type adapters. Each is fetched lazily from the supplied Gson the
 * first time any key of that type is written or read, and the two paths share them.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.garvotia.corporate.allocation.AllocationChannel;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.corporate.allocation.WindowUnit;
import com.garvotia.checkout.model.CheckoutStep;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

abstract class ExpenseEventSettings extends CorporateLineOfCreditResponseModel {

    /**
     * The thirty parameters are in the same order in which the adapter's read passes its locals to
     * Restaurant; this constructor adds no checks of its own, so nulls and empty lists reach the
     * superclass as given.
     */
    ExpenseEventSettings(String eventId, String eventName, WindowUnit instanceType, AllocationChannel ownerType,
            String ownerName, String ownerId, DateTime instanceStartLocal, DateTime instanceEndLocal,
            Integer orderLocationTimezoneOffset, List<CheckoutStep> fulfillmentTypes,
            List<CorporateAddress> addresses, Double maxPickupDistance, Integer orderCutoffMinutes,
            ValidationMode billableNumberState, String expenseCodesFormat, Integer originalAmount,
            Integer amountAvailable, String dinerPhone, Boolean displayBudgets, Boolean expenseCommentsRequired,
            Boolean allocationsReportingEnabled, Boolean allocationsEnabled, String timeZone,
            String expenseCodeAlias, String relativeStartLocal, String relativeEndLocal,
            Boolean predefinedReasonsEnabled, List<PredefinedReason> predefinedReasons, String expenseCodeRegex,
            RequirementLevel expenseCommentState) {
        super(eventId, eventName, instanceType, ownerType, ownerName, ownerId, instanceStartLocal, instanceEndLocal,
                orderLocationTimezoneOffset, fulfillmentTypes, addresses, maxPickupDistance, orderCutoffMinutes,
                billableNumberState, expenseCodesFormat, originalAmount, amountAvailable, dinerPhone,
                displayBudgets, expenseCommentsRequired, allocationsReportingEnabled, allocationsEnabled, timeZone,
                expenseCodeAlias, relativeStartLocal, relativeEndLocal, predefinedReasonsEnabled,
                predefinedReasons, expenseCodeRegex, expenseCommentState);
    }

    /**
     * The adapter's only mutable state is the adapter cache below; each write or read call keeps
     * its values in locals, so calls do not see each other's data.
     */
    public static final class ExpenseEventSettingsAdapter extends TypeAdapter<CorporateEventInstance> {
        private final Gson gson;
        /**
         * Serves all eleven String keys, such as event_id, owner_id, time_zone and
         * expense_code_regex; whichever of them is handled first, on either path, fills it for the
         * rest.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<WindowUnit> instanceTypeAdapter;
        private volatile TypeAdapter<AllocationChannel> ownerTypeAdapter;
        /**
         * Serves both instance_start_local and instance_end_local, so their JSON format is
         * whatever the supplied Gson resolves for DateTime and is not set in this class.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        /**
         * Serves the four Integer keys; for example, writing order_location_timezone_offset first
         * caches the adapter that amount_available later reuses.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Each list type has its own field because the element types differ; these adapters come
         * from a parameterized TypeToken, which is why their fetch sites need an unchecked cast.
         */
        private volatile TypeAdapter<List<CheckoutStep>> fulfillmentTypesAdapter;
        private volatile TypeAdapter<List<CorporateAddress>> locationsAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<ValidationMode> billableNumberStateAdapter;
        /**
         * Serves the five Boolean keys, from display_budgets to predefined_reasons_enabled.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<List<PredefinedReason>> predefinedReasonsAdapter;
        private volatile TypeAdapter<RequirementLevel> expenseCommentStateAdapter;

        /**
         * Only stores the Gson; every adapter is requested from it later, the first time a key of
         * that type is written or read.
         */
        public ExpenseEventSettingsAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, CorporateEventInstance rmodel) throws IOException {
            // A null instance becomes a JSON null rather than an object whose thirty keys are all
            // null.
            if (rmodel == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Each key is named before its value is decided, so a null getter result still follows
            // its name; whether that name-null pair appears in the output depends on the writer's
            // serializeNulls setting.
            writer.name("event_id");
            if (rmodel.getEventId() == null) {
                writer.nullValue();
            } else {
                // The cache is read once into a local so the check and the use see one reference;
                // if two threads both find it null, both fetch from Gson and the last store stays.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getEventId());
            }
            writer.name("event_name");
            if (rmodel.getEventName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getEventName());
            }
            // instance_type is written by whatever adapter the Gson resolves for WindowUnit, so
            // its JSON form is decided by that adapter, not here.
            writer.name("instance_type");
            if (rmodel.getInstanceType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<WindowUnit> windowUnitTypeAdapter = this.instanceTypeAdapter;
                if (windowUnitTypeAdapter == null) {
                    windowUnitTypeAdapter = this.gson.getAdapter(WindowUnit.class);
                    this.instanceTypeAdapter = windowUnitTypeAdapter;
                }
                windowUnitTypeAdapter.write(writer, rmodel.getInstanceType());
            }
            // owner_type gets its own cached adapter for AllocationChannel, separate from the
            // String adapter used by owner_name and owner_id.
            writer.name("owner_type");
            if (rmodel.getOwnerType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<AllocationChannel> ownerTypeTypeAdapter = this.ownerTypeAdapter;
                if (ownerTypeTypeAdapter == null) {
                    ownerTypeTypeAdapter = this.gson.getAdapter(AllocationChannel.class);
                    this.ownerTypeAdapter = ownerTypeTypeAdapter;
                }
                ownerTypeTypeAdapter.write(writer, rmodel.getOwnerType());
            }
            writer.name("owner_name");
            if (rmodel.getOwnerName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getOwnerName());
            }
            writer.name("owner_id");
            if (rmodel.getOwnerId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getOwnerId());
            }
            // The start and end times share one cached DateTime adapter, so whichever is non-null
            // first triggers the fetch.
            writer.name("instance_start_local");
            if (rmodel.getInstanceStartLocal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeTypeAdapter = this.dateTimeAdapter;
                if (dateTimeTypeAdapter == null) {
                    dateTimeTypeAdapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeTypeAdapter;
                }
                dateTimeTypeAdapter.write(writer, rmodel.getInstanceStartLocal());
            }
            writer.name("instance_end_local");
            if (rmodel.getInstanceEndLocal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeTypeAdapter = this.dateTimeAdapter;
                if (dateTimeTypeAdapter == null) {
                    dateTimeTypeAdapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeTypeAdapter;
                }
                dateTimeTypeAdapter.write(writer, rmodel.getInstanceEndLocal());
            }
            // The offset is written as whatever the Integer adapter produces, for example -300
            // stays -300; no unit conversion or range check happens here.
            writer.name("order_location_timezone_offset");
            if (rmodel.getOrderLocationTimezoneOffset() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(writer, rmodel.getOrderLocationTimezoneOffset());
            }
            // A null list is written as null, but read turns a null or absent fulfillment_types
            // into an empty list, so a null list comes back empty after a write and read.
            writer.name("fulfillment_types");
            if (rmodel.getFulfillmentTypes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<CheckoutStep>> listTypeAdapter = this.fulfillmentTypesAdapter;
                if (listTypeAdapter == null) {
                    // getParameterized returns TypeToken<?>, so getAdapter yields TypeAdapter<?>
                    // and the cast is unchecked; it matches because the token describes exactly a
                    // List of CheckoutStep.
                    listTypeAdapter = (TypeAdapter<List<CheckoutStep>>) this.gson.getAdapter(
                        TypeToken.getParameterized(List.class, CheckoutStep.class));
                    this.fulfillmentTypesAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(writer, rmodel.getFulfillmentTypes());
            }
            // The JSON key is locations, although the value comes from getAddresses; read maps the
            // same key back to the addresses argument, so renaming the key on one side alone
            // breaks the match.
            writer.name("locations");
            if (rmodel.getAddresses() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<CorporateAddress>> listTypeAdapter = this.locationsAdapter;
                if (listTypeAdapter == null) {
                    // Same cast reasoning as for fulfillment_types, with CorporateAddress as the
                    // element type; each element is written by the adapter that Gson resolves for
                    // that type.
                    listTypeAdapter = (TypeAdapter<List<CorporateAddress>>) this.gson.getAdapter(
                        TypeToken.getParameterized(List.class, CorporateAddress.class));
                    this.locationsAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(writer, rmodel.getAddresses());
            }
            // The Double adapter writes the stored value as a JSON number, for example 2.5 as 2.5.
            writer.name("max_pickup_distance");
            if (rmodel.getMaxPickupDistance() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
                if (doubleTypeAdapter == null) {
                    doubleTypeAdapter = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleTypeAdapter;
                }
                doubleTypeAdapter.write(writer, rmodel.getMaxPickupDistance());
            }
            // Uses the same Integer adapter as the offset above; a cutoff of 30 is written as 30.
            writer.name("order_cutoff_minutes");
            if (rmodel.getOrderCutoffMinutes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(writer, rmodel.getOrderCutoffMinutes());
            }
            // billable_number_state has its own cached adapter for ValidationMode; its JSON form
            // comes from that adapter.
            writer.name("billable_number_state");
            if (rmodel.getBillableNumberState() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<ValidationMode> validationModeTypeAdapter = this.billableNumberStateAdapter;
                if (validationModeTypeAdapter == null) {
                    validationModeTypeAdapter = this.gson.getAdapter(ValidationMode.class);
                    this.billableNumberStateAdapter = validationModeTypeAdapter;
                }
                validationModeTypeAdapter.write(writer, rmodel.getBillableNumberState());
            }
            // The format text is written as an ordinary String; it is not parsed or checked here.
            writer.name("expense_codes_format");
            if (rmodel.getExpenseCodesFormat() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getExpenseCodesFormat());
            }
            // original_amount and amount_available are written as plain JSON numbers with no
            // scaling, so 1500 is written as 1500.
            writer.name("original_amount");
            if (rmodel.getOriginalAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(writer, rmodel.getOriginalAmount());
            }
            writer.name("amount_available");
            if (rmodel.getAmountAvailable() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(writer, rmodel.getAmountAvailable());
            }
            // The phone value is written as given, with no formatting or validation.
            writer.name("diner_phone");
            if (rmodel.getDinerPhone() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getDinerPhone());
            }
            // The five Boolean keys from here on share one cached adapter; any of them being
            // non-null fills it.
            writer.name("display_budgets");
            if (rmodel.getDisplayBudgets() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(writer, rmodel.getDisplayBudgets());
            }
            writer.name("expense_comments_required");
            if (rmodel.getExpenseCommentsRequired() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(writer, rmodel.getExpenseCommentsRequired());
            }
            writer.name("allocations_reporting_enabled");
            if (rmodel.getAllocationsReportingEnabled() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(writer, rmodel.getAllocationsReportingEnabled());
            }
            writer.name("allocations_enabled");
            if (rmodel.getAllocationsEnabled() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(writer, rmodel.getAllocationsEnabled());
            }
            // time_zone is a plain String here; it is not parsed or compared with the DateTime
            // values written above.
            writer.name("time_zone");
            if (rmodel.getTimeZone() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getTimeZone());
            }
            writer.name("expense_code_alias");
            if (rmodel.getExpenseCodeAlias() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getExpenseCodeAlias());
            }
            // relative_start_local and relative_end_local go through the String adapter, unlike
            // instance_start_local and instance_end_local, which use the DateTime adapter.
            writer.name("relative_start_local");
            if (rmodel.getRelativeStartLocal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getRelativeStartLocal());
            }
            writer.name("relative_end_local");
            if (rmodel.getRelativeEndLocal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getRelativeEndLocal());
            }
            writer.name("predefined_reasons_enabled");
            if (rmodel.getPredefinedReasonsEnabled() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(writer, rmodel.getPredefinedReasonsEnabled());
            }
            // Like the other two lists, a null value here is written as null but reads back as an
            // empty list.
            writer.name("predefined_reasons");
            if (rmodel.getPredefinedReasons() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<PredefinedReason>> listTypeAdapter = this.predefinedReasonsAdapter;
                if (listTypeAdapter == null) {
                    // Unchecked cast for the same reason as the other list adapters, with
                    // PredefinedReason as the element type.
                    listTypeAdapter = (TypeAdapter<List<PredefinedReason>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PredefinedReason.class));
                    this.predefinedReasonsAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(writer, rmodel.getPredefinedReasons());
            }
            // The pattern text is written as an ordinary String; it is not compiled or checked
            // here.
            writer.name("expense_code_regex");
            if (rmodel.getExpenseCodeRegex() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getExpenseCodeRegex());
            }
            // expense_comment_state uses a separate cached adapter for RequirementLevel; its JSON
            // form comes from that adapter.
            writer.name("expense_comment_state");
            if (rmodel.getExpenseCommentState() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<RequirementLevel> requirementLevelTypeAdapter = this.expenseCommentStateAdapter;
                if (requirementLevelTypeAdapter == null) {
                    requirementLevelTypeAdapter = this.gson.getAdapter(RequirementLevel.class);
                    this.expenseCommentStateAdapter = requirementLevelTypeAdapter;
                }
                requirementLevelTypeAdapter.write(writer, rmodel.getExpenseCommentState());
            }
            // Closes the object after the thirty keys in the fixed order above; read does not
            // depend on this order.
            writer.endObject();
        }

        @Override
        public CorporateEventInstance read(JsonReader reader) throws IOException {
            // A JSON null in place of the object returns null; any other token that is not an
            // object start makes beginObject throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Each scalar local starts as null, so a key that is absent from the JSON reaches the
            // constructor as null.
            String eventId = null;
            String eventName = null;
            WindowUnit instanceType = null;
            AllocationChannel ownerType = null;
            String ownerName = null;
            String ownerId = null;
            DateTime instanceStartLocal = null;
            DateTime instanceEndLocal = null;
            Integer orderLocationTimezoneOffset = null;
            // List fields stay empty when absent or null in the JSON.
            List<CheckoutStep> fulfillmentTypes = Collections.emptyList();
            // For an absent key, the value passed on is the immutable Collections.emptyList, not a
            // fresh mutable list.
            List<CorporateAddress> addresses = Collections.emptyList();
            Double maxPickupDistance = null;
            Integer orderCutoffMinutes = null;
            ValidationMode billableNumberState = null;
            String expenseCodesFormat = null;
            Integer originalAmount = null;
            Integer amountAvailable = null;
            String dinerPhone = null;
            Boolean displayBudgets = null;
            Boolean expenseCommentsRequired = null;
            Boolean allocationsReportingEnabled = null;
            Boolean allocationsEnabled = null;
            String timeZone = null;
            String expenseCodeAlias = null;
            String relativeStartLocal = null;
            String relativeEndLocal = null;
            Boolean predefinedReasonsEnabled = null;
            List<PredefinedReason> predefinedReasons = Collections.emptyList();
            String expenseCodeRegex = null;
            RequirementLevel expenseCommentState = null;
            // Keys may come in any order; each value is consumed exactly once, by nextNull, a
            // typed adapter or skipValue, which leaves the reader on the next name or on the
            // closing brace.
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null under any key, including an unknown one, is consumed before the switch,
                // so the local keeps its default: {"original_amount":null} leaves originalAmount
                // null and {"locations":null} leaves addresses empty.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // A repeated key is read again and overwrites the earlier value, so
                    // {"event_id":"a","event_id":"b"} ends with eventId "b".
                    switch (nextName) {
                        case "event_id": {
                            // Read uses the same cache fields as write, so an adapter fetched
                            // while writing is reused here and the reverse.
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            eventId = stringTypeAdapter.read(reader);
                            break;
                        }
                        case "event_name": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            eventName = stringTypeAdapter.read(reader);
                            break;
                        }
                        case "instance_type": {
                            // Whatever the WindowUnit adapter returns is kept as is, including
                            // null; no further check is made here.
                            TypeAdapter<WindowUnit> windowUnitTypeAdapter = this.instanceTypeAdapter;
                            if (windowUnitTypeAdapter == null) {
                                windowUnitTypeAdapter = this.gson.getAdapter(WindowUnit.class);
                                this.instanceTypeAdapter = windowUnitTypeAdapter;
                            }
                            instanceType = windowUnitTypeAdapter.read(reader);
                            break;
                        }
                        case "owner_type": {
                            TypeAdapter<AllocationChannel> ownerTypeTypeAdapter = this.ownerTypeAdapter;
                            if (ownerTypeTypeAdapter == null) {
                                ownerTypeTypeAdapter = this.gson.getAdapter(AllocationChannel.class);
                                this.ownerTypeAdapter = ownerTypeTypeAdapter;
                            }
                            ownerType = ownerTypeTypeAdapter.read(reader);
                            break;
                        }
                        case "owner_name": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            ownerName = stringTypeAdapter.read(reader);
                            break;
                        }
                        case "owner_id": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            ownerId = stringTypeAdapter.read(reader);
                            break;
                        }
                        // Both time keys parse through the one cached DateTime adapter; a text the
                        // adapter cannot parse fails inside that adapter, not here.
                        case "instance_start_local": {
                            TypeAdapter<DateTime> dateTimeTypeAdapter = this.dateTimeAdapter;
                            if (dateTimeTypeAdapter == null) {
                                dateTimeTypeAdapter = this.gson.getAdapter(DateTime.class);
                                this.dateTimeAdapter = dateTimeTypeAdapter;
                            }
                            instanceStartLocal = dateTimeTypeAdapter.read(reader);
                            break;
                        }
                        case "instance_end_local": {
                            TypeAdapter<DateTime> dateTimeTypeAdapter = this.dateTimeAdapter;
                            if (dateTimeTypeAdapter == null) {
                                dateTimeTypeAdapter = this.gson.getAdapter(DateTime.class);
                                this.dateTimeAdapter = dateTimeTypeAdapter;
                            }
                            instanceEndLocal = dateTimeTypeAdapter.read(reader);
                            break;
                        }
                        // The offset keeps the Integer the adapter returns; no range check is
                        // made, so any int value is accepted.
                        case "order_location_timezone_offset": {
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            orderLocationTimezoneOffset = integerTypeAdapter.read(reader);
                            break;
                        }
                        case "fulfillment_types": {
                            TypeAdapter<List<CheckoutStep>> listTypeAdapter = this.fulfillmentTypesAdapter;
                            if (listTypeAdapter == null) {
                                listTypeAdapter = (TypeAdapter<List<CheckoutStep>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, CheckoutStep.class));
                                this.fulfillmentTypesAdapter = listTypeAdapter;
                            }
                            // A present list replaces the empty default with the adapter's result;
                            // an empty JSON array yields whatever empty list that adapter builds.
                            fulfillmentTypes = listTypeAdapter.read(reader);
                            break;
                        }
                        // The locations key fills the addresses local, matching the key name used
                        // by write.
                        case "locations": {
                            TypeAdapter<List<CorporateAddress>> listTypeAdapter = this.locationsAdapter;
                            if (listTypeAdapter == null) {
                                listTypeAdapter = (TypeAdapter<List<CorporateAddress>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, CorporateAddress.class));
                                this.locationsAdapter = listTypeAdapter;
                            }
                            addresses = listTypeAdapter.read(reader);
                            break;
                        }
                        // max_pickup_distance accepts any JSON number the Double adapter reads;
                        // for example, 2 becomes 2.0.
                        case "max_pickup_distance": {
                            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
                            if (doubleTypeAdapter == null) {
                                doubleTypeAdapter = this.gson.getAdapter(Double.class);
                                this.doubleAdapter = doubleTypeAdapter;
                            }
                            maxPickupDistance = doubleTypeAdapter.read(reader);
                            break;
                        }
                        case "order_cutoff_minutes": {
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            orderCutoffMinutes = integerTypeAdapter.read(reader);
                            break;
                        }
                        case "billable_number_state": {
                            TypeAdapter<ValidationMode> validationModeTypeAdapter = this.billableNumberStateAdapter;
                            if (validationModeTypeAdapter == null) {
                                validationModeTypeAdapter = this.gson.getAdapter(ValidationMode.class);
                                this.billableNumberStateAdapter = validationModeTypeAdapter;
                            }
                            billableNumberState = validationModeTypeAdapter.read(reader);
                            break;
                        }
                        case "expense_codes_format": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            expenseCodesFormat = stringTypeAdapter.read(reader);
                            break;
                        }
                        // original_amount and amount_available reuse the same Integer adapter; a
                        // value of 1500 is kept as 1500 with no scaling.
                        case "original_amount": {
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            originalAmount = integerTypeAdapter.read(reader);
                            break;
                        }
                        case "amount_available": {
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            amountAvailable = integerTypeAdapter.read(reader);
                            break;
                        }
                        case "diner_phone": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            dinerPhone = stringTypeAdapter.read(reader);
                            break;
                        }
                        // The five Boolean keys share one cached adapter; each sets only its own
                        // local.
                        case "display_budgets": {
                            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter;
                            }
                            displayBudgets = booleanTypeAdapter.read(reader);
                            break;
                        }
                        case "expense_comments_required": {
                            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter;
                            }
                            expenseCommentsRequired = booleanTypeAdapter.read(reader);
                            break;
                        }
                        case "allocations_reporting_enabled": {
                            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter;
                            }
                            allocationsReportingEnabled = booleanTypeAdapter.read(reader);
                            break;
                        }
                        case "allocations_enabled": {
                            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter;
                            }
                            allocationsEnabled = booleanTypeAdapter.read(reader);
                            break;
                        }
                        // time_zone is kept as raw text, with no parsing into a zone.
                        case "time_zone": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            timeZone = stringTypeAdapter.read(reader);
                            break;
                        }
                        case "expense_code_alias": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            expenseCodeAlias = stringTypeAdapter.read(reader);
                            break;
                        }
                        // The relative start and end values stay as raw Strings and are not
                        // checked against instance_start_local or instance_end_local.
                        case "relative_start_local": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            relativeStartLocal = stringTypeAdapter.read(reader);
                            break;
                        }
                        case "relative_end_local": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            relativeEndLocal = stringTypeAdapter.read(reader);
                            break;
                        }
                        case "predefined_reasons_enabled": {
                            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter;
                            }
                            predefinedReasonsEnabled = booleanTypeAdapter.read(reader);
                            break;
                        }
                        // A present predefined_reasons array replaces the empty default;
                        // predefined_reasons_enabled is read separately, and nothing here checks
                        // the two against each other.
                        case "predefined_reasons": {
                            TypeAdapter<List<PredefinedReason>> listTypeAdapter = this.predefinedReasonsAdapter;
                            if (listTypeAdapter == null) {
                                listTypeAdapter = (TypeAdapter<List<PredefinedReason>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, PredefinedReason.class));
                                this.predefinedReasonsAdapter = listTypeAdapter;
                            }
                            predefinedReasons = listTypeAdapter.read(reader);
                            break;
                        }
                        // The pattern is stored as text and not compiled, so an invalid pattern
                        // passes through unchanged.
                        case "expense_code_regex": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            expenseCodeRegex = stringTypeAdapter.read(reader);
                            break;
                        }
                        // expense_comment_state keeps whatever the RequirementLevel adapter
                        // returns, including null.
                        case "expense_comment_state": {
                            TypeAdapter<RequirementLevel> requirementLevelTypeAdapter = this.expenseCommentStateAdapter;
                            if (requirementLevelTypeAdapter == null) {
                                requirementLevelTypeAdapter = this.gson.getAdapter(RequirementLevel.class);
                                this.expenseCommentStateAdapter = requirementLevelTypeAdapter;
                            }
                            expenseCommentState = requirementLevelTypeAdapter.read(reader);
                            break;
                        }
                        default: {
                            // An unknown key with a non-null value is skipped whole, so
                            // {"extra":{"a":[1,2]}} is consumed in one call and parsing continues
                            // at the next key.
                            reader.skipValue();
                            break;
                        }
                    }
                }
            }
            // endObject succeeds only once every value up to the closing brace has been consumed,
            // which the loop ensures.
            reader.endObject();
            // The thirty locals are passed by position, and several neighbours share a type, such
            // as ownerName and ownerId or originalAmount and amountAvailable; swapping two of them
            // would still compile and would silently exchange their values.
            return new Restaurant(
                eventId,
                eventName,
                instanceType,
                ownerType,
                ownerName,
                ownerId,
                instanceStartLocal,
                instanceEndLocal,
                orderLocationTimezoneOffset,
                fulfillmentTypes,
                addresses,
                maxPickupDistance,
                orderCutoffMinutes,
                billableNumberState,
                expenseCodesFormat,
                originalAmount,
                amountAvailable,
                dinerPhone,
                displayBudgets,
                expenseCommentsRequired,
                allocationsReportingEnabled,
                allocationsEnabled,
                timeZone,
                expenseCodeAlias,
                relativeStartLocal,
                relativeEndLocal,
                predefinedReasonsEnabled,
                predefinedReasons,
                expenseCodeRegex,
                expenseCommentState);
        }
    }
}
