/*
 * Final concrete subclass of AbstractDiner that adds nothing. It forwards the diner id, first and
 * last name, email, event ids, exhausted-budget references and the budget-exhausted flag to the
 * superclass in order.
 */
package com.garvotia.api.response;

import java.util.List;

final class MenuSectionImpl extends AbstractDiner {
    MenuSectionImpl(final String dinerId,
                    final String firstName,
                    final String lastName,
                    final String email,
                    final List<String> eventIds,
                    final List<EventInstanceReference> exhaustedBudget,
                    final boolean budgetExhausted) {
        super(dinerId, firstName, lastName, email, eventIds, exhaustedBudget, budgetExhausted);
    }
}
