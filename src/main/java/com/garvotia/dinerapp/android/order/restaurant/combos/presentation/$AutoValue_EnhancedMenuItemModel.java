/*
 * Holds an immutable set of twenty-one properties for an enhanced menu item model, with a Builder
 * to create new sets or derive them from old ones. Values come in through the constructor, which
 * rejects null for every reference property except imageUrl. They can also come through the
 * Builder, whose build() reports all unset properties at once and then calls the
 * AutoValue_EnhancedMenuItemModel constructor. toBuilder() seeds a Builder from an existing model,
 * so a caller can change a few properties and build a new model while the old one stays as it was.
 * equals and hashCode use the same properties with the same float and null rules.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import com.garvotia.dinerapp.android.mvvm.ViewState;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The value part of EnhancedMenuItemModel: fields, accessors, equals, hashCode and toString. Written in the form
 * AutoValue generates; AutoValue_EnhancedMenuItemModel adds the Parcelable part.
 */
abstract class $AutoValue_EnhancedMenuItemModel extends EnhancedMenuItemModel {
    private final String itemId;
    private final String itemName;
    private final String addedPrice;
    private final int addedPriceVisibility;
    private final String description;
    private final int descriptionColor;
    private final String chooseWarning;
    private final int chooseWarningVisibility;
    private final int quantity;
    /**
     * The one reference property allowed to be null: the constructor, its Builder setter and
     * build() all accept it unset, and equals, hashCode and toString each handle the null case.
     */
    private final String imageUrl;
    private final int specialInstructionsVisibility;
    private final String specialInstructionsText;
    /**
     * Compared and hashed by its bit pattern through Float.floatToIntBits rather than ==, so a NaN
     * base price equals another NaN, while 0.0f and -0.0f count as different.
     */
    private final float basePrice;
    private final String specialInstructions;
    private final boolean isLoading;
    private final boolean isSubmittable;
    private final String buttonText;
    private final boolean restaurantOpen;
    private final EnhancedMenuItemExtras.CartAction cartAction;
    /**
     * Kept as the list passed in. equals and hashCode go through List.equals and List.hashCode, so
     * two models match here only when their groups match element by element in the same order.
     */
    private final List<ChoiceGroupModel> choiceGroups;
    private final String restaurantId;

    /**
     * Checks each reference argument in parameter order and throws NullPointerException for the
     * first null one. If itemName and description are both null, only "Null itemName" is reported.
     * Primitive arguments cannot be null, so they need no check.
     */
    $AutoValue_EnhancedMenuItemModel(String itemId, String itemName, String addedPrice, int addedPriceVisibility, String description, int descriptionColor, String chooseWarning, int chooseWarningVisibility, int quantity, String imageUrl, int specialInstructionsVisibility, String specialInstructionsText, float basePrice, String specialInstructions, boolean isLoading, boolean isSubmittable, String buttonText, boolean restaurantOpen, EnhancedMenuItemExtras.CartAction cartAction, List<ChoiceGroupModel> choiceGroups, String restaurantId) {
        if (itemId == null) {
            throw new NullPointerException("Null itemId");
        }
        this.itemId = itemId;
        if (itemName == null) {
            throw new NullPointerException("Null itemName");
        }
        this.itemName = itemName;
        if (addedPrice == null) {
            throw new NullPointerException("Null addedPrice");
        }
        this.addedPrice = addedPrice;
        this.addedPriceVisibility = addedPriceVisibility;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.descriptionColor = descriptionColor;
        if (chooseWarning == null) {
            throw new NullPointerException("Null chooseWarning");
        }
        this.chooseWarning = chooseWarning;
        this.chooseWarningVisibility = chooseWarningVisibility;
        this.quantity = quantity;
        // No null check: imageUrl is optional, unlike the reference properties around it.
        this.imageUrl = imageUrl;
        this.specialInstructionsVisibility = specialInstructionsVisibility;
        if (specialInstructionsText == null) {
            throw new NullPointerException("Null specialInstructionsText");
        }
        this.specialInstructionsText = specialInstructionsText;
        this.basePrice = basePrice;
        if (specialInstructions == null) {
            throw new NullPointerException("Null specialInstructions");
        }
        this.specialInstructions = specialInstructions;
        this.isLoading = isLoading;
        this.isSubmittable = isSubmittable;
        if (buttonText == null) {
            throw new NullPointerException("Null buttonText");
        }
        this.buttonText = buttonText;
        this.restaurantOpen = restaurantOpen;
        if (cartAction == null) {
            throw new NullPointerException("Null cartAction");
        }
        this.cartAction = cartAction;
        if (choiceGroups == null) {
            throw new NullPointerException("Null choiceGroups");
        }
        this.choiceGroups = choiceGroups;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
    }

