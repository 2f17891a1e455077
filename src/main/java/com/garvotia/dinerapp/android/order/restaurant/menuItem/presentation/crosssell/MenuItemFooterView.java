/*
 * Lists cross-sell items under a menu item, one CrossSellItemView per entry, and sends their
 * events up to one Listener. Whole-row clicks go straight to the listener passed to bind. Group
 * and option events reach this view first and are forwarded through the stored listener field.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.crosssell;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.CrossSellBinding;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemDetails;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;

import java.util.List;

public class MenuItemFooterView extends LinearLayout implements CrossSellItemView.Listener {

    private CrossSellBinding binding;
    private Listener listener;

    public MenuItemFooterView(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.cross_sell_footer, this, true);
    }

    public void bind(List<MenuItemDetails> crossSellItems, final Listener listener) {
        this.listener = listener;
        // Clears the earlier rows, so binding again replaces the list rather than adding to it.
        binding.crossSellItems.removeAllViews();
        for (MenuItemDetails crossSellItem : crossSellItems) {
            final CrossSellItemView crossSellItemView = new CrossSellItemView(getContext());
            crossSellItemView.bind(crossSellItem, this);
            // The lambda captures the bind argument rather than the field; both hold the same
            // listener.
            crossSellItemView.setOnClickListener((v) -> listener.onItemClicked(crossSellItem));
            binding.crossSellItems.addView(crossSellItemView);
        }
    }

    @Override
    public void onGroupToggled(MenuItemDetails menuItemDetails, ChoiceGroupModel model, boolean expanded) {
        // Events are dropped while no listener is stored, as before the first bind or after bind
        // with null.
        if (listener != null) {
            listener.onGroupToggled(menuItemDetails, model, expanded);
        }
    }

    @Override
    public void onOptionSelected(MenuItemDetails menuItemDetails, ChoiceGroupModel model, String optionId) {
        if (listener != null) {
            listener.onOptionSelected(menuItemDetails, model, optionId);
        }
    }

    public interface Listener {
        void onItemClicked(MenuItemDetails menuItemDetails);
        void onOptionSelected(MenuItemDetails menuItemDetails, ChoiceGroupModel choiceGroup, String optionId);
        void onGroupToggled(MenuItemDetails menuItemDetails, ChoiceGroupModel choiceGroup, boolean expanded);
    }
}
