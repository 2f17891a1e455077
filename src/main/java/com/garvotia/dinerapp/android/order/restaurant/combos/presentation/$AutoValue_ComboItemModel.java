/*
 * Holds the fifteen values of ComboItemModel and supplies a builder for it. The constructor and
 * the builder's setters keep the same rule: every reference is required except imageUrl, which may
 * be null, and equals and hashCode treat a null imageUrl as a value of its own. The builder keeps
 * each value in a nullable field, so build can tell which properties were never set and report
 * them all at once; toBuilder starts a builder filled from an existing model, so a copy can be
 * changed field by field.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import java.util.Collections;
import java.util.List;

/**
 * The value part of ComboItemModel: fields, accessors, equals, hashCode and toString. Written in the form
 * AutoValue generates; AutoValue_ComboItemModel adds the Parcelable part.
 */
abstract class $AutoValue_ComboItemModel extends ComboItemModel {
    private final String id;
    private final String name;
    private final String imageUrl;
    private final int quantity;
    private final String description;
    private final int price;
    private final String restaurantId;
    private final int pageVersion;
    private final List<ChoiceGroupModel> choiceGroups;
    private final String title;
    private final String subtitle;
    private final String priceText;
    private final int priceVisibility;
    private final int summaryColor;
    private final int summaryIcon;

