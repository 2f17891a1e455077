/*
 * Immutable result of menu building: the category sections plus two sets of item ids. All three
 * must be non-null. The collections are kept by reference, not copied, so equals, hashCode and
 * toString reflect whatever the caller later does to them.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import java.util.List;
import java.util.Set;

/**
 * Value class for MenuBuilder.MenuBuildResult, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_MenuBuilder_MenuBuildResult extends MenuBuilder.MenuBuildResult {
    private final List<MenuCategory> sections;
    private final Set<String> popularIds;
    private final Set<String> recommendedIds;

    AutoValue_MenuBuilder_MenuBuildResult(List<MenuCategory> sections, Set<String> popularIds, Set<String> recommendedIds) {
        // The checks run in field order, so when several arguments are null the exception names
        // the first one, sections before popularIds.
        if (sections == null) {
            throw new NullPointerException("Null sections");
        }
        this.sections = sections;
        if (popularIds == null) {
            throw new NullPointerException("Null popularIds");
        }
        this.popularIds = popularIds;
        if (recommendedIds == null) {
            throw new NullPointerException("Null recommendedIds");
        }
        this.recommendedIds = recommendedIds;
    }

    @Override
    public List<MenuCategory> getSections() {
        return sections;
    }

    @Override
    public Set<String> getPopularIds() {
        return popularIds;
    }

    @Override
    public Set<String> getRecommendedIds() {
        return recommendedIds;
    }

    @Override
    public String toString() {
        return "MenuBuildResult{"
            + "sections=" + sections + ", "
            + "popularIds=" + popularIds + ", "
            + "recommendedIds=" + recommendedIds
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuBuilder.MenuBuildResult) {
            MenuBuilder.MenuBuildResult that = (MenuBuilder.MenuBuildResult) o;
            // List equality depends on order and set equality does not. The same categories in
            // another order make the results unequal, while the same ids in any order still match.
            return this.sections.equals(that.getSections())
                && this.popularIds.equals(that.getPopularIds())
                && this.recommendedIds.equals(that.getRecommendedIds());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
        // affects the result. Under the collection hashCode contracts an empty list contributes 1
        // and an empty set 0.
        h ^= sections.hashCode();
        h *= 1000003;
        h ^= popularIds.hashCode();
        h *= 1000003;
        h ^= recommendedIds.hashCode();
        return h;
    }
}
