/*
 * View holder for a separator row that keeps only its binding's root view and binds no data.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import com.garvotia.dinerapp.android.databinding.EnterpriseMenuSeparatorItemBinding;

class BindingViewHolder extends EnterpriseMenuViewHolder {

    BindingViewHolder(EnterpriseMenuSeparatorItemBinding binding) {
        super(binding.getRoot());
    }
}
