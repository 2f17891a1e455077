/*
 * A single option row that inflates the option item layout into itself and copies a
 * ChoiceOptionModel onto its views through set. Calling set again rebinds the row, and every bound
 * field is overwritten each time.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AbstractMenuOptionBinding;

public class ChoiceOptionView extends RelativeLayout {

    private AbstractMenuOptionBinding binding;

    public ChoiceOptionView(Context context) {
        super(context);
        // Passing this with attach set to true makes the inflated layout a child of the row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_menu_option_item, this, true);
    }

    public void set(ChoiceOptionModel model) {
        binding.menuOptionDesc.setText(model.getName());
        // The label and the price also become content descriptions for accessibility services.
        binding.menuOptionDesc.setContentDescription(model.getName());
        binding.menuOptionDesc.setTextColor(model.getNameColorId());
        binding.menuOptionPrice.setText(model.getPrice());
        binding.menuOptionPrice.setContentDescription(model.getPrice());
        binding.menuOptionPrice.setVisibility(model.getPriceVisibility());
        // setTextColor takes a resolved color int, not a resource id.
        binding.menuOptionPrice.setTextColor(model.getPriceColorId());
        // Both indicators get the same checked state; their visibility decides which one the user
        // sees.
        binding.menuOptionIndicatorCheckbox.setChecked(model.isChecked());
        binding.menuOptionIndicatorCheckbox.setVisibility(model.getCheckboxVisibility());
        binding.menuOptionIndicatorRadio.setChecked(model.isChecked());
        binding.menuOptionIndicatorRadio.setVisibility(model.getRadioVisibility());
        // The tag lets code that holds only the view read the model's tag back with getTag().
        setTag(model.getTag());
    }
}