    /**
     * Checks id, name, description, restaurantId, choiceGroups, title, subtitle and priceText for
     * null in that order; imageUrl and the six ints are stored as given, so a zero or negative
     * price or quantity is accepted.
     */
    $AutoValue_ComboItemModel(String id, String name, String imageUrl, int quantity, String description, int price, String restaurantId, int pageVersion, List<ChoiceGroupModel> choiceGroups, String title, String subtitle, String priceText, int priceVisibility, int summaryColor, int summaryIcon) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // imageUrl is the only reference left unchecked, so a model may carry no image URL.
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.price = price;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        this.pageVersion = pageVersion;
        if (choiceGroups == null) {
            throw new NullPointerException("Null choiceGroups");
        }
        // The list is stored as the caller's object, not copied; changes made to it later show up
        // in choiceGroups(), equals and hashCode.
        this.choiceGroups = choiceGroups;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (subtitle == null) {
            throw new NullPointerException("Null subtitle");
        }
        this.subtitle = subtitle;
        if (priceText == null) {
            throw new NullPointerException("Null priceText");
        }
        this.priceText = priceText;
        this.priceVisibility = priceVisibility;
        this.summaryColor = summaryColor;
        this.summaryIcon = summaryIcon;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public int quantity() {
        return quantity;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public int price() {
        return price;
    }

    @Override
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    public int pageVersion() {
        return pageVersion;
    }

    @Override
    public List<ChoiceGroupModel> choiceGroups() {
        return choiceGroups;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String priceText() {
        return priceText;
    }

    @Override
    public int priceVisibility() {
        return priceVisibility;
    }

    @Override
    public int summaryColor() {
        return summaryColor;
    }

    @Override
    public int summaryIcon() {
        return summaryIcon;
    }

    /**
     * Prints all fifteen fields by name, with a null imageUrl shown as the word null.
     */
    @Override
    public String toString() {
        return "ComboItemModel{"
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "imageUrl=" + imageUrl + ", "
            + "quantity=" + quantity + ", "
            + "description=" + description + ", "
            + "price=" + price + ", "
            + "restaurantId=" + restaurantId + ", "
            + "pageVersion=" + pageVersion + ", "
            + "choiceGroups=" + choiceGroups + ", "
            + "title=" + title + ", "
            + "subtitle=" + subtitle + ", "
            + "priceText=" + priceText + ", "
            + "priceVisibility=" + priceVisibility + ", "
            + "summaryColor=" + summaryColor + ", "
            + "summaryIcon=" + summaryIcon
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ComboItemModel) {
            ComboItemModel that = (ComboItemModel) o;
            // Matches any ComboItemModel through its accessors; imageUrl is compared null-safely,
            // so two models both without an image URL are equal on that field, while null and an
            // empty string differ.
            return this.id.equals(that.id())
                && this.name.equals(that.name())
                && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
                && this.quantity == that.quantity()
                && this.description.equals(that.description())
                && this.price == that.price()
                && this.restaurantId.equals(that.restaurantId())
                && this.pageVersion == that.pageVersion()
                && this.choiceGroups.equals(that.choiceGroups())
                && this.title.equals(that.title())
                && this.subtitle.equals(that.subtitle())
                && this.priceText.equals(that.priceText())
                && this.priceVisibility == that.priceVisibility()
                && this.summaryColor == that.summaryColor()
                && this.summaryIcon == that.summaryIcon();
        }
        // null and objects of any other type are never equal to a model.
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XOR-ing in each of the fifteen values in declaration order;
        // int fields add their own value, so a price of 250 adds 250 at its step.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null imageUrl contributes 0, matching equals, which treats two nulls as equal.
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= quantity;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= price;
        h *= 1000003;
        h ^= restaurantId.hashCode();
        h *= 1000003;
        h ^= pageVersion;
        h *= 1000003;
        h ^= choiceGroups.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= priceText.hashCode();
        h *= 1000003;
        h ^= priceVisibility;
        h *= 1000003;
        h ^= summaryColor;
        h *= 1000003;
        h ^= summaryIcon;
        return h;
    }

    @Override
    public ComboItemModel.Builder toBuilder() {
        // Returns a builder pre-filled with this model's values; building it again without changes
        // gives a model equal to this one.
        return new Builder(this);
    }

    /**
     * Collects values for a ComboItemModel. The int properties are held as Integer so that an
     * unset value stays null and build can report it; setters for required references throw at
     * once on null instead of waiting for build.
     */
    static final class Builder implements ComboItemModel.Builder {
        private String id;
        private String name;
        private String imageUrl;
        private Integer quantity;
        private String description;
        private Integer price;
        private String restaurantId;
        private Integer pageVersion;
        private List<ChoiceGroupModel> choiceGroups;
        private String title;
        private String subtitle;
        private String priceText;
        private Integer priceVisibility;
        private Integer summaryColor;
        private Integer summaryIcon;

        /**
         * Starts with every field null, so build fails until each required property has been set.
         */
        Builder() {
        }

        /**
         * Copies every value from source through its accessors, imageUrl included even when null;
         * choiceGroups is copied as the same list object.
         */
        private Builder(ComboItemModel source) {
            this.id = source.id();
            this.name = source.name();
            this.imageUrl = source.imageUrl();
            this.quantity = source.quantity();
            this.description = source.description();
            this.price = source.price();
            this.restaurantId = source.restaurantId();
            this.pageVersion = source.pageVersion();
            this.choiceGroups = source.choiceGroups();
            this.title = source.title();
            this.subtitle = source.subtitle();
            this.priceText = source.priceText();
            this.priceVisibility = source.priceVisibility();
            this.summaryColor = source.summaryColor();
            this.summaryIcon = source.summaryIcon();
        }

        /**
         * Throws at once on null, so a bad value is caught where it is set rather than at build.
         */
        @Override
        public ComboItemModel.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public ComboItemModel.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        /**
         * Accepts null, which is how a model without an image URL is built.
         */
        @Override
        public ComboItemModel.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * The int is boxed here; once set, quantity can be changed but never cleared back to
         * unset.
         */
        @Override
        public ComboItemModel.Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public ComboItemModel.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        /**
         * price has no range check, so zero or negative values pass through to the model.
         */
        @Override
        public ComboItemModel.Builder price(int price) {
            this.price = price;
            return this;
        }

        /**
         * restaurantId, like the other required Strings, may be empty but not null.
         */
        @Override
        public ComboItemModel.Builder restaurantId(String restaurantId) {
            if (restaurantId == null) {
                throw new NullPointerException("Null restaurantId");
            }
            this.restaurantId = restaurantId;
            return this;
        }

        /**
         * Like the other int setters, this accepts any value and marks pageVersion as set.
         */
        @Override
        public ComboItemModel.Builder pageVersion(int pageVersion) {
            this.pageVersion = pageVersion;
            return this;
        }

        /**
         * The list is held by this builder as given, not copied.
         */
        @Override
        public ComboItemModel.Builder choiceGroups(List<ChoiceGroupModel> choiceGroups) {
            if (choiceGroups == null) {
                throw new NullPointerException("Null choiceGroups");
            }
            this.choiceGroups = choiceGroups;
            return this;
        }

        @Override
        public ComboItemModel.Builder title(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public ComboItemModel.Builder subtitle(String subtitle) {
            if (subtitle == null) {
                throw new NullPointerException("Null subtitle");
            }
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public ComboItemModel.Builder priceText(String priceText) {
            if (priceText == null) {
                throw new NullPointerException("Null priceText");
            }
            this.priceText = priceText;
            return this;
        }

        /**
         * priceVisibility, summaryColor and summaryIcon are taken as plain ints with no range
         * check; any int is stored.
         */
        @Override
        public ComboItemModel.Builder priceVisibility(int priceVisibility) {
            this.priceVisibility = priceVisibility;
            return this;
        }

        @Override
        public ComboItemModel.Builder summaryColor(int summaryColor) {
            this.summaryColor = summaryColor;
            return this;
        }

        @Override
        public ComboItemModel.Builder summaryIcon(int summaryIcon) {
            this.summaryIcon = summaryIcon;
            return this;
        }

        @Override
        public ComboItemModel build() {
            // Gathers the name of every unset required property, each with a leading space, before
            // failing, so one exception lists them all. For example, with only id and price unset
            // the message is "Missing required properties: id price".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.quantity == null) {
                missing += " quantity";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.price == null) {
                missing += " price";
            }
            if (this.restaurantId == null) {
                missing += " restaurantId";
            }
            if (this.pageVersion == null) {
                missing += " pageVersion";
            }
            if (this.choiceGroups == null) {
                missing += " choiceGroups";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.subtitle == null) {
                missing += " subtitle";
            }
            if (this.priceText == null) {
                missing += " priceText";
            }
            // An unset int property is caught here even though the model would accept 0, because
            // an unset Integer is null, not 0.
            if (this.priceVisibility == null) {
                missing += " priceVisibility";
            }
            if (this.summaryColor == null) {
                missing += " summaryColor";
            }
            if (this.summaryIcon == null) {
                missing += " summaryIcon";
            }
            // Construction goes ahead only when nothing was missing; imageUrl is never checked, so
            // leaving it unset builds a model with a null imageUrl.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the fifteen values in the constructor's declaration order; the checks above
            // ensure no required value here is null.
            return new AutoValue_ComboItemModel(this.id,
                this.name,
                this.imageUrl,
                this.quantity,
                this.description,
                this.price,
                this.restaurantId,
                this.pageVersion,
                this.choiceGroups,
                this.title,
                this.subtitle,
                this.priceText,
                this.priceVisibility,
                this.summaryColor,
                this.summaryIcon);
        }
    }
}
