/*
 * Holds an immutable combo menu item with eleven properties and gives it value equality over all
 * of them. The constructor is the only place the fields are set, and it rejects null for every
 * reference property except buttonText. The accessors, equals, hashCode and toString all read
 * those same fields, so equality and hashing stay in step. The nested Builder collects properties
 * one at a time, in any order. Its build() method checks that each required property has been set
 * before it creates an AutoValue_ComboMenuItemModel. toBuilder() starts a Builder from an existing
 * instance, so a copy with a few changed properties can be built.
 */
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
    private final String buttonText;
    private final boolean buttonEnabled;
    private final boolean restaurantOpen;
    private final ComboExtras.ComboExtrasMode mode;
    private final List<ComboItemModel> comboItems;
    private final String restaurantId;

    /**
     * Null checks run in parameter order, so when several arguments are null the exception names
     * the first one (id before name, for example). quantity and price are primitives and take any
     * value, including zero, negative numbers or NaN. comboItems is stored as the caller's list
     * and is not copied here. Later changes to that list therefore show through comboItems(),
     * equals and hashCode.
     */
    $AutoValue_ComboMenuItemModel(String id, String name, int quantity, String description, float price, String buttonText, boolean buttonEnabled, boolean restaurantOpen, ComboExtras.ComboExtrasMode mode, List<ComboItemModel> comboItems, String restaurantId) {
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
        // buttonText is the one reference property left nullable, so equals and hashCode handle
        // its null case separately.
        this.buttonText = buttonText;
        this.buttonEnabled = buttonEnabled;
        this.restaurantOpen = restaurantOpen;
        if (mode == null) {
            throw new NullPointerException("Null mode");
        }
        this.mode = mode;
        if (comboItems == null) {
            throw new NullPointerException("Null comboItems");
        }
        this.comboItems = comboItems;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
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
    public String buttonText() {
        return buttonText;
    }

    @Override
    public boolean buttonEnabled() {
        return buttonEnabled;
    }

    @Override
    public boolean restaurantOpen() {
        return restaurantOpen;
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
    public String restaurantId() {
        return restaurantId;
    }

    /**
     * Lists every property by name in declaration order. A null buttonText prints as the text
     * null, because string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "ComboMenuItemModel{"
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "quantity=" + quantity + ", "
            + "description=" + description + ", "
            + "price=" + price + ", "
            + "buttonText=" + buttonText + ", "
            + "buttonEnabled=" + buttonEnabled + ", "
            + "restaurantOpen=" + restaurantOpen + ", "
            + "mode=" + mode + ", "
            + "comboItems=" + comboItems + ", "
            + "restaurantId=" + restaurantId
            + "}";
    }

    /**
     * Returns false for null, because instanceof is false for null. Any ComboMenuItemModel is
     * compared through its accessors, not only instances of this class. All eleven properties must
     * match: references by equals, primitives by ==, and buttonText with a null-aware test. price
     * is compared by its bit pattern, so NaN equals NaN and 0.0f differs from -0.0f, which matches
     * how hashCode treats price.
     */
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
                && (this.buttonText == null ? that.buttonText() == null : this.buttonText.equals(that.buttonText()))
                && this.buttonEnabled == that.buttonEnabled()
                && this.restaurantOpen == that.restaurantOpen()
                && this.mode.equals(that.mode())
                && this.comboItems.equals(that.comboItems())
                && this.restaurantId.equals(that.restaurantId());
        }
        return false;
    }

    /**
     * Starts from 1, then for each property in declaration order multiplies h by 1000003 and XORs
     * in the property's hash; int overflow wraps silently. Booleans contribute 1231 or 1237, the
     * values Boolean.hashCode gives for true and false, and a null buttonText contributes 0. Any
     * property used here must also be compared in equals, or equal objects could get different
     * hashes.
     */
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
        h ^= (buttonText == null) ? 0 : buttonText.hashCode();
        h *= 1000003;
        h ^= buttonEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= restaurantOpen ? 1231 : 1237;
        h *= 1000003;
        h ^= mode.hashCode();
        h *= 1000003;
        h ^= comboItems.hashCode();
        h *= 1000003;
        h ^= restaurantId.hashCode();
        return h;
    }

    /**
     * Returns a fresh Builder preloaded with this object's values. The comboItems list is shared
     * between the two, not copied.
     */
    @Override
    public ComboMenuItemModel.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Primitive properties are held boxed, so null can mean "not yet set", which build() checks.
     * Each setter returns this for chaining. Reference setters other than buttonText reject null
     * at once instead of waiting for build().
     */
    static final class Builder implements ComboMenuItemModel.Builder {
        private String id;
        private String name;
        private Integer quantity;
        private String description;
        private Float price;
        private String buttonText;
        private Boolean buttonEnabled;
        private Boolean restaurantOpen;
        private ComboExtras.ComboExtrasMode mode;
        private List<ComboItemModel> comboItems;
        private String restaurantId;

        Builder() {
        }

        /**
         * Copies every accessor of source. A builder made from an instance of this class therefore
         * passes build() with no further setter calls.
         */
        private Builder(ComboMenuItemModel source) {
            this.id = source.id();
            this.name = source.name();
            this.quantity = source.quantity();
            this.description = source.description();
            this.price = source.price();
            this.buttonText = source.buttonText();
            this.buttonEnabled = source.buttonEnabled();
            this.restaurantOpen = source.restaurantOpen();
            this.mode = source.mode();
            this.comboItems = source.comboItems();
            this.restaurantId = source.restaurantId();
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

        /**
         * Accepts null, which build() allows, so this call may be skipped or used to clear an
         * earlier text.
         */
        @Override
        public ComboMenuItemModel.Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder buttonEnabled(boolean buttonEnabled) {
            this.buttonEnabled = buttonEnabled;
            return this;
        }

        @Override
        public ComboMenuItemModel.Builder restaurantOpen(boolean restaurantOpen) {
            this.restaurantOpen = restaurantOpen;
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
        public ComboMenuItemModel.Builder restaurantId(String restaurantId) {
            if (restaurantId == null) {
                throw new NullPointerException("Null restaurantId");
            }
            this.restaurantId = restaurantId;
            return this;
        }

        /**
         * Collects the name of every required property that is still null, each with a leading
         * space, and then throws once listing them all. For example, with only id and price unset
         * the message reads "Missing required properties: id price". buttonText is not checked, so
         * it may stay null. Unboxing quantity, price and the two booleans for the constructor call
         * happens only after these checks, so it cannot meet a null.
         */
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
            if (this.buttonEnabled == null) {
                missing += " buttonEnabled";
            }
            if (this.restaurantOpen == null) {
                missing += " restaurantOpen";
            }
            if (this.mode == null) {
                missing += " mode";
            }
            if (this.comboItems == null) {
                missing += " comboItems";
            }
            if (this.restaurantId == null) {
                missing += " restaurantId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ComboMenuItemModel(this.id,
                this.name,
                this.quantity,
                this.description,
                this.price,
                this.buttonText,
                this.buttonEnabled,
                this.restaurantOpen,
                this.mode,
                this.comboItems,
                this.restaurantId);
        }
    }
}
