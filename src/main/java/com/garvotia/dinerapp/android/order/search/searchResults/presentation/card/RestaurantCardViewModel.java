/*
 * Holds the precomputed display values of one restaurant card in the search results list, as a
 * ListItem. RestaurantCardMapper computes every value, including the View visibility constants, so
 * each getter returns a value ready to bind. The nested MenuItemPreview carries the id and name of
 * one menu item shown on the card.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.card;

import android.widget.ImageView;

import com.garvotia.dinerapp.android.order.search.searchResults.presentation.ListItem;

import java.util.List;

public class RestaurantCardViewModel extends ListItem {

    private final String restaurantId;
    private final String requestId;
    private final boolean sponsored;
    private final String restaurantName;
    private final String cuisines;
    private final String mediaImageUrl;
    /**
     * Each visibility int holds a View constant such as View.VISIBLE or View.GONE, chosen by the
     * mapper.
     */
    private final int sponsoredVisibility;
    private final String deliveryText;
    /**
     * Kept as a CharSequence so the mapper's colored spans are preserved. It is empty when the
     * restaurant is not inundated.
     */
    private final CharSequence popularText;
    private final int inundatedVisibility;
    /**
     * Holds either the order minimum or the distance, already colored by the mapper.
     */
    private final CharSequence minimumText;
    private final int minimumVisibility;
    private final float rating;
    /**
     * Set to View.INVISIBLE rather than GONE when ratings are too few, so the rating row keeps its
     * space.
     */
    private final int ratingVisibility;
    private final String ratingText;
    private ImageView.ScaleType imageScaleType;
    /**
     * The mapper sets this field and gotoAltVisibility to opposite values.
     */
    private final int gotoVisibility;
    private final int gotoAltVisibility;
    /**
     * The mapper sets this to GONE when menuItems is empty and to VISIBLE otherwise.
     */
    private final int emptyMenuVisibility;
    /**
     * Holds up to four previews from the mapper; the list is empty for non-list cards.
     */
    private final List<MenuItemPreview> menuItems;
    private final int positionVisibility;
    /**
     * One-based rank text, for example "1" for position 0. positionVisibility hides it for
     * negative positions.
     */
    private final String positionLabel;
    private final String latitude;
    private final String longitude;
    private final boolean open;
    private final String distanceLabel;
    /**
     * Pairs the bottom line text with its own visibility.
     */
    private final SearchBottomBadgeModel badge;

    /**
     * The mapper passes arguments by position, and many parameters share a type. Reordering
     * parameters of the same type here would silently swap fields rather than fail to compile.
     */
    RestaurantCardViewModel(String restaurantId,
                            String requestId,
                            boolean sponsored,
                            String restaurantName,
                            String cuisines,
                            String mediaImageUrl,
                            int sponsoredVisibility,
                            String deliveryText,
                            CharSequence popularText,
                            int inundatedVisibility,
                            CharSequence minimumText,
                            int minimumVisibility,
                            float rating,
                            int ratingVisibility,
                            String ratingText,
                            ImageView.ScaleType imageScaleType,
                            int gotoVisibility,
                            int gotoAltVisibility,
                            int emptyMenuVisibility,
                            List<MenuItemPreview> menuItems,
                            int positionVisibility,
                            String positionLabel,
                            String latitude,
                            String longitude,
                            boolean open,
                            String distanceLabel,
                            SearchBottomBadgeModel badge) {
        this.restaurantId = restaurantId;
        this.requestId = requestId;
        this.sponsored = sponsored;
        this.restaurantName = restaurantName;
        this.cuisines = cuisines;
        this.mediaImageUrl = mediaImageUrl;
        this.sponsoredVisibility = sponsoredVisibility;
        this.deliveryText = deliveryText;
        this.popularText = popularText;
        this.inundatedVisibility = inundatedVisibility;
        this.minimumText = minimumText;
        this.minimumVisibility = minimumVisibility;
        this.rating = rating;
        this.ratingVisibility = ratingVisibility;
        this.ratingText = ratingText;
        this.imageScaleType = imageScaleType;
        this.gotoVisibility = gotoVisibility;
        this.gotoAltVisibility = gotoAltVisibility;
        this.emptyMenuVisibility = emptyMenuVisibility;
        this.menuItems = menuItems;
        this.positionVisibility = positionVisibility;
        this.positionLabel = positionLabel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.open = open;
        this.distanceLabel = distanceLabel;
        this.badge = badge;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getCuisines() {
        return cuisines;
    }

    public String getMediaImageUrl() {
        return mediaImageUrl;
    }

    public int getSponsoredVisibility() {
        return sponsoredVisibility;
    }

    public String getDeliveryText() {
        return deliveryText;
    }

    public CharSequence getPopularText() {
        return popularText;
    }

    public int getInundatedVisibility() {
        return inundatedVisibility;
    }

    public CharSequence getMinimumText() {
        return minimumText;
    }

    public float getRating() {
        return rating;
    }

    public int getRatingVisibility() {
        return ratingVisibility;
    }

    public String getRatingText() {
        return ratingText;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public int getGotoVisibility() {
        return gotoVisibility;
    }

    public int getGotoAltVisibility() {
        return gotoAltVisibility;
    }

    public int getEmptyMenuVisibility() {
        return emptyMenuVisibility;
    }

    public List<MenuItemPreview> getMenuItems() {
        return menuItems;
    }

    public int getPositionVisibility() {
        return positionVisibility;
    }

    public String getPositionLabel() {
        return positionLabel;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isOpen() {
        return open;
    }

    public String getDistanceLabel() {
        return distanceLabel;
    }

    public SearchBottomBadgeModel getBadge() {
        return badge;
    }

    /**
     * One menu item shown on the card. The mapper replaces null ids and names with empty strings.
     */
    public static class MenuItemPreview {

        private final String menuItemId;
        private final String name;

        /**
         * The orderableItemId parameter is stored as menuItemId.
         */
        MenuItemPreview(String orderableItemId, String name) {
            this.menuItemId = orderableItemId;
            this.name = name;
        }

        public String getMenuItemId() {
            return menuItemId;
        }

        public String getName() {
            return name;
        }
    }
}
