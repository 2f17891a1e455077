/*
 * Renders one suggested menu item as a row with its title, formatted maximum price, a check box
 * and a container of its required choice groups. Each expanded group is followed by its options.
 * Group and option clicks are passed to the Listener together with the item and group, so state
 * changes and re-binding are left to the caller. The container is hidden unless the item's current
 * selection is valid.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.crosssell;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ChoiceRowBaseBinding;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemDetails;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupView;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionView;

import java.util.Locale;
import java.util.Map;

public class CrossSellItemView extends RelativeLayout {

    private ChoiceRowBaseBinding binding;

    public CrossSellItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The inflated layout is attached to this view at once, so the binding's children sit
        // inside it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cross_sell_item, this, true);
    }

    public void bind(final MenuItemDetails menuItemDetails, final Listener listener) {
        binding.title.setText(menuItemDetails.getMenuItemName());
        binding.subtitle.setText(String.format(Locale.US, getContext().getString(R.string.option_price_format), menuItemDetails.getMaxPrice()));
        // Views are added in group order, each group followed by its options when it is expanded,
        // so the container order follows getRequiredChoiceModels().
        for (ChoiceGroupModel choiceGroup : menuItemDetails.getRequiredChoiceModels()) {
            ChoiceGroupView choiceGroupView = new ChoiceGroupView(getContext());
            choiceGroupView.set(choiceGroup);
            binding.trailingContainer.addView(choiceGroupView);
            choiceGroupView.setOnClickListener((v) -> {
                Map<String, Boolean> choiceSelections = menuItemDetails.getChoiceSelections();
                // Reports the stored selection for this group id when one exists, else the group's
                // own expanded state. For example, a group with no entry and getExpanded() true
                // reports true.
                boolean enabled = choiceSelections.containsKey(choiceGroup.getId())
                        ? choiceSelections.get(choiceGroup.getId())
                        : choiceGroup.getExpanded();
                listener.onGroupToggled(menuItemDetails, choiceGroup, enabled);
            });
            if (choiceGroup.getExpanded()) {
                for (ChoiceOptionModel choiceOption : choiceGroup.getChoiceOptionModels()) {
                    ChoiceOptionView choiceOptionView = new ChoiceOptionView(getContext());
                    choiceOptionView.set(choiceOption);
                    binding.trailingContainer.addView(choiceOptionView);
                    choiceOptionView
                            .setOnClickListener((v) -> listener.onOptionSelected(menuItemDetails, choiceGroup, choiceOption.getId()));
                }
            }
        }
        // The container and the check box both follow isSelectionValid(), so an invalid selection
        // hides every group and option row added above.
        binding.trailingContainer.setVisibility(menuItemDetails.isSelectionValid() ? View.VISIBLE : View.GONE);
        binding.checkBox.setChecked(menuItemDetails.isSelectionValid());
    }

    public interface Listener {
        void onOptionSelected(MenuItemDetails menuItemDetails, ChoiceGroupModel choiceGroup, String optionId);
        void onGroupToggled(MenuItemDetails menuItemDetails, ChoiceGroupModel choiceGroup, boolean expanded);
    }
}
