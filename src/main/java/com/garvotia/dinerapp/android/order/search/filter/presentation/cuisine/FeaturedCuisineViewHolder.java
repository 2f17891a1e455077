/*
 * Card-style cuisine row that adds an image loaded from the cuisine's URL and runs the click
 * action from the inner card as well as from the row.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation.cuisine;

import android.content.res.Resources;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ListItemCuisineCardBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.modules.GlideHelper;
import com.garvotia.patternlibrary.GHSCardView;

public class FeaturedCuisineViewHolder extends BaseCuisineViewHolder {

    final ImageView imageView;
    final GHSCardView cardView;

    public FeaturedCuisineViewHolder(ListItemCuisineCardBinding binding, Resources resources) {
        super(binding.getRoot(), resources, binding.cuisineSelectedIcon, binding.cuisineName);
        imageView = binding.cuisineImage;
        cardView = binding.cuisineCard;
    }

    @Override
    public void bind(GHSCuisine cuisine) {
        // Selection state and name are bound first by the shared holder. The image load follows,
        // with a dark grey placeholder shown until the image is in place.
        super.bind(cuisine);
        GlideHelper.withView(imageView)
                .loadString(cuisine.imageUrl())
                .setPlaceholderRes(R.drawable.bg_dark_grey)
                .into(imageView);
    }

    @Override
    public void setOnItemClick(Runnable itemClick) {
        super.setOnItemClick(itemClick);
        // The row and the card both run the same Runnable, so a tap on either one triggers the
        // single click action.
        cardView.setOnClickListener(view -> itemClick.run());
    }
}
