/*
 * Computes prices in cents for combo meals, menu items with choices, and delivery or pickup
 * charges, and turns some of them into display strings through the injected PriceFormatter. Combo
 * and item totals are built up in layers: getChoiceOptionPrice prices one checked option with its
 * selected submodifiers, calculateChoicesPrice sums those, and getTotalWithChoices adds a base
 * price and applies a quantity. The includingDefaults flag decides whether options and
 * submodifiers marked default add their price. Totals pass true, while the plus-sign formatters
 * pass false so that only extra charges are shown.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.restaurant.model.ChoiceOption;
import com.garvotia.restaurant.model.MenuItem;
import com.garvotia.restaurant.model.Money;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemModel;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;
import com.garvotia.dinerapp.android.utils.PriceFormatter;

import java.util.List;

public class ComboPriceCalculator {
    private PriceFormatter priceFormatter;

    ComboPriceCalculator(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    /**
     * Divides the cent total from getComboPrice by 100 before formatting, so 1700 becomes 17.0.
     */
    public String formatTotalPrice(ComboMenuItemModel comboItem) {
        return priceFormatter.formatCurrency(getComboPrice(comboItem) / 100f);
    }

    /**
     * Here i is the quantity passed to getTotalWithChoices, and the cent result is divided by 100
     * as in formatTotalPrice.
     */
    public String formatChoicePrice(float itemPrice, List<ChoiceGroupModel> choiceGroupModels, int i) {
        return priceFormatter.formatCurrency(getTotalWithChoices(itemPrice, choiceGroupModels, i) / 100f);
    }

    /**
     * Passes includingDefaults false, so default selections add nothing and only the extra cost is
     * shown. Unlike the total formatters, the raw sum is passed on without dividing by 100.
     */
    public String formatChoiceGroupPrice(List<ChoiceGroupModel> selectedItems) {
        return priceFormatter.formatPriceWithPlus(calculateChoicesPrice(selectedItems, false));
    }

    public String formatChoiceOptionPrice(ChoiceOptionModel optionModel) {
        return priceFormatter.formatPriceWithPlus(getChoiceOptionPrice(optionModel, false));
    }

    /**
     * Adds the combo's own price to the choice prices of every combo item, then multiplies by
     * quantity. For example, a price of 500 with items whose choices total 150 and 200, at
     * quantity 2, gives (500 + 350) * 2 = 1700.
     */
    public float getComboPrice(ComboMenuItemModel comboItem) {
        return (comboItem.price() + getComboItemsPrice(comboItem.comboItems())) * comboItem.quantity();
    }

    /**
     * Each combo item adds only the price of its choices: it is given a base price of 0 and
     * quantity 1, so the combo quantity is applied once, in getComboPrice.
     */
    private float getComboItemsPrice(List<ComboItemModel> comboItems) {
        float price = 0f;
        for (ComboItemModel item : comboItems) {
            price += getTotalWithChoices(0, item.choiceGroups(), 1);
        }
        return price;
    }

    public float getEnhancedItemPrice(EnhancedMenuItemModel item) {
        return getTotalWithChoices(item.basePrice(), item.choiceGroups(), item.quantity());
    }

    float getTotalWithChoices(float itemPrice, List<ChoiceGroupModel> choiceGroup, int qty) {
        return (itemPrice + calculateChoicesPrice(choiceGroup, true)) * qty;
    }

    /**
     * Sums getChoiceOptionPrice over every option of every group. Unchecked options add nothing,
     * so passing all options rather than only the selected ones is enough. An empty list gives 0.
     */
    public float calculateChoicesPrice(List<ChoiceGroupModel> choiceGroupModels, boolean includingDefaults) {
        float price = 0f;
        for (ChoiceGroupModel choiceGroupModel : choiceGroupModels) {
            for (ChoiceOptionModel optionModel : choiceGroupModel.getChoiceOptionModels()) {
                price += getChoiceOptionPrice(optionModel, includingDefaults);
            }
        }
        return price;
    }

    /**
     * An unchecked option returns 0 even if some of its submodifiers are selected. For a checked
     * option, the default test applies to the option and to each submodifier separately. A checked
     * default option priced 100 with a selected non-default submodifier priced 50 gives 50 when
     * includingDefaults is false and 150 when it is true.
     */
    float getChoiceOptionPrice(ChoiceOptionModel optionModel, boolean includingDefaults) {
        float price = 0;
        if (optionModel.isChecked()) {
            if (!optionModel.isDefault() || includingDefaults) {
                price += optionModel.getPriceAmount();
            }
            List<ChoiceSubmodifierModel> submodifiers = optionModel.getSubmodifiers();
            if (submodifiers != null) {
                price += getSubmodifiersPrice(submodifiers, includingDefaults);
            }
        }
        return price;
    }

    private float getSubmodifiersPrice(List<ChoiceSubmodifierModel> submodifiers, boolean includingDefaults) {
        float price = 0;
        for (ChoiceSubmodifierModel submodifier : submodifiers) {
            if (submodifier.isSelected() && (!submodifier.isDefault() || includingDefaults)) {
                price += submodifier.getPriceAmount();
            }
        }
        return price;
    }

    /**
     * Only DELIVERY reads the delivery price; every other fulfillment type reads the pickup price.
     * When that amount is zero, null or has no cents, the item's general price is used, which may
     * itself be 0.
     */
    public float getChargePrice(MenuItem menuItem, FulfillmentType fulfillmentType) {
        float chargeAmount = getChargeAmount(menuItem, fulfillmentType);
        if (isZero(chargeAmount)) {
            chargeAmount = getAmountValue(menuItem.getPrice());
        }
        return chargeAmount;
    }

    /**
     * Uses the same selection and fallback as getChargePrice, applied to a choice option.
     */
    public float getChargeSummaryPrice(ChoiceOption choiceOption, FulfillmentType fulfillmentType) {
        float chargeAmount = getChargeSummaryAmount(choiceOption, fulfillmentType);
        if (isZero(chargeAmount)) {
            chargeAmount = getAmountValue(choiceOption.getPrice());
        }
        return chargeAmount;
    }

    private float getChargeAmount(MenuItem menuItem, FulfillmentType fulfillmentType) {
        Money money = fulfillmentType == FulfillmentType.DELIVERY ? menuItem.getDeliveryPrice() : menuItem.getPickupPrice();
        return getAmountValue(money);
    }

    private float getChargeSummaryAmount(ChoiceOption choiceOption, FulfillmentType fulfillmentType) {
        Money money = fulfillmentType == FulfillmentType.DELIVERY ? choiceOption.getDeliveryPrice() : choiceOption.getPickupPrice();
        return getAmountValue(money);
    }

    /**
     * Null Money and null cents both map to 0, which the callers treat as missing and replace with
     * the general price.
     */
    private float getAmountValue(Money money) {
        if (money != null) {
            Integer amount = money.getCents();
            if (amount != null) {
                return amount.intValue();
            }
        }
        return 0;
    }

    /**
     * Counts any value below 0.0001 as zero; the amounts compared here come from integer cents.
     */
    private boolean isZero(float f) {
        double epsilon = 0.0001;
        float zero = 0;
        return f - zero < epsilon;
    }
}
