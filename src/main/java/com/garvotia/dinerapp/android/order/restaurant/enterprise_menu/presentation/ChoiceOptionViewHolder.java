/*
 * Row holder for one choice option. bind paints the option's image, name, price and checked state,
 * then wires up taps. A tap on the row and a toggle of either the checkbox or the radio button all
 * reach the listener's onOptionClicked with the bound option, so the listener decides the new
 * state. When the option is checked and has submodifiers, one button per submodifier is inflated
 * into a scrollable strip, and each button forwards its own click.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ListItemEnterpriseMenuChoiceOptionBinding;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.patternlibrary.GHSButton;

import java.util.List;

class ChoiceOptionViewHolder extends EnterpriseMenuViewHolder implements CompoundButton.OnCheckedChangeListener {
    private final ListItemEnterpriseMenuChoiceOptionBinding binding;
    private final LayoutInflater inflater;
    private final EnterpriseMenuAdapter.Listener listener;
    /**
     * Set by bind and null until the first bind, so check changes before then are ignored.
     */
    private ChoiceOptionModel option;

    ChoiceOptionViewHolder(ListItemEnterpriseMenuChoiceOptionBinding binding, LayoutInflater inflater, EnterpriseMenuAdapter.Listener listener, FlagResolver preferences) {
        super(binding.getRoot());
        this.binding = binding;
        this.inflater = inflater;
        this.listener = listener;

        // The flag is read once, when the holder is created, so a reused holder keeps the
        // drawables it was built with.
        if (preferences.getBoolean(FeatureFlag.ICON_BUTTON_CHECKBOXES)) {
            this.binding.checkBox.setButtonDrawable(R.drawable.ghs_ic_checkbox_icon_button);
            this.binding.radioButton.setButtonDrawable(R.drawable.ghs_ic_radio_button_icon_button);
        }
    }

    void bind(ChoiceOptionModel option) {
        this.option = option;
        ViewBindings.loadImageWithOptions(binding.icon, option.getImageUrl(), R.drawable.image_menu_item_placeholder_large, true, true);
        binding.label.setText(option.getName());
        binding.label.setContentDescription(option.getName());
        binding.label.setTextColor(option.getNameColorId());
        binding.description.setText(option.getPrice());
        binding.description.setContentDescription(option.getPrice());
        binding.description.setVisibility(option.getPriceVisibility());
        binding.description.setTextColor(option.getPriceColorId());
        // Listeners are detached before setChecked so that restoring the model's state on a reused
        // row does not fire onCheckedChanged and report a tap that never happened. They are
        // attached again after the state is set.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(option.isChecked());
        binding.checkBox.setVisibility(option.getCheckboxVisibility());
        binding.radioButton.setChecked(option.isChecked());
        binding.radioButton.setVisibility(option.getRadioVisibility());
        // Only the checkbox follows the model's enabled flag; the radio button's enabled state is
        // not touched here.
        binding.checkBox.setEnabled(option.isEnabled());
        binding.radioButton.setOnCheckedChangeListener(this);
        binding.checkBox.setOnCheckedChangeListener(this);
        binding.getRoot().setOnClickListener(v -> onOptionClicked(option, v));

        List<ChoiceSubmodifierModel> submodifiers = option.getSubmodifiers();
        // On each bind of a checked option the buttons are rebuilt from scratch after the
        // container is emptied. In every other case the strip is only hidden.
        if (option.isChecked() && !submodifiers.isEmpty()) {
            binding.container.removeAllViews();
            for (ChoiceSubmodifierModel submodifier : submodifiers) {
                GHSButton button = (GHSButton) inflater.inflate(R.layout.button_combo_item_submodifier, binding.container, false);
                button.setText(submodifier.getName());
                button.setType(submodifier.getType());
                button.setFont(submodifier.getFont());
                button.setOnClickListener(v -> onSubmodifierClicked(option, submodifier, v));
                binding.container.addView(button);
            }
            binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            binding.scrollView.setVisibility(View.GONE);
        }
    }

    private void onOptionClicked(ChoiceOptionModel option, View view) {
        listener.onOptionClicked(option);
    }

    private void onSubmodifierClicked(ChoiceOptionModel option, ChoiceSubmodifierModel submodifier, View view) {
        listener.onSubmodifierClicked(option, submodifier);
    }

    /**
     * The new checked value is ignored; only the bound option is passed on.
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (option != null) {
            listener.onOptionClicked(option);
        }
    }
}
