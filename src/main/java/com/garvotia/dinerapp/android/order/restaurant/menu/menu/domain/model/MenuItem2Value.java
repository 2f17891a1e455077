/*
 * Concrete value holder behind MenuItem2.create. The constructor rejects null for every reference
 * field except isQuickOrderAvailable, and the getters return the stored values unchanged. equals,
 * hashCode and toString are built from all twelve fields, so two items with the same data compare
 * equal. The lines list and the QuickAddViewStateHolder are stored as passed, so later changes to
 * them show through this object and alter its equality and hash.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import com.garvotia.checkout.model2.Option;

import java.util.List;

/**
 * Package-private, so code outside this package reaches it only through MenuItem2.create and the
 * MenuItem2 type.
 */
final class MenuItem2Value extends MenuItem2 {
    private final long id;
    private final String name;
    private final String description;
    private final String price;
    private final String smallImageURL;
    private final boolean isPopular;
    private final boolean isRecommended;
    /**
     * The only reference field allowed to be null; equals and hashCode give null its own handling.
     */
    private final Boolean isQuickOrderAvailable;
    private final boolean isDescriptionFromPreviousOrderSelections;
    private final String analyticsBadges;
    private final List<Option> lineOptions;
    private final QuickAddViewStateHolder quickAddViewState;

    MenuItem2Value(
        long id,
        String name,
        String description,
        String price,
        String smallImageURL,
        boolean isPopular,
        boolean isRecommended,
        Boolean isQuickOrderAvailable,
        boolean isDescriptionFromPreviousOrderSelections,
        String analyticsBadges,
        List<Option> lineOptions,
        QuickAddViewStateHolder quickAddViewState
    ) {
        // id is a primitive long and needs no null check. The checks below run in field order, so
        // the first null argument decides the message: with name and price both null, the
        // exception says "Null name".
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (price == null) {
            throw new NullPointerException("Null price");
        }
        this.price = price;
        if (smallImageURL == null) {
            throw new NullPointerException("Null smallImageURL");
        }
        this.smallImageURL = smallImageURL;
        this.isPopular = isPopular;
        this.isRecommended = isRecommended;
        // Stored without a check, so null is accepted here, unlike the other reference fields.
        this.isQuickOrderAvailable = isQuickOrderAvailable;
        this.isDescriptionFromPreviousOrderSelections = isDescriptionFromPreviousOrderSelections;
        if (analyticsBadges == null) {
            throw new NullPointerException("Null analyticsBadges");
        }
        this.analyticsBadges = analyticsBadges;
        if (lineOptions == null) {
            throw new NullPointerException("Null lineOptions");
        }
        this.lineOptions = lineOptions;
        if (quickAddViewState == null) {
            throw new NullPointerException("Null quickAddViewState");
        }
        this.quickAddViewState = quickAddViewState;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getSmallImageURL() {
        return smallImageURL;
    }

    @Override
    public boolean isPopular() {
        return isPopular;
    }

    @Override
    public boolean isRecommended() {
        return isRecommended;
    }

    @Override
    public Boolean isQuickOrderAvailable() {
        return isQuickOrderAvailable;
    }

    @Override
    public boolean isDescriptionFromPreviousOrderSelections() {
        return isDescriptionFromPreviousOrderSelections;
    }

    @Override
    public String getAnalyticsBadges() {
        return analyticsBadges;
    }

    @Override
    public List<Option> getLineOptions() {
        return lineOptions;
    }

    @Override public QuickAddViewStateHolder getQuickAddViewState() {
        return quickAddViewState;
    }

    @Override
    public String toString() {
        // The label printed is MenuItemDomainModel, not the class name; the list and the holder
        // print through their own toString.
        return "MenuItemDomainModel{"
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "description=" + description + ", "
            + "price=" + price + ", "
            + "smallImageURL=" + smallImageURL + ", "
            + "isPopular=" + isPopular + ", "
            + "isRecommended=" + isRecommended + ", "
            + "isQuickOrderAvailable=" + isQuickOrderAvailable + ", "
            + "isDescriptionFromPreviousOrderSelections=" + isDescriptionFromPreviousOrderSelections + ", "
            + "analyticsBadges=" + analyticsBadges + ", "
            + "lineOptions=" + lineOptions + ", "
            + "quickAddViewState=" + quickAddViewState
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MenuItem2, not only MenuItem2Value, and reads the other side through its
        // getters, so the match does not rest on the concrete class.
        if (o instanceof MenuItem2) {
            MenuItem2 that = (MenuItem2) o;
            // Non-null fields call equals directly because the constructor forbids null there;
            // isQuickOrderAvailable uses a null-aware check, so null matches only null and never
            // TRUE or FALSE.
            return (this.id == that.getId())
                && (this.name.equals(that.getName()))
                && (this.description.equals(that.getDescription()))
                && (this.price.equals(that.getPrice()))
                && (this.smallImageURL.equals(that.getSmallImageURL()))
                && (this.isPopular == that.isPopular())
                && (this.isRecommended == that.isRecommended())
                && (this.isQuickOrderAvailable == null ? that.isQuickOrderAvailable() == null : this.isQuickOrderAvailable.equals(that.isQuickOrderAvailable()))
                && (this.isDescriptionFromPreviousOrderSelections == that.isDescriptionFromPreviousOrderSelections())
                && (this.analyticsBadges.equals(that.getAnalyticsBadges()))
                && (this.lineOptions.equals(that.getLineOptions()))
                && (this.quickAddViewState.equals(that.getQuickAddViewState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash; int overflow wraps silently. Equal items therefore always produce
        // equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does; for id 5 the high half is
        // 0, so 5 is XORed in.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= description.hashCode();
        h$ *= 1000003;
        h$ ^= price.hashCode();
        h$ *= 1000003;
        h$ ^= smallImageURL.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^= isPopular ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isRecommended ? 1231 : 1237;
        h$ *= 1000003;
        // A null Boolean contributes 0, in line with equals treating two nulls as equal.
        h$ ^= (isQuickOrderAvailable == null) ? 0 : isQuickOrderAvailable.hashCode();
        h$ *= 1000003;
        h$ ^= isDescriptionFromPreviousOrderSelections ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= analyticsBadges.hashCode();
        h$ *= 1000003;
        h$ ^= lineOptions.hashCode();
        h$ *= 1000003;
        // The holder's hash follows its mutable viewState. Changing the button state after this
        // item is stored in a hash-based collection leaves the item filed under its old hash.
        h$ ^= quickAddViewState.hashCode();
        return h$;
    }

}
