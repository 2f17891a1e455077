/*
 * Concrete PreviousOrdersDomainModel made by its nested Builder, which rejects a null map and
 * refuses to build until both the map and the count are set. The map is kept exactly as passed, so
 * entries added to it later show up in the getter, equals and hashCode.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.Map;

final class PreviousOrdersValue extends PreviousOrdersDomainModel {
    private final Map<String, PreviousMenuItemDomainModel> menuItemIdToMenuItemMap;
    private final int numberOfTimesOrdered;

    private PreviousOrdersValue(
        Map<String, PreviousMenuItemDomainModel> menuItemIdToMenuItemMap,
        int numberOfTimesOrdered
    ) {
        this.menuItemIdToMenuItemMap = menuItemIdToMenuItemMap;
        this.numberOfTimesOrdered = numberOfTimesOrdered;
    }

    @Override
    public Map<String, PreviousMenuItemDomainModel> getMenuItemIdToMenuItemMap() {
        return menuItemIdToMenuItemMap;
    }

    @Override
    public int getNumberOfTimesOrdered() {
        return numberOfTimesOrdered;
    }

    @Override
    public String toString() {
        return "PreviousOrdersDomainModel{"
            + "menuItemIdToMenuItemMap=" + menuItemIdToMenuItemMap + ", "
            + "numberOfTimesOrdered=" + numberOfTimesOrdered
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PreviousOrdersDomainModel) {
            PreviousOrdersDomainModel that = (PreviousOrdersDomainModel) o;
            // Map equality compares entries regardless of order, and each value is compared
            // through PreviousMenuItemDomainModel equality.
            return (this.menuItemIdToMenuItemMap.equals(that.getMenuItemIdToMenuItemMap()))
                && (this.numberOfTimesOrdered == that.getNumberOfTimesOrdered());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example with an empty map (hash 0) and count 2: 1 * 1000003 = 1000003, XOR 0
        // leaves 1000003, times 1000003 wraps to -721379959, and XOR 2 gives -721379957.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= menuItemIdToMenuItemMap.hashCode();
        h$ *= 1000003;
        h$ ^= numberOfTimesOrdered;
        return h$;
    }

    static final class Builder extends PreviousOrdersDomainModel.Builder {
        private Map<String, PreviousMenuItemDomainModel> menuItemIdToMenuItemMap;
        /**
         * Integer so that null marks a count never set; a count of zero that was set is a valid
         * value.
         */
        private Integer numberOfTimesOrdered;

        @Override
        public PreviousOrdersDomainModel.Builder setMenuItemIdToMenuItemMap(Map<String, PreviousMenuItemDomainModel> menuItemIdToMenuItemMap) {
            if (menuItemIdToMenuItemMap == null) {
                throw new NullPointerException("Null menuItemIdToMenuItemMap");
            }
            this.menuItemIdToMenuItemMap = menuItemIdToMenuItemMap;
            return this;
        }

        @Override
        public PreviousOrdersDomainModel.Builder setNumberOfTimesOrdered(int numberOfTimesOrdered) {
            // Any int is stored, including zero or a negative count.
            this.numberOfTimesOrdered = numberOfTimesOrdered;
            return this;
        }

        @Override
        public PreviousOrdersDomainModel build() {
            // If neither property was set, the message reads "Missing required properties:
            // menuItemIdToMenuItemMap numberOfTimesOrdered". Through builder() the map is preset,
            // so only the count can be missing.
            String missing = "";
            if (menuItemIdToMenuItemMap == null) {
                missing += " menuItemIdToMenuItemMap";
            }
            if (numberOfTimesOrdered == null) {
                missing += " numberOfTimesOrdered";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PreviousOrdersValue(
                menuItemIdToMenuItemMap,
                numberOfTimesOrdered);
        }
    }
}
