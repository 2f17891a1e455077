package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The value part of ComboMenuItemModel: fields, accessors, equals, hashCode and toString. Written in the form
 * AutoValue generates; AutoValue_ComboMenuItemModel adds the Parcelable part.
 */
abstract class $AutoValue_ComboMenuItemModel extends ComboMenuItemModel {
    private final String id;
    private final String name;
    private final int quantity;
    private final String description;
    private final float price;
    private final String imageUrl;
    private final boolean isPickup;
    private final boolean isSaved;
    private final ComboExtras.ComboExtrasMode mode;
    private final List<ComboItemModel> comboItems;
    private final String title;

    $AutoValue_ComboMenuItemModel(String id, String name, int quantity, String description, float price, String imageUrl, boolean isPickup, boolean isSaved, ComboExtras.ComboExtrasMode mode, List<ComboItemModel> comboItems, String title) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.quantity = quantity;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.price = price;
        this.imageUrl = imageUrl;
        this.isPickup = isPickup;
        this.isSaved = isSaved;
        if (mode == null) {
            throw new NullPointerException("Null mode");
        }
        this.mode = mode;
        if (comboItems == null) {
            throw new NullPointerException("Null comboItems");
        }
        this.comboItems = comboItems;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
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
    public int quantity() {
        return quantity;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public float price() {
        return price;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public boolean isPickup() {
        return isPickup;
    }

    @Override
    public boolean isSaved() {
        return isSaved;
    }

    @Override
    public ComboExtras.ComboExtrasMode mode() {
        return mode;
    }

    @Override
    public List<ComboItemModel> comboItems() {
        return comboItems;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "ComboMenuItemModel{"
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "quantity=" + quantity + ", "
            + "description=" + description + ", "
            + "price=" + price + ", "
            + "imageUrl=" + imageUrl + ", "
            + "isPickup=" + isPickup + ", "
            + "isSaved=" + isSaved + ", "
            + "mode=" + mode + ", "
            + "comboItems=" + comboItems + ", "
            + "title=" + title
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ComboMenuItemModel) {
            ComboMenuItemModel that = (ComboMenuItemModel) o;
            return this.id.equals(that.id())
                && this.name.equals(that.name())
                && this.quantity == that.quantity()
                && this.description.equals(that.description())
                && Float.floatToIntBits(this.price) == Float.floatToIntBits(that.price())
                && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
                && this.isPickup == that.isPickup()
                && this.isSaved == that.isSaved()
                && this.mode.equals(that.mode())
                && this.comboItems.equals(that.comboItems())
                && this.title.equals(that.title());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= quantity;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(price);
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= isPickup ? 1231 : 1237;
        h *= 1000003;
        h ^= isSaved ? 1231 : 1237;
        h *= 1000003;
        h ^= mode.hashCode();
        h *= 1000003;
        h ^= comboItems.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        return h;
    }

    @Override
    public ComboMenuItemModel.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder implements ComboMenuItemModel.Builder {
        private String id;
        private String name;
        private Integer quantity;
        private String description;
        private Float price;
        private String imageUrl;
        private Boolean isPickup;
        private Boolean isSaved;
        private ComboExtras.ComboExtrasMode mode;
        private List<ComboItemModel> comboItems;
        private String title;

        Builder() {
        }

        private Builder(ComboMenuItemModel source) {
            this.id = source.id();
            this.name = source.name();
            this.quantity = source.quantity();
            this.description = source.description();
            this.price = source.price();
            this.imageUrl = source.imageUrl();
            this.isPickup = source.isPickup();
            this.isSaved = source.isSaved();
            this.mode = source.mode();
            this.comboItems = source.comboItems();
            this.title = source.title();
        }

        @Override
        public ComboMenuItemModel.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder price(float price) {
            this.price = price;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder isPickup(boolean isPickup) {
            this.isPickup = isPickup;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder isSaved(boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder mode(ComboExtras.ComboExtrasMode mode) {
            if (mode == null) {
                throw new NullPointerException("Null mode");
            }
            this.mode = mode;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder comboItems(List<ComboItemModel> comboItems) {
            if (comboItems == null) {
                throw new NullPointerException("Null comboItems");
            }
            this.comboItems = comboItems;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder title(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public ComboMenuItemModel build() {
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
            if (this.isPickup == null) {
                missing += " isPickup";
            }
            if (this.isSaved == null) {
                missing += " isSaved";
            }
            if (this.mode == null) {
                missing += " mode";
            }
            if (this.comboItems == null) {
                missing += " comboItems";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ComboMenuItemModel(this.id,
                this.name,
                this.quantity,
                this.description,
                this.price,
                this.imageUrl,
                this.isPickup,
                this.isSaved,
                this.mode,
                this.comboItems,
                this.title);
        }
    }
}
