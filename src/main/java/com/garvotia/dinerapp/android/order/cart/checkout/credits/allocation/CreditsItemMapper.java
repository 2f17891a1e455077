/*
 * Turns the hits of a coworker search result into CoworkerItem entries, in hit order. Each entry
 * carries the coworker's id, name, e-mail and whether budget remains, and hits with incomplete
 * data are dropped.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.api.response.CorporateDiner;
import com.garvotia.api.response.SearchResults;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CoworkerItem;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditsItemMapper {


    CreditsItemMapper() {}

    public List<CoworkerItem> toCreditItems(SearchResults searchResults) {
        List<CoworkerItem> creditItems = new ArrayList<>();
        List<CorporateDiner> coworkers = searchResults.getHits();

        for (CorporateDiner coworker : coworkers) {
            // Null names and e-mail become empty strings and are then trimmed, so a field holding
            // only spaces counts as missing in the check below.
            String firstName = StringUtils.nullToEmpty(coworker.getFirstName()).trim();
            String lastName = StringUtils.nullToEmpty(coworker.getLastName()).trim();
            String email = StringUtils.nullToEmpty(coworker.getEmail()).trim();
            // The item stores whether the coworker still has budget, which is the inverse of the
            // exhausted flag.
            boolean hasBudget = !coworker.getBudgetExhausted();
            // The id is made null-safe but is not trimmed, so unlike the other fields an id of
            // only spaces still passes the check below.
            String dinerId = StringUtils.nullToEmpty(coworker.getDinerId());

            // Coworkers missing a name, e-mail or id are skipped
            if(!firstName.isEmpty() && !lastName.isEmpty() && !email.isEmpty() && !dinerId.isEmpty()){
                CoworkerItem item = CoworkerItem.create(
                        dinerId,
                        firstName + "" + lastName,
                        email,
                        hasBudget);
                creditItems.add(item);
            }
        }
        return creditItems;
    }
}
