/*
 * Holds a fixed set of two section names and answers whether a given section name is one of them.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import java.util.HashSet;
import java.util.Set;

public class BadgeRules {
    private final Set<String> badgeLabels = new HashSet<>();

    BadgeRules() {
        badgeLabels.add("Previously Ordered");
        badgeLabels.add("Most Popular");
    }

    /**
     * Matching is exact and case-sensitive, and a null name gives false.
     */
    boolean isBadge(String sectionName) {
        return badgeLabels.contains(sectionName);
    }
}
