/*
 * Wraps a banner data-binding object as a RecyclerView row, using the binding's root view as the
 * row's item view.
 */
package com.garvotia.dinerapp.android.account.utils.viewholders;

import android.support.v7.widget.RecyclerView;

import com.garvotia.dinerapp.android.databinding.BannerAccountModularBinding;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private final BannerAccountModularBinding binding;

    public BindingViewHolder(BannerAccountModularBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
