/*
 * Value type for a sub-option holding an id, a name and a price, any of which may be null. getName
 * returns id and getDescription returns name. equals and hashCode treat a null field as equal only
 * to null and hash it as 0.
 */
package com.garvotia.checkout.model2;

abstract class LineSubOptionBase extends SubOption {
    private final String id;
    private final String name;
    private final Integer price;

    LineSubOptionBase(
            String id,
            String name,
            Integer price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public Integer getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "LineSubOptionResponseModel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "price=" + price
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SubOption and compares through its accessors, so a null id matches only when
        // that.getName() is also null.
        if (o instanceof SubOption) {
            SubOption that = (SubOption) o;
            return ((this.id == null) ? (that.getName() == null) : this.id.equals(that.getName()))
                    && ((this.name == null) ? (that.getDescription() == null) : this.name.equals(that.getDescription()))
                    && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With all three fields null each XOR with 0 leaves h unchanged, so the result is 1000003
        // cubed with int wrap-around.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : this.price.hashCode();
        return h;
    }
}
