/*
 * Final subclass of MenuItem2 whose constructor hands its twelve arguments, id through
 * defaultChoices, to the superclass in the same order.
 */
package com.garvotia.search.json;

import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;

import java.util.List;

final class RestaurantListingImpl
extends MenuItem2 {

    RestaurantListingImpl(
            String id,
            String name,
            String description,
            Integer position,
            String typeName,
            List<HighlightingInfo> highlightingInfoList,
            Float price,
            Double rating,
            MediaAsset mediaImage,
            List<String> categories,
            List<MenuBadge> badges,
            List<String> defaultChoices) {
        // The superclass binds values by position, so adding or reordering a parameter has to be
        // mirrored in both constructors.
        super(id, name, description, position, typeName, highlightingInfoList, price, rating, mediaImage, categories,
                badges, defaultChoices);
    }
}
