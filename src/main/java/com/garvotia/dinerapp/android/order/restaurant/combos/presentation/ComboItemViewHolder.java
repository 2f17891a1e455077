/*
 * Binds one combo item model into a row: its title, price text and visibility, its description
 * colored from a resource, a summary icon, an image loaded from a URL, and a click listener
 * supplied by the caller.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ViewComboItemBinding;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class ComboItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewComboItemBinding binding;

    ComboItemViewHolder(ViewComboItemBinding binder) {
        super(binder.getRoot());
        binding = binder;
    }

    /**
     * Every field is set on each bind, so a recycled holder keeps nothing from its previous item.
     * summaryColor and summaryIcon must be resource ids, because they are resolved through the
     * context.
     */
    void bind(ComboItemModel comboItemModel, View.OnClickListener clickListener) {
        final Context context = binding.getRoot().getContext();

        // The title goes into subLabelText and the price text into labelText.
        binding.subLabelText.setText(comboItemModel.title());
        binding.labelText.setText(comboItemModel.priceText());
        binding.labelText.setVisibility(comboItemModel.priceVisibility());
        binding.valueText.setText(comboItemModel.description());
        // ContextCompat.getColor resolves the color id against the row's context. It throws if the
        // id does not exist.
        binding.valueText.setTextColor(ContextCompat.getColor(context, comboItemModel.summaryColor()));

        binding.iconView.setImageDrawable(context.getDrawable(comboItemModel.summaryIcon()));
        // The image URL is loaded into arrowView, with the large menu placeholder shown until it
        // arrives.
        ViewBindings.loadImageWithOptions(
                binding.arrowView,
                comboItemModel.imageUrl(),
                R.drawable.image_menu_item_placeholder_large,
                true,
                true);

        // The listener goes on the container, so the whole row is tappable. A null listener clears
        // it.
        binding.containerLayout.setOnClickListener(clickListener);
    }
}
