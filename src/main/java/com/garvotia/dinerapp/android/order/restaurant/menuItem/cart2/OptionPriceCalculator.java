/*
 * Prices a cart item as its base price plus every selected option in its required and optional
 * choice groups, multiplied by quantity. calculatePrice pulls these inputs from the CartItem and
 * passes them to calculateTotal. calculateTotal sums each group list through sumChoiceGroups and
 * addGroupPrice, reading per-option prices for the fulfillment type from the injected
 * ItemPriceCalculator.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIChoiceGroup;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIOption;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;

import java.util.List;
import java.util.Map;

/**
 * Determines the current price for options added and applies multiplier for quantity.
 */
public class OptionPriceCalculator {

    private final ItemPriceCalculator formatter;

    OptionPriceCalculator(ItemPriceCalculator formatter) {
        this.formatter = formatter;
    }

    public float calculatePrice(CartItem cartItem, FulfillmentType fulfillmentType) {
        return calculateTotal(
                cartItem.getSelections(),
                cartItem.getDetails().getPrice().floatValue(),
                cartItem.getQuantity(),
                cartItem.getDetails().getRequiredChoiceGroups(),
                cartItem.getDetails().getOptionalChoiceGroups(),
                fulfillmentType);
    }

    public float calculateTotal(Map<String, List<String>> selections,
                                 float baseCost,
                                 int quantity,
                                 List<GHSIChoiceGroup> choices,
                                 List<GHSIChoiceGroup> modifiers,
                                 FulfillmentType fulfillmentType) {
        // Both group lists are read against the same selections map. Example: base 8.00, choices
        // 1.50, modifiers 0.50 and quantity 2 give (8.00 + 1.50 + 0.50) * 2 = 20.00.
        float choiceSubtotal = sumChoiceGroups(selections, choices, fulfillmentType);
        float modifierSubtotal = sumChoiceGroups(selections, modifiers, fulfillmentType);
        return (baseCost + choiceSubtotal + modifierSubtotal) * quantity;
    }

    private float sumChoiceGroups(Map<String, List<String>> selections,
                                  List<GHSIChoiceGroup> choiceGroups,
                                  FulfillmentType fulfillmentType) {
        float prices = 0;

        // A null selections map or null group list adds 0 instead of failing.
        if (selections != null && choiceGroups != null) {
            for (GHSIChoiceGroup choiceGroup: choiceGroups) {
                prices = addGroupPrice(selections, prices, choiceGroup, fulfillmentType);
            }
        }

        return prices;
    }

    private float addGroupPrice(Map<String, List<String>> selections,
                                float prices,
                                GHSIChoiceGroup group,
                                FulfillmentType fulfillmentType) {
        // Only a group with an entry under its choice id adds anything. Its variation list is
        // looked up in the same map under the item variation id written as a string.
        if(selections.containsKey(group.getChoiceId())) {
            List<String> variations = selections.get(Integer.toString(group.getItemVariationId()));

            for (final String optionId: selections.get(group.getChoiceId())) {
                GHSIOption opt = group.getOptionById(optionId);

                // Selected ids unknown to this group are skipped.
                if (opt == null) {
                    continue;
                }

                // With no variation entry the plain option price is added. Otherwise one price per
                // selected variation is added, and a null or non-positive price is ignored; for
                // example, variations priced 1.00 and null add 1.00.
                if (variations == null) {
                    prices += formatter.getOptionPrice(opt, fulfillmentType);
                } else {
                    for (final String variation: variations) {
                        Float co = formatter.getVariationalOptionPrice(opt, fulfillmentType, variation);
                        if (co != null && co > 0) {
                            prices += co;
                        }
                    }
                }
            }
        }

        return prices;
    }

}
