/*
 * Abstract menu item as carried in search results: identity, name, description, position and
 * category, pricing, an image, dietary and free-form tags, badges, and highlighting info. Getters
 * whose JSON key differs from the method name declare it with SerializedName. typeAdapter supplies
 * the Gson adapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;

import java.util.List;

public abstract class MenuItem3 {

    //region instance variables
    public abstract String getId();

    public abstract String getName();

    public abstract String getDescription();

    public abstract Integer getPosition();

    @SerializedName("category_name")
    public abstract String getCategoryName();

    @SerializedName("highlighting_info")
    public abstract List<HighlightingInfo> getHighlightingInfo();

    /**
     * Price is a boxed Float, while the minimum price variation below is a Double. The two differ
     * in precision, and either may be null.
     */
    public abstract Float getPrice();

    @SerializedName("minimum_price_variation")
    public abstract Double getMinimumPriceVariation();

    @SerializedName("media_image")
    public abstract MediaAsset getMediaImage();

    public abstract List<String> getDietaryTags();

    @SerializedName("badge_list")
    public abstract List<MenuBadge> getBadgeList();

    @SerializedName("tag_list")
    public abstract List<String> getTagList();
    //endregion

    // region Gson TypeAdapter
    public static TypeAdapter<MenuItem3> typeAdapter(Gson gson) {
        return new MenuItem2.MenuItemAdapter(gson);
    }
    //endregion
}
