/*
 * Converts allocated diner credits to and from JSON through Gson. The constructor only passes its
 * fifteen values on to AllocatedDinerCreditValue. The real work is in GsonAdapter. Its write
 * method emits one JSON object whose keys follow the getters, and hands the list and the two enum
 * fields to adapters that were fetched from Gson once, at construction. Its read method walks an
 * object, with keys in any order, back into those fifteen values. The adapter accepts any
 * AllocatedDinerCredit for writing but always reads back this class, so the key strings in write
 * and read must stay identical.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The concrete AllocatedDinerCredit, and the Gson adapter that stores it as a flat JSON object
 * keyed by property name.
 */
final class AutoValue_CreditSplitDinerModel extends AllocatedDinerCreditValue {

    AutoValue_CreditSplitDinerModel(String eventId, List<String> eventInstanceIds, String dinerId, String dinerName,
                                    String dinerEmail, int amountAvailable, int amountAllocated, boolean isCurrentUser,
                                    String expenseCode, ValidationMode billableNumberState, String expenseCodeAlias,
                                    String expenseCodeRegex, RequirementLevel expenseCommentState, String expenseComments,
                                    String predefinedExpenseReason) {
        super(eventId, eventInstanceIds, dinerId, dinerName, dinerEmail, amountAvailable, amountAllocated, isCurrentUser,
                expenseCode, billableNumberState, expenseCodeAlias, expenseCodeRegex, expenseCommentState, expenseComments,
                predefinedExpenseReason);
    }

    static final class GsonAdapter extends TypeAdapter<AllocatedDinerCredit> {
        /**
         * Fetched once for List<String> through a parameterized TypeToken, because List.class
         * alone loses the String element type to erasure.
         */
        private final TypeAdapter<List<String>> listAdapter;
        private final TypeAdapter<ValidationMode> validationModeAdapter;
        private final TypeAdapter<RequirementLevel> requirementLevelAdapter;

        /**
         * getAdapter on the TypeToken<?> from getParameterized yields an unknown-typed adapter, so
         * a cast is needed; it is unchecked only in form, since the token was built for
         * List<String>.
         */
        @SuppressWarnings("unchecked")
        GsonAdapter(Gson gson) {
            this.listAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            this.validationModeAdapter = gson.getAdapter(ValidationMode.class);
            this.requirementLevelAdapter = gson.getAdapter(RequirementLevel.class);
        }

        @Override
        public void write(JsonWriter out, AllocatedDinerCredit credit) throws IOException {
            // A null credit becomes JSON null rather than an empty object, which the null check at
            // the top of read turns back into null.
            if (credit == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Null strings from the getters reach JsonWriter as null values; they are either
            // written as JSON null or left out, and read turns both cases back into null.
            out.name("eventId").value(credit.getEventId());
            out.name("eventInstanceIds");
            listAdapter.write(out, credit.getEventInstanceIds());
            out.name("dinerId").value(credit.getDinerId());
            out.name("dinerName").value(credit.getDinerName());
            out.name("dinerEmail").value(credit.getDinerEmail());
            out.name("amountAvailable").value(credit.getAmountAvailable());
            out.name("amountAllocated").value(credit.getAmountAllocated());
            // The key is currentUser, not isCurrentUser; read must look for the same spelling or
            // the flag silently comes back false.
            out.name("currentUser").value(credit.isCurrentUser());
            out.name("expenseCode").value(credit.getExpenseCode());
            out.name("billableNumberState");
            // Enum values go through Gson's enum adapter, which also writes a null state as null.
            validationModeAdapter.write(out, credit.getBillableNumberState());
            out.name("expenseCodeAlias").value(credit.getExpenseCodeAlias());
            out.name("expenseCodeRegex").value(credit.getExpenseCodeRegex());
            out.name("expenseCommentState");
            requirementLevelAdapter.write(out, credit.getExpenseCommentState());
            out.name("expenseComments").value(credit.getExpenseComments());
            out.name("predefinedExpenseReason").value(credit.getPredefinedExpenseReason());
            out.endObject();
        }

        @Override
        public AllocatedDinerCredit read(JsonReader in) throws IOException {
            // Consuming the null token is required; returning without nextNull would leave the
            // reader positioned on it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // These are the values for any key that is missing or null. For example,
            // {"amountAllocated":500} yields amountAvailable 0, amountAllocated 500, currentUser
            // false, and every string, list and enum null.
            String eventId = null;
            List<String> eventInstanceIds = null;
            String dinerId = null;
            String dinerName = null;
            String dinerEmail = null;
            int amountAvailable = 0;
            int amountAllocated = 0;
            boolean isCurrentUser = false;
            String expenseCode = null;
            ValidationMode billableNumberState = null;
            String expenseCodeAlias = null;
            String expenseCodeRegex = null;
            RequirementLevel expenseCommentState = null;
            String expenseComments = null;
            String predefinedExpenseReason = null;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Null values are consumed and skipped here, so each field keeps its default and
                // the branches below can call nextString or nextInt without a null check.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may arrive in any order, and a repeated key keeps its last value.
                switch (name) {
                    case "eventId": eventId = in.nextString(); break;
                    case "eventInstanceIds": eventInstanceIds = listAdapter.read(in); break;
                    case "dinerId": dinerId = in.nextString(); break;
                    case "dinerName": dinerName = in.nextString(); break;
                    case "dinerEmail": dinerEmail = in.nextString(); break;
                    // nextInt accepts an integral number or numeric string, but throws
                    // NumberFormatException for values like 12.5 or anything beyond int range.
                    case "amountAvailable": amountAvailable = in.nextInt(); break;
                    case "amountAllocated": amountAllocated = in.nextInt(); break;
                    case "currentUser": isCurrentUser = in.nextBoolean(); break;
                    case "expenseCode": expenseCode = in.nextString(); break;
                    case "billableNumberState": billableNumberState = validationModeAdapter.read(in); break;
                    case "expenseCodeAlias": expenseCodeAlias = in.nextString(); break;
                    case "expenseCodeRegex": expenseCodeRegex = in.nextString(); break;
                    case "expenseCommentState": expenseCommentState = requirementLevelAdapter.read(in); break;
                    case "expenseComments": expenseComments = in.nextString(); break;
                    case "predefinedExpenseReason": predefinedExpenseReason = in.nextString(); break;
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not fail the read.
                    default: in.skipValue(); break;
                }
            }
            in.endObject();
            // Whatever subtype was written, the result is always this concrete class.
            return new AutoValue_CreditSplitDinerModel(eventId, eventInstanceIds, dinerId, dinerName, dinerEmail,
                    amountAvailable, amountAllocated, isCurrentUser, expenseCode, billableNumberState, expenseCodeAlias,
                    expenseCodeRegex, expenseCommentState, expenseComments, predefinedExpenseReason);
        }
    }
}
