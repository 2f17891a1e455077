/*
 * Immutable value backing MenuCardModel: seventeen display properties of one menu card, fixed in
 * the constructor and read back through plain getters. They include text, ints named for
 * visibility, padding and text styling, a line-spacing float and a QuickAddViewStateHolder. The
 * four strings and the quick-add state must be non-null, while the ints and the float are stored
 * without any range check. equals and hashCode cover every field in the same order, so cards with
 * identical content compare equal and hash alike wherever they were built.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.QuickAddViewStateHolder;

final class MenuCardModelValue extends MenuCardModel {
    private final String title;
    private final int popularBadgeVisibility;
    private final int descriptionVisibility;
    private final int contentTopPaddingVisibility;
    private final String description;
    private final int imageVisibility;
    private final String imageUrl;
    /**
     * Held as text, so this class neither formats nor compares the price numerically; equality is
     * exact string equality.
     */
    private final String price;
    private final int priceHorizontalPadding;
    private final int descriptionMaxLines;
    private final int descriptionTextColor;
    private final int descriptionTextAppearance;
    /**
     * The only float field. equals and hashCode handle it through Float.floatToIntBits rather than
     * by == or a cast.
     */
    private final float descriptionLineSpacingMultiplier;
    private final int youSelectedVisibility;
    private final int someOptionsUnavailableVisibility;
    private final int quickReorderButtonVisibility;
    /**
     * The quick-add state object. This card's equality and hash depend on its own equals and
     * hashCode.
     */
    private final QuickAddViewStateHolder quickAddViewState;

    /**
     * Arguments are positional, in field order. Many neighbouring parameters share the int type,
     * for example priceHorizontalPadding, descriptionMaxLines and descriptionTextColor. Swapped
     * arguments therefore compile without error and silently produce a wrong card.
     */
    MenuCardModelValue(String title, int popularBadgeVisibility, int descriptionVisibility, int contentTopPaddingVisibility, String description, int imageVisibility, String imageUrl, String price, int priceHorizontalPadding, int descriptionMaxLines, int descriptionTextColor, int descriptionTextAppearance, float descriptionLineSpacingMultiplier, int youSelectedVisibility, int someOptionsUnavailableVisibility, int quickReorderButtonVisibility, QuickAddViewStateHolder quickAddViewState) {
        // Null checks are interleaved with the assignments in parameter order, so the first null
        // argument is the one reported. The messages use getter-style names, such as "Null
        // getTitle".
        if (title == null) {
            throw new NullPointerException("Null getTitle");
        }
        this.title = title;
        this.popularBadgeVisibility = popularBadgeVisibility;
        this.descriptionVisibility = descriptionVisibility;
        this.contentTopPaddingVisibility = contentTopPaddingVisibility;
        if (description == null) {
            throw new NullPointerException("Null getDescription");
        }
        this.description = description;
        this.imageVisibility = imageVisibility;
        if (imageUrl == null) {
            throw new NullPointerException("Null getImageUrl");
        }
        this.imageUrl = imageUrl;
        if (price == null) {
            throw new NullPointerException("Null getPrice");
        }
        this.price = price;
        this.priceHorizontalPadding = priceHorizontalPadding;
        this.descriptionMaxLines = descriptionMaxLines;
        this.descriptionTextColor = descriptionTextColor;
        this.descriptionTextAppearance = descriptionTextAppearance;
        this.descriptionLineSpacingMultiplier = descriptionLineSpacingMultiplier;
        this.youSelectedVisibility = youSelectedVisibility;
        this.someOptionsUnavailableVisibility = someOptionsUnavailableVisibility;
        this.quickReorderButtonVisibility = quickReorderButtonVisibility;
        // Checked last. A null quick-add state still aborts construction even though every other
        // field was already assigned, so no instance escapes.
        if (quickAddViewState == null) {
            throw new NullPointerException("Null quickAddViewState");
        }
        this.quickAddViewState = quickAddViewState;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getPopularBadgeVisibility() {
        return popularBadgeVisibility;
    }

    @Override
    public int getDescriptionVisibility() {
        return descriptionVisibility;
    }

    @Override
    public int getContentTopPaddingVisibility() {
        return contentTopPaddingVisibility;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getImageVisibility() {
        return imageVisibility;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public int getPriceHorizontalPadding() {
        return priceHorizontalPadding;
    }

    @Override
    public int getDescriptionMaxLines() {
        return descriptionMaxLines;
    }

    @Override
    public int getDescriptionTextColor() {
        return descriptionTextColor;
    }

    @Override
    public int getDescriptionTextAppearance() {
        return descriptionTextAppearance;
    }

    @Override
    public float getDescriptionLineSpacingMultiplier() {
        return descriptionLineSpacingMultiplier;
    }

    @Override
    public int getYouSelectedVisibility() {
        return youSelectedVisibility;
    }

    @Override
    public int getSomeOptionsUnavailableVisibility() {
        return someOptionsUnavailableVisibility;
    }

    @Override
    public int getQuickReorderButtonVisibility() {
        return quickReorderButtonVisibility;
    }

    @Override
    public QuickAddViewStateHolder getQuickAddViewState() {
        return quickAddViewState;
    }

    @Override
    public String toString() {
        // The output labels most fields with their getter names (getTitle=...), but labels the
        // quick-add state with its field name, quickAddViewState.
        return "MenuCardModel{" +
                "getTitle=" + title +
                ", getPopularBadgeVisibility=" + popularBadgeVisibility +
                ", getDescriptionVisibility=" + descriptionVisibility +
                ", getContentTopPaddingVisibility=" + contentTopPaddingVisibility +
                ", getDescription=" + description +
                ", getImageVisibility=" + imageVisibility +
                ", getImageUrl=" + imageUrl +
                ", getPrice=" + price +
                ", getPriceHorizontalPadding=" + priceHorizontalPadding +
                ", getDescriptionMaxLines=" + descriptionMaxLines +
                ", getDescriptionTextColor=" + descriptionTextColor +
                ", getDescriptionTextAppearance=" + descriptionTextAppearance +
                ", getDescriptionLineSpacingMultiplier=" + descriptionLineSpacingMultiplier +
                ", getYouSelectedVisibility=" + youSelectedVisibility +
                ", getSomeOptionsUnavailableVisibility=" + someOptionsUnavailableVisibility +
                ", getQuickReorderButtonVisibility=" + quickReorderButtonVisibility +
                ", quickAddViewState=" + quickAddViewState +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MenuCardModel and reads its values through getters. The && chain stops at
        // the first mismatch; strings and the quick-add state use equals, and ints use ==. For the
        // float, floatToIntBits makes NaN equal NaN and keeps 0.0f distinct from -0.0f, which
        // plain == would not.
        if (o instanceof MenuCardModel) {
            MenuCardModel that = (MenuCardModel) o;
            return (this.title.equals(that.getTitle()))
                    && (this.popularBadgeVisibility == that.getPopularBadgeVisibility())
                    && (this.descriptionVisibility == that.getDescriptionVisibility())
                    && (this.contentTopPaddingVisibility == that.getContentTopPaddingVisibility())
                    && (this.description.equals(that.getDescription()))
                    && (this.imageVisibility == that.getImageVisibility())
                    && (this.imageUrl.equals(that.getImageUrl()))
                    && (this.price.equals(that.getPrice()))
                    && (this.priceHorizontalPadding == that.getPriceHorizontalPadding())
                    && (this.descriptionMaxLines == that.getDescriptionMaxLines())
                    && (this.descriptionTextColor == that.getDescriptionTextColor())
                    && (this.descriptionTextAppearance == that.getDescriptionTextAppearance())
                    && (Float.floatToIntBits(this.descriptionLineSpacingMultiplier) == Float.floatToIntBits(that.getDescriptionLineSpacingMultiplier()))
                    && (this.youSelectedVisibility == that.getYouSelectedVisibility())
                    && (this.someOptionsUnavailableVisibility == that.getSomeOptionsUnavailableVisibility())
                    && (this.quickReorderButtonVisibility == that.getQuickReorderButtonVisibility())
                    && (this.quickAddViewState.equals(that.getQuickAddViewState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, then XORs in each field, in the same order as equals. Ints go in
        // raw, strings and the quick-add state by their hashCode, and the float by its bit
        // pattern. Overflow wraps. Example: title "A" hashes to 65, so after the first field h =
        // 1000003 ^ 65 = 999938.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= popularBadgeVisibility;
        h *= 1000003;
        h ^= descriptionVisibility;
        h *= 1000003;
        h ^= contentTopPaddingVisibility;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= imageVisibility;
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= priceHorizontalPadding;
        h *= 1000003;
        h ^= descriptionMaxLines;
        h *= 1000003;
        h ^= descriptionTextColor;
        h *= 1000003;
        h ^= descriptionTextAppearance;
        h *= 1000003;
        // Uses the bit pattern rather than an int cast, so 1.2f and 1.0f hash differently and the
        // hash agrees with the floatToIntBits comparison in equals.
        h ^= Float.floatToIntBits(descriptionLineSpacingMultiplier);
        h *= 1000003;
        h ^= youSelectedVisibility;
        h *= 1000003;
        h ^= someOptionsUnavailableVisibility;
        h *= 1000003;
        h ^= quickReorderButtonVisibility;
        h *= 1000003;
        // Final step. A new field must be added here, in equals and in toString together, or equal
        // cards could hash differently.
        h ^= quickAddViewState.hashCode();
        return h;
    }
}
