/*
 * Immutable value type for an option holding an id, a name, a price, a list of sub-options and a
 * list of child options. The constructor rejects null for each of the five fields, so equals,
 * hashCode and toString use them without null checks. The accessors expose the stored values under
 * the parent's names: getName returns getId and getDescription returns getName. equals pairs each
 * field with that same accessor on the other object.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class LineOptionBase extends Option {
    private final String getId;
    private final String getName;
    private final Integer getPrice;
    private final List<SubOption> getSubOptions;
    private final List<Option> childOptions;

    LineOptionBase(
            String getId,
            String getName,
            Integer getPrice,
            List<SubOption> getSubOptions,
            List<Option> childOptions) {
        // Each check throws before its field is set, so a failed construction reports the first
        // null argument in the order id, name, price, subOptions, childOptions.
        if (getId == null) {
            throw new NullPointerException("Null id");
        }
        this.getId = getId;
        if (getName == null) {
            throw new NullPointerException("Null name");
        }
        this.getName = getName;
        if (getPrice == null) {
            throw new NullPointerException("Null price");
        }
        this.getPrice = getPrice;
        if (getSubOptions == null) {
            throw new NullPointerException("Null subOptions");
        }
        // The list reference is kept as passed; this class makes no copy of it.
        this.getSubOptions = getSubOptions;
        if (childOptions == null) {
            throw new NullPointerException("Null childOptions");
        }
        this.childOptions = childOptions;
    }

    @Override
    public String getName() {
        return getId;
    }

    @Override
    public String getDescription() {
        return getName;
    }

    @Override
    public Integer getPrice() {
        return getPrice;
    }

    @SerializedName("sub_options")
    @Override
    public List<SubOption> getSubOptions() {
        return getSubOptions;
    }

    @SerializedName("child_options")
    @Override
    public List<Option> getChildOptions() {
        return childOptions;
    }

    @Override
    public String toString() {
        return "LineOptionResponseModel{"
                + "id=" + getId + ", "
                + "name=" + getName + ", "
                + "price=" + getPrice + ", "
                + "subOptions=" + getSubOptions + ", "
                + "childOptions=" + childOptions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Option can compare equal, because the other side is read through its accessors.
        // that.getName() is matched against getId since getName returns getId here.
        if (o instanceof Option) {
            Option that = (Option) o;
            return (this.getId.equals(that.getName()))
                    && (this.getName.equals(that.getDescription()))
                    && (this.getPrice.equals(that.getPrice()))
                    && (this.getSubOptions.equals(that.getSubOptions()))
                    && (this.childOptions.equals(that.getChildOptions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR mix over the five fields in equals order; int overflow wraps, so the
        // result can be negative.
        int h = 1;
        h *= 1000003;
        h ^= this.getId.hashCode();
        h *= 1000003;
        h ^= this.getName.hashCode();
        h *= 1000003;
        h ^= this.getPrice.hashCode();
        h *= 1000003;
        h ^= this.getSubOptions.hashCode();
        h *= 1000003;
        h ^= this.childOptions.hashCode();
        return h;
    }
}
