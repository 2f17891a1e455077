/*
 * Row view showing one selectable menu option as a checkbox. The constructor injects the resource
 * formatter through the application component before inflating, so it is set before any bind. bind
 * copies a ChoiceOptionModel's name, checked and enabled state onto the checkbox and forwards user
 * toggles to the adapter listener together with that model.
 */
package com.garvotia.dinerapp.android.views.menu.item.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.MenuItemLeafBinding;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuAdapter;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Inject;

public class ChoiceOptionView extends RelativeLayout {

    private MenuItemLeafBinding binding;
    /**
     * Set during construction; bind reads it for the drawable padding.
     */
    @Inject ResourceProvider formatter;

    public ChoiceOptionView(Context context) {
        super(context);
        BaseApplication.getInstance(context).getComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = MenuItemLeafBinding.inflate(inflater, this, true);
    }

    public void bind(ChoiceOptionModel model, EnterpriseMenuAdapter.Listener listener) {
        binding.checkBox.setText(model.getName());
        // Clearing the listener first stops setChecked from firing the previous listener with the
        // previous model when a recycled view is rebound.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(model.isChecked());
        binding.checkBox.setEnabled(model.isEnabled());
        // Enabled options get the selector drawable at the end side; disabled ones get none, since
        // 0 removes it, and the padding below follows the same rule.
        binding.checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, model.isEnabled() ? R.drawable.menu_item_leaf_view_drawable_selector : 0, 0);
        binding.checkBox.setCompoundDrawablePadding(model.isEnabled() ? formatter.getDimensionPixelSize(R.dimen.ghs_spacing_3) : 0);
        // The lambda captures this model and listener, so each bind replaces where later toggles
        // are reported.
        binding.checkBox
                .setOnCheckedChangeListener((buttonView, isChecked) -> notifyChecked(listener, model, buttonView, isChecked));
    }

    /**
     * buttonView is ignored; only the model and its new checked state are reported.
     */
    private static void notifyChecked(EnterpriseMenuAdapter.Listener listener, ChoiceOptionModel model, CompoundButton buttonView, boolean isChecked) {
        listener.onOptionChecked(model, isChecked);
    }
}
