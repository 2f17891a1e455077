/*
 * Final, package-private concrete form of ExpenseEventSettings. Its one constructor takes thirty
 * event settings and forwards them unchanged, in the same order, to the superclass. It adds no
 * fields or behaviour of its own.
 */
package com.garvotia.api.response;

import java.util.List;

import org.joda.time.DateTime;

import com.garvotia.checkout.model.CheckoutStep;
import com.garvotia.corporate.allocation.AllocationChannel;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.corporate.allocation.WindowUnit;

/**
 * Package-private and final, so only this package can create instances and no subclass can change
 * the forwarding.
 */
final class Restaurant extends ExpenseEventSettings {
    /**
     * Boxed parameters such as rating, sequence, priority and the Boolean flags may be null here;
     * this constructor passes nulls through without checking them.
     */
    Restaurant(final String eventId,
               final String eventName,
               final WindowUnit windowUnit,
               final AllocationChannel allocationChannel,
               final String ownerType,
               final String ownerName,
               final DateTime instanceStartLocal,
               final DateTime instanceEndLocal,
               final Integer orderLocationTimezoneOffset,
               final List<CheckoutStep> checkoutSteps,
               final List<CorporateAddress> addresses,
               final Double rating,
               final Integer orderCutoffMinutes,
               final ValidationMode validationMode,
               final String billableNumberState,
               final Integer sequence,
               final Integer priority,
               final String expenseCodeAlias,
               final Boolean allocationsEnabled,
               final Boolean allocationsReportingEnabled,
               final Boolean displayBudgets,
               final Boolean budgetExhausted,
               final String dinerPhone,
               final String timeZone,
               final String relativeStartLocal,
               final String relativeEndLocal,
               final Boolean requiresApproval,
               final List<PredefinedReason> predefinedReasons,
               final String ownerId,
               final RequirementLevel requirementLevel) {
        // Argument order must match the superclass exactly. Many neighbours share a type, such as
        // ownerType and ownerName, or allocationsEnabled, allocationsReportingEnabled,
        // displayBudgets and budgetExhausted, so a swap still compiles but sets the wrong setting.
        super(eventId, eventName, windowUnit, allocationChannel, ownerType, ownerName,
                instanceStartLocal, instanceEndLocal, orderLocationTimezoneOffset, checkoutSteps, addresses,
                rating, orderCutoffMinutes, validationMode, billableNumberState, sequence, priority, expenseCodeAlias,
                allocationsEnabled, allocationsReportingEnabled, displayBudgets, budgetExhausted, dinerPhone, timeZone,
                relativeStartLocal, relativeEndLocal, requiresApproval, predefinedReasons, ownerId, requirementLevel);
    }
}
