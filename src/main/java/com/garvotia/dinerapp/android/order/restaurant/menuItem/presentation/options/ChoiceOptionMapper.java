/*
 * Turns one menu option within a choice group into a ChoiceOptionModel for a single option row,
 * working out its label, price text, colors, checked state and which selection indicator shows.
 * toModel is the only entry point; it calls the private helpers, each of which reads the group,
 * the option and the map of selected option ids, and the injected calculator supplies the prices.
 * Nothing is cached between calls, so each row is mapped only from the inputs given.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIChoiceGroup;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIOption;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoiceOptionMapper {

    private final Context context;
    private final ItemPriceCalculator priceCalculator;

    ChoiceOptionMapper(Context context, ItemPriceCalculator priceCalculator) {
        this.context = context;
        this.priceCalculator = priceCalculator;
    }

    public ChoiceOptionModel toModel(GHSIChoiceGroup choiceGroup, GHSIOption item, Map<String, List<String>> selectedOptions, FulfillmentType fulfillment) {
        // Exactly one indicator shows: a group whose maximum is 1 gets a radio button, and any
        // other maximum gets a checkbox.
        int checkBoxVisibility = getCheckboxVisibility(choiceGroup);
        int radioVisibility = getRadioVisibility(choiceGroup);
        String description = readTrimmedDescription(item);
        // The price is looked up in the selected-options map under the group's item variation id,
        // not its choice id, and getPriceText repeats that same lookup before formatting it.
        float price = getPrice(choiceGroup, item, selectedOptions, fulfillment);
        String priceText = getPriceText(choiceGroup, item, selectedOptions, fulfillment);
        // A null price text, which means neither a variation price nor the option's base price is
        // non-zero, hides the price.
        int priceVisibility = getPriceVisibility(priceText);
        boolean isChecked = isSelected(choiceGroup, item, selectedOptions);
        // Selected rows use the interactive color for both the label and the price;
        // ContextCompat.getColor turns the resource into a color int at this point.
        int descriptionColor = ContextCompat.getColor(context, isChecked ? R.color.ghs_color_interactive : R.color.ghs_color_text_primary);
        int priceColor = ContextCompat.getColor(context, isChecked ? R.color.ghs_color_interactive : R.color.ghs_color_text_secondary);
        String tag = readOptionId(item);

        return ChoiceOptionModel.create(item.getOptionId(), description, descriptionColor, price, priceText, priceVisibility, priceColor, isChecked, isChecked, true, checkBoxVisibility, radioVisibility, tag, null, new ArrayList<ChoiceSubmodifierModel>());
    }

    private String readOptionId(GHSIOption item) {
        return item.getOptionId();
    }

    private String readTrimmedDescription(GHSIOption item) {
        // A null description stays null rather than becoming an empty string.
        return item.getOptionDescription() != null ? item.getOptionDescription().trim() : null;
    }

    private int getCheckboxVisibility(GHSIChoiceGroup choiceGroup) {
        return choiceGroup.getMaximum() == 1 ? View.GONE : View.VISIBLE;
    }

    private int getRadioVisibility(GHSIChoiceGroup choiceGroup) {
        return choiceGroup.getMaximum() == 1 ? View.VISIBLE : View.GONE;
    }

    private boolean isSelected(GHSIChoiceGroup choiceGroup, GHSIOption item, Map<String, List<String>> selectedOptions) {
        String choiceId = choiceGroup.getChoiceId();
        // This is false when the group has no entry in the map; otherwise the option's id must
        // appear in that group's list of selected ids.
        return selectedOptions.containsKey(choiceId) && selectedOptions.get(choiceId).contains(item.getOptionId());
    }

    private String getPriceText(GHSIChoiceGroup choiceGroup, GHSIOption item, Map<String, List<String>> selectedOptions, FulfillmentType fulfillment) {
        return formatPrice(item, getPrice(choiceGroup, item, selectedOptions, fulfillment), fulfillment);
    }

    private float getPrice(GHSIChoiceGroup choiceGroup, GHSIOption item, Map<String, List<String>> selectedOptions, FulfillmentType fulfillment) {
        List<String> optionsList = selectedOptions.get(Integer.toString(choiceGroup.getItemVariationId()));
        return findPrice(item, optionsList, fulfillment);

    }

    // Returns the first non-zero variation price among the selected variations, or 0.
    private float findPrice(GHSIOption item, List<String> choiceVariations, FulfillmentType fulfillment) {
        // Example: variations [a, b, c] with calculator results null, 0 and 2.5 return 2.5. A null
        // result counts as 0, so 0 comes back when every result is null or zero, or when the list
        // is empty or missing.
        float price = 0;
        if (choiceVariations != null) {
            for (String choiceId : choiceVariations) {
                Float priceValue = priceCalculator.getVariationalOptionPrice(item, fulfillment, choiceId);
                price = priceValue != null ? priceValue : 0;
                if (price != 0) {
                    return price;
                }
            }
        }

        return price;
    }

    private String formatPrice(GHSIOption item, float price, FulfillmentType fulfillment) {
        // A non-zero variation price wins; otherwise the option's base price for this fulfillment
        // is shown, and when both are zero null is returned so the price is hidden. Example: a
        // variation price of 0 with a base price of 1.5 formats 1.5.
        if (price != 0) {
            return context.getString(R.string.option_price_format, price);
        } else if (priceCalculator.getOptionPrice(item, fulfillment) != 0) {
            return context.getString(R.string.option_price_format, priceCalculator.getOptionPrice(item, fulfillment));
        } else {
            return null;
        }
    }

    private int getPriceVisibility(String priceText) {
        return priceText == null ? View.GONE : View.VISIBLE;
    }
}
