/*
 * Decides the label and enabled state of the add-to-cart button for a list of cart items. A closed
 * restaurant gives a disabled closed message. Otherwise every item's quantity and required choice
 * groups are checked. When all pass, the result is an enabled add or apply-changes label carrying
 * the summed OptionPriceCalculator prices. When any fails, the result is a disabled prompt about
 * the remaining required choices.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton;

import android.content.Context;
import android.text.TextUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculator;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddButtonModelBuilder {

  private final Context context;
  private final OptionPriceCalculator optionPriceCalculator;

  AddButtonModelBuilder(
      Context context,
      OptionPriceCalculator optionPriceCalculator) {
    this.context = context;
    this.optionPriceCalculator = optionPriceCalculator;
  }

  public AddButtonModel buildModel(List<CartItem> cartItems, boolean isRestaurantOpen, FulfillmentType orderType) {
    if (isRestaurantOpen) {
      return buildOpenRestaurantModel(cartItems, orderType);
    } else {
      return AddButtonModel.create(context.getString(R.string.menu_item_restaurant_is_closed), false);
    }
  }

  private AddButtonModel buildOpenRestaurantModel(List<CartItem> cartItems, FulfillmentType orderType) {
    // Starts true, so an empty list counts as complete and reaches the price model with a total of
    // 0.
    boolean allRequiredSelectionsMade = true;

    // Determine if all of the required choices are satisfied
    for (int i = 0; allRequiredSelectionsMade && i < cartItems.size(); i++) {
      // The loop stops at the first item with zero quantity or an unmet group. A zero quantity
      // alone sends the flow to the required-choices model, where the count can be 0, so the
      // generic prompt appears.
      allRequiredSelectionsMade = cartItems.get(i).getQuantity() > 0
          && areRequiredSelectionsMet(cartItems.get(i).getDetails().getRequiredChoiceGroups(),
          cartItems.get(i).getSelections());
    }

    if (allRequiredSelectionsMade) {
      return buildPriceModel(cartItems, orderType);
    } else {
      return buildRequiredChoicesModel(cartItems);
    }
  }

  private AddButtonModel buildPriceModel(List<CartItem> cartItems, FulfillmentType orderType) {
    // Becomes true once any item has a non-blank item id, which switches the label from
    // add-to-cart to apply-changes. Every item's price is summed either way.
    boolean contains = false;
    float totalPrice = 0;
    for (int i = 0; i < cartItems.size(); i++) {
      contains = contains || StringUtils.isNotBlank(cartItems.get(i).getItemId());
      totalPrice += optionPriceCalculator.calculatePrice(cartItems.get(i), orderType);
    }

    if (contains) {
      // The price is formatted with Locale.US, so its digits and separator do not follow the
      // device locale, then placed into the label resource.
      return AddButtonModel.create(String.format(context.getString(R.string.menu_item_apply_changes),
          String.format(Locale.US, context.getString(R.string.price_format), totalPrice)), true);
    } else {
      return AddButtonModel.create(String.format(context.getString(R.string.menu_item_add_to_cart),
          String.format(Locale.US, context.getString(R.string.price_format), totalPrice)), true);
    }
  }

  private AddButtonModel buildRequiredChoicesModel(List<CartItem> cartItems) {
    int remainingRequiredChoices = 0;
    for (int i = 0; i < cartItems.size(); i++) {
      for (GHSIFoodMenuDataModel.GHSIChoiceGroup group : cartItems.get(i).getDetails().getRequiredChoiceGroups()) {
        // Counts unsatisfied groups across all items: two items that each miss one group give 2.
        if (isGroupUnsatisfied(cartItems, i, group)) {
          remainingRequiredChoices++;
        }
      }
    }
    // Only counts above one get the numbered message. A count of one, or zero when a zero quantity
    // led here, falls back to the generic prompt.
    if (remainingRequiredChoices > 1) {
      return AddButtonModel.create(String.format(context.getString(R.string.menu_item_remaining_required_choices), remainingRequiredChoices), false);
    } else {
      return AddButtonModel.create(context.getString(R.string.menu_item_make_required_choices), false);
    }
  }

  private boolean isGroupUnsatisfied(List<CartItem> cartItems,
                                     int i,
                                     GHSIFoodMenuDataModel.GHSIChoiceGroup group) {
    // A group with a null or empty choice id is never unsatisfied. Otherwise it is unsatisfied
    // when it has no entry in the selections, or fewer selections than its minimum, e.g. minimum 2
    // with one selection.
    return !TextUtils.isEmpty(group.getChoiceId()) && (!cartItems.get(i).getSelections()
        .containsKey(group.getChoiceId())
        || cartItems.get(i).getSelections().get(group.getChoiceId()).size() < group.getMinimum());
  }

  private boolean areRequiredSelectionsMet(List<GHSIFoodMenuDataModel.GHSIChoiceGroup> requiredChoiceGroups, Map<String, List<String>> choiceSelections) {
    boolean allRequiredChoicesSelected = true;
    // Applies the same test to one item's map without stopping early; an empty group list counts
    // as met.
    if (!requiredChoiceGroups.isEmpty()) {
      for (GHSIFoodMenuDataModel.GHSIChoiceGroup itemDataModel : requiredChoiceGroups) {
        if (!TextUtils.isEmpty(itemDataModel.getChoiceId())
            && (!choiceSelections.containsKey(itemDataModel.getChoiceId())
            || choiceSelections.get(itemDataModel.getChoiceId()).size() < itemDataModel.getMinimum())) {
          allRequiredChoicesSelected = false;
        }
      }
    }
    return allRequiredChoicesSelected;
  }
}
