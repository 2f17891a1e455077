/*
 * Immutable value implementation of AddressInfoValidationModel that carries the address form
 * fields the validator reads, plus a flag saying whether a cross street must be supplied. The
 * constructor rejects null for every string field, so equality and hashing can dereference them
 * freely. Empty strings are still accepted, and the validator decides whether they are acceptable.
 * Equality and hashing cover all seven fields.
 */
package com.garvotia.dinerapp.android.account.addressinfo.model;

final class AddressInfoValidationModelValue extends AddressInfoValidationModel {

    private final String address;
    private final String city;
    private final String intersection;
    private final String zip;
    private final String phone;
    private final String label;
    private final boolean crossStreetRequired;

    /**
     * Checks each string argument in declaration order and throws on the first null, naming it in
     * the message; the boolean flag needs no check.
     */
    AddressInfoValidationModelValue(
            String address,
            String city,
            String intersection,
            String zip,
            String phone,
            String label,
            boolean crossStreetRequired) {
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (intersection == null) {
            throw new NullPointerException("Null intersection");
        }
        this.intersection = intersection;
        if (zip == null) {
            throw new NullPointerException("Null zip");
        }
        this.zip = zip;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        this.crossStreetRequired = crossStreetRequired;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getIntersection() {
        return intersection;
    }

    @Override
    public String getZip() {
        return zip;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isCrossStreetRequired() {
        return crossStreetRequired;
    }

    /**
     * Prints each field as name=value in declaration order.
     */
    @Override
    public String toString() {
        return "AddressInfoValidationModel{"
                + "address=" + address + ", "
                + "city=" + city + ", "
                + "intersection=" + intersection + ", "
                + "zip=" + zip + ", "
                + "phone=" + phone + ", "
                + "label=" + label + ", "
                + "crossStreetRequired=" + crossStreetRequired
                + "}";
    }

    /**
     * Accepts any AddressInfoValidationModel, comparing the six strings with equals and the flag
     * with ==. A different implementation holding the same values therefore compares equal from
     * this side.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddressInfoValidationModel) {
            AddressInfoValidationModel that = (AddressInfoValidationModel) o;
            return (this.address.equals(that.getAddress()))
                    && (this.city.equals(that.getCity()))
                    && (this.intersection.equals(that.getIntersection()))
                    && (this.zip.equals(that.getZip()))
                    && (this.phone.equals(that.getPhone()))
                    && (this.label.equals(that.getLabel()))
                    && (this.crossStreetRequired == that.isCrossStreetRequired());
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals: each step multiplies the running value by
     * 1000003 and XORs in the next hash. The numbers 1231 and 1237 are what Boolean.hashCode gives
     * for true and false, so the flag contributes the same as a boxed Boolean would.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.address.hashCode();
        h$ *= 1000003;
        h$ ^= this.city.hashCode();
        h$ *= 1000003;
        h$ ^= this.intersection.hashCode();
        h$ *= 1000003;
        h$ ^= this.zip.hashCode();
        h$ *= 1000003;
        h$ ^= this.phone.hashCode();
        h$ *= 1000003;
        h$ ^= this.label.hashCode();
        h$ *= 1000003;
        h$ ^= crossStreetRequired ? 1231 : 1237;
        return h$;
    }

}