    /**
     * Accessors return the stored values as they are, so choiceGroups() hands out the same list
     * object that was stored at construction.
     */
    @Override
    public String itemId() {
        return itemId;
    }

    @Override
    public String itemName() {
        return itemName;
    }

    @Override
    public String addedPrice() {
        return addedPrice;
    }

    @Override
    public int addedPriceVisibility() {
        return addedPriceVisibility;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public int descriptionColor() {
        return descriptionColor;
    }

    @Override
    public String chooseWarning() {
        return chooseWarning;
    }

    @Override
    public int chooseWarningVisibility() {
        return chooseWarningVisibility;
    }

    @Override
    public int quantity() {
        return quantity;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public int specialInstructionsVisibility() {
        return specialInstructionsVisibility;
    }

    @Override
    public String specialInstructionsText() {
        return specialInstructionsText;
    }

    @Override
    public float basePrice() {
        return basePrice;
    }

    @Override
    public String specialInstructions() {
        return specialInstructions;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isSubmittable() {
        return isSubmittable;
    }

    @Override
    public String buttonText() {
        return buttonText;
    }

    @Override
    public boolean restaurantOpen() {
        return restaurantOpen;
    }

    @Override
    public EnhancedMenuItemExtras.CartAction cartAction() {
        return cartAction;
    }

    @Override
    public List<ChoiceGroupModel> choiceGroups() {
        return choiceGroups;
    }

    @Override
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    public String toString() {
        // Lists every property in declaration order. A null imageUrl prints as the text null, and
        // choiceGroups is rendered by the list's own toString.
        return "EnhancedMenuItemModel{"
            + "itemId=" + itemId + ", "
            + "itemName=" + itemName + ", "
            + "addedPrice=" + addedPrice + ", "
            + "addedPriceVisibility=" + addedPriceVisibility + ", "
            + "description=" + description + ", "
            + "descriptionColor=" + descriptionColor + ", "
            + "chooseWarning=" + chooseWarning + ", "
            + "chooseWarningVisibility=" + chooseWarningVisibility + ", "
            + "quantity=" + quantity + ", "
            + "imageUrl=" + imageUrl + ", "
            + "specialInstructionsVisibility=" + specialInstructionsVisibility + ", "
            + "specialInstructionsText=" + specialInstructionsText + ", "
            + "basePrice=" + basePrice + ", "
            + "specialInstructions=" + specialInstructions + ", "
            + "isLoading=" + isLoading + ", "
            + "isSubmittable=" + isSubmittable + ", "
            + "buttonText=" + buttonText + ", "
            + "restaurantOpen=" + restaurantOpen + ", "
            + "cartAction=" + cartAction + ", "
            + "choiceGroups=" + choiceGroups + ", "
            + "restaurantId=" + restaurantId
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Same instance: equal without reading any property.
        if (o == this) {
            return true;
        }
        // Accepts any EnhancedMenuItemModel, not only this class, by reading the other side
        // through its accessors. instanceof is false for null, so null falls through to false like
        // any other type.
        if (o instanceof EnhancedMenuItemModel) {
            EnhancedMenuItemModel that = (EnhancedMenuItemModel) o;
            // Only imageUrl needs the null-aware ternary. Every other reference field on this side
            // is non-null because of the constructor's checks, so calling equals on it directly
            // cannot throw. Ints and booleans are compared with ==.
            return this.itemId.equals(that.itemId())
                && this.itemName.equals(that.itemName())
                && this.addedPrice.equals(that.addedPrice())
                && this.addedPriceVisibility == that.addedPriceVisibility()
                && this.description.equals(that.description())
                && this.descriptionColor == that.descriptionColor()
                && this.chooseWarning.equals(that.chooseWarning())
                && this.chooseWarningVisibility == that.chooseWarningVisibility()
                && this.quantity == that.quantity()
                && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
                && this.specialInstructionsVisibility == that.specialInstructionsVisibility()
                && this.specialInstructionsText.equals(that.specialInstructionsText())
                && Float.floatToIntBits(this.basePrice) == Float.floatToIntBits(that.basePrice())
                && this.specialInstructions.equals(that.specialInstructions())
                && this.isLoading == that.isLoading()
                && this.isSubmittable == that.isSubmittable()
                && this.buttonText.equals(that.buttonText())
                && this.restaurantOpen == that.restaurantOpen()
                && this.cartAction.equals(that.cartAction())
                && this.choiceGroups.equals(that.choiceGroups())
                && this.restaurantId.equals(that.restaurantId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs
        // in that property's hash; int overflow simply wraps. Example: the first multiply gives
        // 1000003, and with itemId "a" (hashCode 97) the XOR gives 999970 before the next
        // multiply.
        int h = 1;
        h *= 1000003;
        h ^= itemId.hashCode();
        h *= 1000003;
        h ^= itemName.hashCode();
        h *= 1000003;
        h ^= addedPrice.hashCode();
        h *= 1000003;
        h ^= addedPriceVisibility;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= descriptionColor;
        h *= 1000003;
        h ^= chooseWarning.hashCode();
        h *= 1000003;
        h ^= chooseWarningVisibility;
        h *= 1000003;
        h ^= quantity;
        h *= 1000003;
        // A null imageUrl contributes 0, in line with equals, which treats two null URLs as equal.
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= specialInstructionsVisibility;
        h *= 1000003;
        h ^= specialInstructionsText.hashCode();
        h *= 1000003;
        // Uses the same bit pattern as equals, so models that equals accepts also agree here on
        // basePrice.
        h ^= Float.floatToIntBits(basePrice);
        h *= 1000003;
        h ^= specialInstructions.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= isLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= isSubmittable ? 1231 : 1237;
        h *= 1000003;
        h ^= buttonText.hashCode();
        h *= 1000003;
        h ^= restaurantOpen ? 1231 : 1237;
        h *= 1000003;
        h ^= cartAction.hashCode();
        h *= 1000003;
        h ^= choiceGroups.hashCode();
        h *= 1000003;
        h ^= restaurantId.hashCode();
        return h;
    }

    /**
     * Returns a Builder already holding every property of this model. Calling one setter and then
     * build() yields a new model that differs only in that property, and this instance is not
     * modified.
     */
    @Override
    public EnhancedMenuItemModel.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Collects properties one setter at a time. Primitive properties are held boxed, so null can
     * mean "not set yet"; build() relies on that to tell an unset int, float or boolean from one
     * set to zero or false.
     */
    static final class Builder implements EnhancedMenuItemModel.Builder {
        private String itemId;
        private String itemName;
        private String addedPrice;
        private Integer addedPriceVisibility;
        private String description;
        private Integer descriptionColor;
        private String chooseWarning;
        private Integer chooseWarningVisibility;
        private Integer quantity;
        private String imageUrl;
        private Integer specialInstructionsVisibility;
        private String specialInstructionsText;
        private Float basePrice;
        private String specialInstructions;
        private Boolean isLoading;
        private Boolean isSubmittable;
        private String buttonText;
        private Boolean restaurantOpen;
        private EnhancedMenuItemExtras.CartAction cartAction;
        private List<ChoiceGroupModel> choiceGroups;
        private String restaurantId;

        /**
         * Starts with nothing set; every property except imageUrl must be set before build()
         * succeeds.
         */
        Builder() {
        }

        /**
         * Copies each accessor value of source, boxing the primitives, so every required property
         * counts as set. As long as source returns non-null values, build() on this Builder
         * reports nothing missing.
         */
        private Builder(EnhancedMenuItemModel source) {
            this.itemId = source.itemId();
            this.itemName = source.itemName();
            this.addedPrice = source.addedPrice();
            this.addedPriceVisibility = source.addedPriceVisibility();
            this.description = source.description();
            this.descriptionColor = source.descriptionColor();
            this.chooseWarning = source.chooseWarning();
            this.chooseWarningVisibility = source.chooseWarningVisibility();
            this.quantity = source.quantity();
            this.imageUrl = source.imageUrl();
            this.specialInstructionsVisibility = source.specialInstructionsVisibility();
            this.specialInstructionsText = source.specialInstructionsText();
            this.basePrice = source.basePrice();
            this.specialInstructions = source.specialInstructions();
            this.isLoading = source.isLoading();
            this.isSubmittable = source.isSubmittable();
            this.buttonText = source.buttonText();
            this.restaurantOpen = source.restaurantOpen();
            this.cartAction = source.cartAction();
            this.choiceGroups = source.choiceGroups();
            this.restaurantId = source.restaurantId();
        }

        /**
         * Each reference setter throws NullPointerException at once for null, so a required
         * property, once set, can never go back to unset. Every setter returns this for chaining.
         */
        @Override
        public EnhancedMenuItemModel.Builder itemId(String itemId) {
            if (itemId == null) {
                throw new NullPointerException("Null itemId");
            }
            this.itemId = itemId;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder itemName(String itemName) {
            if (itemName == null) {
                throw new NullPointerException("Null itemName");
            }
            this.itemName = itemName;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder addedPrice(String addedPrice) {
            if (addedPrice == null) {
                throw new NullPointerException("Null addedPrice");
            }
            this.addedPrice = addedPrice;
            return this;
        }

        /**
         * Primitive setters cannot receive null; boxing the int into the Integer field is what
         * marks the property as set.
         */
        @Override
        public EnhancedMenuItemModel.Builder addedPriceVisibility(int addedPriceVisibility) {
            this.addedPriceVisibility = addedPriceVisibility;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder descriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder chooseWarning(String chooseWarning) {
            if (chooseWarning == null) {
                throw new NullPointerException("Null chooseWarning");
            }
            this.chooseWarning = chooseWarning;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder chooseWarningVisibility(int chooseWarningVisibility) {
            this.chooseWarningVisibility = chooseWarningVisibility;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * The only reference setter without a null check, so passing null clears an image URL
         * copied in by toBuilder().
         */
        @Override
        public EnhancedMenuItemModel.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder specialInstructionsVisibility(int specialInstructionsVisibility) {
            this.specialInstructionsVisibility = specialInstructionsVisibility;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder specialInstructionsText(String specialInstructionsText) {
            if (specialInstructionsText == null) {
                throw new NullPointerException("Null specialInstructionsText");
            }
            this.specialInstructionsText = specialInstructionsText;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder basePrice(float basePrice) {
            this.basePrice = basePrice;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder specialInstructions(String specialInstructions) {
            if (specialInstructions == null) {
                throw new NullPointerException("Null specialInstructions");
            }
            this.specialInstructions = specialInstructions;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder isLoading(boolean isLoading) {
            this.isLoading = isLoading;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder isSubmittable(boolean isSubmittable) {
            this.isSubmittable = isSubmittable;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder buttonText(String buttonText) {
            if (buttonText == null) {
                throw new NullPointerException("Null buttonText");
            }
            this.buttonText = buttonText;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder restaurantOpen(boolean restaurantOpen) {
            this.restaurantOpen = restaurantOpen;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder cartAction(EnhancedMenuItemExtras.CartAction cartAction) {
            if (cartAction == null) {
                throw new NullPointerException("Null cartAction");
            }
            this.cartAction = cartAction;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder choiceGroups(List<ChoiceGroupModel> choiceGroups) {
            if (choiceGroups == null) {
                throw new NullPointerException("Null choiceGroups");
            }
            this.choiceGroups = choiceGroups;
            return this;
        }

        @Override
        public EnhancedMenuItemModel.Builder restaurantId(String restaurantId) {
            if (restaurantId == null) {
                throw new NullPointerException("Null restaurantId");
            }
            this.restaurantId = restaurantId;
            return this;
        }

        /**
         * Collects the name of every unset required property, each with a leading space, and
         * throws one IllegalStateException listing them all. With only itemName and quantity
         * unset, the message is "Missing required properties: itemName quantity".
         */
        @Override
        public EnhancedMenuItemModel build() {
            String missing = "";
            if (this.itemId == null) {
                missing += " itemId";
            }
            if (this.itemName == null) {
                missing += " itemName";
            }
            if (this.addedPrice == null) {
                missing += " addedPrice";
            }
            if (this.addedPriceVisibility == null) {
                missing += " addedPriceVisibility";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.descriptionColor == null) {
                missing += " descriptionColor";
            }
            if (this.chooseWarning == null) {
                missing += " chooseWarning";
            }
            if (this.chooseWarningVisibility == null) {
                missing += " chooseWarningVisibility";
            }
            if (this.quantity == null) {
                missing += " quantity";
            }
            // No check for imageUrl between quantity and specialInstructionsVisibility, because it
            // may stay null.
            if (this.specialInstructionsVisibility == null) {
                missing += " specialInstructionsVisibility";
            }
            if (this.specialInstructionsText == null) {
                missing += " specialInstructionsText";
            }
            if (this.basePrice == null) {
                missing += " basePrice";
            }
            if (this.specialInstructions == null) {
                missing += " specialInstructions";
            }
            if (this.isLoading == null) {
                missing += " isLoading";
            }
            if (this.isSubmittable == null) {
                missing += " isSubmittable";
            }
            if (this.buttonText == null) {
                missing += " buttonText";
            }
            if (this.restaurantOpen == null) {
                missing += " restaurantOpen";
            }
            if (this.cartAction == null) {
                missing += " cartAction";
            }
            if (this.choiceGroups == null) {
                missing += " choiceGroups";
            }
            if (this.restaurantId == null) {
                missing += " restaurantId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when every boxed field is non-null, so unboxing the Integer, Float and
            // Boolean fields in this call cannot throw. Values are passed in declaration order,
            // with imageUrl possibly null.
            return new AutoValue_EnhancedMenuItemModel(this.itemId,
                this.itemName,
                this.addedPrice,
                this.addedPriceVisibility,
                this.description,
                this.descriptionColor,
                this.chooseWarning,
                this.chooseWarningVisibility,
                this.quantity,
                this.imageUrl,
                this.specialInstructionsVisibility,
                this.specialInstructionsText,
                this.basePrice,
                this.specialInstructions,
                this.isLoading,
                this.isSubmittable,
                this.buttonText,
                this.restaurantOpen,
                this.cartAction,
                this.choiceGroups,
                this.restaurantId);
        }
    }
}
