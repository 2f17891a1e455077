/*
 * Builds the AllocatedDinerCredit for a submitted coworker from the API's event instances. Only
 * the first instance is read; its null fields are replaced by an empty string, zero or DISABLED,
 * and its instance ids are looked up in the co-occurring map. An empty instance list yields a
 * placeholder credit in which every field is blank, zero, empty or disabled.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.api.response.CorporateEventInstance;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CartItemMapper {

    CartItemMapper() {
    }

    public AllocatedDinerCredit toCartItem(final String dinerId, final String dinerName,
                                           final String dinerEmail,
                                           final Map<String, List<String>> coOccurringEventIds,
                                           final List<CorporateEventInstance> eventInstances,
                                           final boolean splitEnabled) {
        if (!eventInstances.isEmpty()) {
            // Any further instances in the list are ignored.
            CorporateEventInstance corporateEventInstance = eventInstances.get(0);
            String eventId = StringUtils.nullToEmpty(corporateEventInstance.getEventId());
            // A key that is not in the map, including an empty event id, gives a new empty list
            // rather than null.
            List<String> instanceIds = coOccurringEventIds.get(eventId);
            if (instanceIds == null) {
                instanceIds = new ArrayList<>();
            }
            Integer amountAvailable = corporateEventInstance.getAmountAvailable();
            // The same value fills both amount arguments of create. For example, amountAvailable
            // 1500 gives 1500 for both, and null gives 0 for both.
            int amount = amountAvailable != null ? amountAvailable : 0;
            String expenseCode = StringUtils.nullToEmpty(corporateEventInstance.getExpenseCodeAlias());
            ValidationMode value = corporateEventInstance.getBillableNumberState();
            ValidationMode billableNumberState = value == null ? ValidationMode.DISABLED : value;
            String expenseCodeRegex = StringUtils.nullToEmpty(corporateEventInstance.getExpenseCodeRegex());
            RequirementLevel commentsState = corporateEventInstance.getExpenseCommentState();
            RequirementLevel expenseCommentState = commentsState == null ? RequirementLevel.DISABLED : commentsState;
            return AllocatedDinerCredit.create(eventId, instanceIds, dinerId, dinerName, dinerEmail, amount,
                    amount, billableNumberState, expenseCode, splitEnabled, expenseCodeRegex,
                    expenseCommentState);
        }
        // The placeholder always sets splitEnabled to false, whatever argument was passed.
        return AllocatedDinerCredit.create("", Collections.emptyList(), "", "", "", 0, 0, ValidationMode.DISABLED, "", false, "", RequirementLevel.DISABLED);
    }
}
