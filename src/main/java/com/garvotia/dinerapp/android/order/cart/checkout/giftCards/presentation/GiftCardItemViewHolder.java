/*
 * Binds one GiftCardItemModel row: a label built from the card's last four characters, an amount
 * line, a checkbox and a row click. bind stores the model and the mode before anything else,
 * because every bind step reads those fields. RecyclerView reuses holders, so each step sets or
 * clears its own view state on every bind.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AdapterItemGiftCardBinding;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class GiftCardItemViewHolder extends RecyclerView.ViewHolder {

    private final ResourceProvider resources;
    private final AdapterItemGiftCardBinding binding;

    private GiftCardItemModel item;
    private boolean selectable;

    GiftCardItemViewHolder(AdapterItemGiftCardBinding binding, ResourceProvider resources) {
        super(binding.getRoot());

        this.binding = binding;
        this.resources = resources;
    }

    public void bind(GiftCardItemModel itemModel, boolean selectable, View.OnClickListener onItemClicked) {
        item = itemModel;
        this.selectable = selectable;

        bindLabel();
        bindAmount();
        bindCheckbox(onItemClicked);
        bindRowClick(onItemClicked);
    }

    private void bindLabel() {
        String lastFour = item.getGiftCard().getCodeTextLastFour();
        // The same text is set as the content description, so accessibility services read the
        // visible label.
        String information = resources.getFormattedString(R.string.gift_card_item_information, lastFour);

        binding.giftCardInformation.setText(information);
        binding.giftCardInformation.setContentDescription(information);
    }

    /**
     * The applied amount in the success colour appears only when the list is selectable and this
     * item is selected. Otherwise the row shows the amount due in the primary text colour, even
     * for a selected item in a list that is not selectable.
     */
    private void bindAmount() {
        if (selectable && item.isSelected()) {
            // Selected cards show the applied amount
            bindApplied();

        } else {
            bindNotApplied();
        }
    }

    private void bindApplied() {
        int color = resources.getColor(R.color.ghs_color_success);
        binding.giftCardValue.setTextColor(color);

        String amount = resources.getFormattedString(R.string.gift_card_value_applied, item.getAmountApplied());
        binding.giftCardValue.setText(amount);
    }

    private void bindNotApplied() {
        int color = resources.getColor(R.color.ghs_color_text_primary);
        binding.giftCardValue.setTextColor(color);

        String amount = resources.getFormattedString(R.string.gift_card_value, item.getAmountDue());
        binding.giftCardValue.setText(amount);
    }

    private void bindCheckbox(View.OnClickListener onItemClicked) {
        // The checked state is set even when the box is hidden, so it is already correct if the
        // same holder is later bound as selectable.
        binding.giftCardCheckBox.setChecked(item.isSelected());

        if (selectable) {
            binding.giftCardCheckBox.setVisibility(View.VISIBLE);
            binding.giftCardCheckBox.setOnClickListener(onItemClicked);

        } else {
            // Clearing the listener stops a reused holder from firing a click handler left over
            // from an earlier selectable bind.
            binding.giftCardCheckBox.setOnClickListener(null);
            binding.giftCardCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * The row and the checkbox share one listener, so in selectable mode a tap on either one emits
     * the same selection.
     */
    private void bindRowClick(View.OnClickListener onItemClicked) {
        if (selectable) {
            binding.getRoot().setOnClickListener(onItemClicked);

        } else {
            binding.getRoot().setOnClickListener(null);
        }
    }
}
