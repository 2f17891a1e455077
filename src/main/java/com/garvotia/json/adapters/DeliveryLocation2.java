/*
 * Immutable DeliveryLocation whose six values (id, name, address, phone, notes, geo) are fixed by
 * the constructor and returned unchanged by the matching getters. No value is checked, so any of
 * them may be null, and toString, equals and hashCode each handle null field by field. equals and
 * hashCode cover the same six values, so two instances that compare equal hash alike.
 */
package com.garvotia.json.adapters;

abstract class DeliveryLocation2 extends DeliveryLocation {
    /**
     * Every argument may be null, and address and geo are stored as the references given.
     */
    DeliveryLocation2(String id, String name, Address address, String phone, String notes, Geolocation geo) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.notes = notes;
        this.geo = geo;
    }

    private final String id;
    private final String name;
    private final Address address;
    private final String phone;
    private final String notes;
    private final Geolocation geo;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public Geolocation getGeo() {
        return geo;
    }

    @Override
    public String toString() {
        return "DeliveryLocationResponseModel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "address=" + address + ", "
                + "phone=" + phone + ", "
                + "notes=" + notes + ", "
                + "geo=" + geo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliveryLocation) {
            DeliveryLocation that = (DeliveryLocation) o;
            // Matches any DeliveryLocation through its getters. Two nulls count as equal, and
            // equals is called on this side only when its own value is non-null, so address and
            // geo depend on those types' own equals.
            return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
                    && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                    && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
                    && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
                    && (this.notes == null ? that.getNotes() == null : this.notes.equals(that.getNotes()))
                    && (this.geo == null ? that.getGeo() == null : this.geo.equals(that.getGeo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six rounds multiply by 1000003 and then XOR a field hash, with null counting as 0. An
        // instance whose fields are all null still hashes to a nonzero odd value, because h starts
        // at 1 and 1000003 is odd.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (notes == null) ? 0 : notes.hashCode();
        h *= 1000003;
        h ^= (geo == null) ? 0 : geo.hashCode();
        return h;
    }
}
