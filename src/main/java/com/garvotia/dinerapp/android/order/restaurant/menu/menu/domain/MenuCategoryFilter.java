package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Names the menu categories that menu search leaves out. A filter made without names excludes
 * nothing.
 */
public class MenuCategoryFilter {

    private final Set<String> excludedCategoryNames;

    public MenuCategoryFilter() {
        this(Collections.<String>emptySet());
    }

    public MenuCategoryFilter(Set<String> excludedCategoryNames) {
        this.excludedCategoryNames = new HashSet<>(excludedCategoryNames);
    }

    public boolean isExcluded(String categoryName) {
        return excludedCategoryNames.contains(categoryName);
    }
}
