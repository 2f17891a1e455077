/*
 * Flattens a list of choice groups into one row list for a RecyclerView: each group becomes a
 * header row, followed by its option rows only when the group is expanded. Each row's view type
 * comes from whether it holds a group, and the matching holder binds that model. Holders do not
 * change any model themselves. Taps on headers, options, checkboxes, radio buttons and submodifier
 * buttons are passed to the ChoiceListener given at construction. Rows stay empty until
 * setChoiceGroups is called, and it must be called again to reflect any model change.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ComboItemChoiceGroupBaseBinding;
import com.garvotia.dinerapp.android.databinding.ComboItemChoiceOptionBaseBinding;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.patternlibrary.GHSButton;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for choice groups and options.
 */
public class ChoiceGroupAdapter extends RecyclerView.Adapter<ChoiceGroupAdapter.BaseViewHolder> {

    /**
     * View type ids. getItemViewType returns GROUP for a row whose group is non-null and OPTION
     * for every other row.
     */
    private static final int GROUP = 0;
    private static final int OPTION = 1;

    /**
     * Rebuilt wholesale by setChoiceGroups. Each RowItem carries one model, and its constructor
     * sets the other field to null.
     */
    private final List<RowItem> items = new ArrayList<>();
    private final ChoiceListener listener;
    private final FlagResolver experiments;
    /**
     * Passed unchanged to every group holder. When false, headers get no click listener and the
     * expand icon's visibility is left as the layout sets it.
     */
    private final boolean expandable;

    ChoiceGroupAdapter(ChoiceListener listener, FlagResolver experiments, boolean expandable) {
        this.listener = listener;
        this.experiments = experiments;
        this.expandable = expandable;
    }

    /**
     * Example: group A (expanded, 2 options) then group B (collapsed, 3 options) gives 4 rows: A,
     * A's first option, A's second option, B. A collapsed group adds only its header.
     */
    public void setChoiceGroups(List<ChoiceGroupModel> groups) {
        items.clear();
        for (ChoiceGroupModel group : groups) {
            items.add(new RowItem(group));
            if (group.getExpanded()) {
                for (ChoiceOptionModel option : group.getChoiceOptionModels()) {
                    items.add(new RowItem(option));
                }
            }
        }

        // The whole list is replaced without a diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Only GROUP gets the header holder. Any other type falls to the option holder.
        switch (viewType) {
            case GROUP: {
                ComboItemChoiceGroupBaseBinding binder = ComboItemChoiceGroupBaseBinding.inflate(inflater, parent, false);
                return new ChoiceGroupViewHolder(binder, listener, expandable);
            }
            default: {
                // The option holder inflates its own layout and reads the feature flag while it is
                // being built.
                return new ChoiceOptionViewHolder(inflater, parent, listener, experiments);
            }
        }
    }

    @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
        RowItem item = items.get(position);

        // The cast in each branch is valid because onCreateViewHolder chose the holder class from
        // the same view type.
        switch (getItemViewType(position)) {
            case GROUP: {
                if (item.group != null) {
                    ((ChoiceGroupViewHolder) holder).bind(item.group);
                }
                break;
            }
            case OPTION: {
                if (item.option != null) {
                    ((ChoiceOptionViewHolder) holder).bind(item.option);
                }
                break;
            }
        }
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * A RowItem built with a null group counts as an option row.
     */
    @Override public int getItemViewType(int position) {
        return items.get(position).group != null ? GROUP : OPTION;
    }

