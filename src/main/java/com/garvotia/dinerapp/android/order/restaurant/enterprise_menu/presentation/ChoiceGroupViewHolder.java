/*
 * Row holder for a choice group header. bind copies the header text, warning visibility and
 * expanded state onto the row, and passes row taps to the adapter's listener.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ListItemEnterpriseMenuChoiceGroupBinding;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;

class ChoiceGroupViewHolder extends EnterpriseMenuViewHolder {
    private final ListItemEnterpriseMenuChoiceGroupBinding binding;
    private final EnterpriseMenuAdapter.Listener listener;

    ChoiceGroupViewHolder(ListItemEnterpriseMenuChoiceGroupBinding binding, EnterpriseMenuAdapter.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    void bind(ChoiceGroupModel group) {
        binding.header.setText(group.getHeader());
        binding.warning.setVisibility(group.getWarningVisibility());
        binding.getRoot().setOnClickListener(v -> onItemClicked(group, v));
        // Shows the "less" arrow while the group is expanded and the "more" arrow while it is
        // collapsed; the icon is made visible on every bind.
        binding.expandIcon.setImageResource(group.getExpanded() ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        binding.expandIcon.setVisibility(View.VISIBLE);
    }

    private void onItemClicked(ChoiceGroupModel group, View view) {
        listener.onGroupClicked(group);
    }
}
