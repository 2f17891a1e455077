/*
 * Shows a list of choice options as child views of a flexbox. Existing children are reused, and
 * their number is matched to the list before each one is bound. Every option view gets the same
 * listener that was passed to the constructor.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import com.garvotia.dinerapp.android.databinding.EnterpriseMenuLeavesItemBinding;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.views.menu.item.options.ChoiceOptionView;

import java.util.List;

class ChoiceOptionsViewHolder extends EnterpriseMenuViewHolder {

    private EnterpriseMenuLeavesItemBinding binding;
    private final EnterpriseMenuAdapter.Listener listener;

    ChoiceOptionsViewHolder(EnterpriseMenuLeavesItemBinding binding, EnterpriseMenuAdapter.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * ensureChildCount runs first so that child i exists for option i. An empty list removes every
     * child and binds nothing.
     */
    void bindOptions(List<ChoiceOptionModel> options) {
        ensureChildCount(options.size());
        for (int i = 0; i < options.size(); i++) {
            ChoiceOptionView choiceOptionView = (ChoiceOptionView)binding.flexboxLayout.getChildAt(i);
            choiceOptionView.bind(options.get(i), listener);
        }
    }

    /**
     * Trims or grows the flexbox to exactly expectedCount children. With 5 children and 3
     * expected, the views at indexes 3 and 4 are removed. With 1 child and 3 expected, two new
     * option views are appended.
     */
    private void ensureChildCount(int expectedCount) {
        if (binding.flexboxLayout.getChildCount() > expectedCount) {
            binding.flexboxLayout.removeViews(expectedCount, binding.flexboxLayout.getChildCount() - expectedCount);
        } else {
            int extraCount = expectedCount - binding.flexboxLayout.getChildCount();
            for (int i = 0; i < extraCount; i++) {
                binding.flexboxLayout.addView(
                        new ChoiceOptionView(itemView.getContext()));
            }
        }
    }
}
