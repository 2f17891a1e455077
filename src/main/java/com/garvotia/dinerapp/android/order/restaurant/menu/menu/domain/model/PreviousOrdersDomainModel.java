/*
 * Holds previous-order data: a map from menu item id to PreviousMenuItemDomainModel plus an order
 * count, built through PreviousOrdersValue.Builder.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.HashMap;
import java.util.Map;

public abstract class PreviousOrdersDomainModel {
    public abstract Map<String, PreviousMenuItemDomainModel> getMenuItemIdToMenuItemMap();
    public abstract int getNumberOfTimesOrdered();

    /**
     * Presets only an empty HashMap. setNumberOfTimesOrdered must still be called, or build()
     * throws IllegalStateException naming numberOfTimesOrdered.
     */
    public static Builder builder() {
        return new PreviousOrdersValue.Builder()
            .setMenuItemIdToMenuItemMap(new HashMap<>());
    }

    public abstract static class Builder {
        public abstract Builder setNumberOfTimesOrdered(int numberOfTimesOrdered);
        public abstract Builder setMenuItemIdToMenuItemMap(Map<String, PreviousMenuItemDomainModel> menuItemMap);
        public abstract PreviousOrdersDomainModel build();
    }
}