    /**
     * Linear scan calling equals on the given group, so a null argument throws
     * NullPointerException. Option rows hold a null group and do not match. Returns the header's
     * row position, or -1 when the group is absent.
     */
    int indexOfGroup(ChoiceGroupModel group) {
        for (int i = 0; i < getItemCount(); i++) {
            if (group.equals(items.get(i).group)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Common base that lets one adapter type parameter cover both holder kinds.
     */
    abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header row: shows the group title and warning and, when expandable, reports header taps.
     */
    private static class ChoiceGroupViewHolder extends BaseViewHolder {

        private final ComboItemChoiceGroupBaseBinding binding;
        private final ChoiceListener listener;
        private final boolean expandable;

        ChoiceGroupViewHolder(ComboItemChoiceGroupBaseBinding binding, ChoiceListener listener, boolean expandable) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.expandable = expandable;
        }

        /**
         * The header holder is always created with the adapter's expandable value, so a recycled
         * header never mixes modes.
         */
        void bind(ChoiceGroupModel group) {
            binding.header.setText(group.getHeader());
            binding.warning.setVisibility(group.getWarningVisibility());

            // The icon shows the "less" drawable while the group is expanded and the "more"
            // drawable while it is collapsed.
            if (expandable) {
                binding.getRoot().setOnClickListener(view -> listener.onGroupClicked(group));
                binding.expandIcon.setImageResource(group.getExpanded() ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
                binding.expandIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One instance listens to both its checkbox and its radio button, so either one reports the
     * bound option.
     */
    public static class ChoiceOptionViewHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {

        /**
         * The field initializer runs after the super constructor has set itemView, so the binding
         * wraps the inflated row.
         */
        private final ComboItemChoiceOptionBaseBinding binding = ComboItemChoiceOptionBaseBinding.bind(itemView);
        private final LayoutInflater inflater;
        private final ChoiceListener listener;

        /**
         * Last bound option. onCheckedChanged reports it, and it stays null until the first bind.
         */
        private ChoiceOptionModel option;

        ChoiceOptionViewHolder(LayoutInflater inflater, ViewGroup parent, ChoiceListener listener, FlagResolver experiments) {
            super(inflater.inflate(R.layout.list_item_combo_item_choice_option, parent, false));
            this.inflater = inflater;
            this.listener = listener;
            // The flag is read once per holder, so a change affects only holders created
            // afterwards.
            if (experiments.getBoolean(FeatureFlag.ICON_BUTTON_CHECKBOXES)) {
                binding.optionCheckbox.setButtonDrawable(R.drawable.ghs_ic_checkbox_icon_button);
                binding.optionRadio.setButtonDrawable(R.drawable.ghs_ic_radio_button_icon_button);
            }
        }

        /**
         * Sets every field on each bind, so a recycled holder shows only the new option.
         */
        void bind(ChoiceOptionModel option) {
            this.option = option;
            ViewBindings.loadImageWithOptions(binding.optionImage, option.getImageUrl(), R.drawable.image_menu_item_placeholder_large, true, true);

            binding.optionDescription.setText(option.getName());
            binding.optionDescription.setContentDescription(option.getName());
            binding.optionDescription.setTextColor(option.getNameColorId());

            binding.optionPrice.setText(option.getPrice());
            binding.optionPrice.setContentDescription(option.getPrice());
            binding.optionPrice.setVisibility(option.getPriceVisibility());
            binding.optionPrice.setTextColor(option.getPriceColorId());

            // Listeners are removed before the check states are restored. Otherwise setChecked
            // would fire onCheckedChanged and report a change the user never made, and the
            // listener would toggle the option.
            binding.optionRadio.setOnCheckedChangeListener(null);
            binding.optionCheckbox.setOnCheckedChangeListener(null);

            binding.optionCheckbox.setChecked(this.option.isChecked());
            binding.optionCheckbox.setVisibility(option.getCheckboxVisibility());

            binding.optionRadio.setChecked(this.option.isChecked());
            binding.optionRadio.setVisibility(option.getRadioVisibility());

            // Only the checkbox's enabled state follows the model. The radio button keeps whatever
            // enabled state it already has.
            binding.optionCheckbox.setEnabled(option.isEnabled());

            // Reattached only after the state is set, so only user changes reach the listener.
            binding.optionRadio.setOnCheckedChangeListener(this);
            binding.optionCheckbox.setOnCheckedChangeListener(this);
            binding.getRoot().setOnClickListener(view -> onOptionClicked(option, view));

            List<ChoiceSubmodifierModel> submodifiers = option.getSubmodifiers();

            // Submodifier buttons appear only for a checked option with at least one submodifier.
            // The list must be non-null here. The container is emptied before refilling, so a
            // recycled holder does not pile up buttons.
            if (option.isChecked() && !submodifiers.isEmpty()) {
                binding.optionSubmodifiersContainer.removeAllViews();

                for (ChoiceSubmodifierModel submodifier : submodifiers) {
                    // Inflated against the container for its layout params but not attached, then
                    // added explicitly below.
                    final GHSButton layout = (GHSButton) inflater.inflate(R.layout.button_combo_item_submodifier, binding.optionSubmodifiersContainer, false);

                    layout.setText(submodifier.getName());
                    layout.setType(submodifier.getType());
                    layout.setFont(submodifier.getFont());

                    layout.setOnClickListener(view -> onSubmodifierClicked(option, submodifier, view));
                    binding.optionSubmodifiersContainer.addView(layout);
                }

                binding.optionSubmodifiersScrollView.setVisibility(View.VISIBLE);
            } else {
                // Buttons left from an earlier bind stay in the container but are hidden along
                // with the scroll view.
                binding.optionSubmodifiersScrollView.setVisibility(View.GONE);
            }
        }

        private void onOptionClicked(ChoiceOptionModel option, View view) {
            // When tapping on the item (i.e. binding.getRoot())
            listener.onOptionChanged(option);
        }

        private void onSubmodifierClicked(ChoiceOptionModel choiceOptionModel, ChoiceSubmodifierModel submodifierModel, View view) {
            listener.onSubmodifierChanged(choiceOptionModel, submodifierModel);
        }

        /**
         * isChecked is ignored, and the listener is told only which option changed. With no option
         * bound yet, nothing is reported.
         */
        @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (option != null) {
                listener.onOptionChanged(option);
            }
        }
    }

    /**
     * One row of the flattened list, holding either a group or an option.
     */
    public static class RowItem {
        final ChoiceGroupModel group;
        final ChoiceOptionModel option;

        RowItem(ChoiceGroupModel group) {
            this.group = group;
            option = null;
        }

        RowItem(ChoiceOptionModel option) {
            group = null;
            this.option = option;
        }
    }

    /**
     * Callbacks for user actions. Each one passes the bound models as they were at bind time.
     */
    public interface ChoiceListener {
        void onOptionChanged(ChoiceOptionModel optionModel);
        void onSubmodifierChanged(ChoiceOptionModel choiceOptionModel, ChoiceSubmodifierModel submodifierModel);
        void onGroupClicked(ChoiceGroupModel choiceGroupModel);
    }
}
