/*
 * Plain cuisine row: passes the binding's root, selection icon and name view to the shared holder
 * and adds no behavior of its own.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation.cuisine;

import android.content.res.Resources;

import com.garvotia.dinerapp.android.databinding.ListItemCuisineBinding;

public class CuisineViewHolder extends BaseCuisineViewHolder {

    public CuisineViewHolder(ListItemCuisineBinding binding, Resources resources) {
        super(binding.getRoot(), resources, binding.cuisineSelectedIcon, binding.cuisineName);
    }
}
