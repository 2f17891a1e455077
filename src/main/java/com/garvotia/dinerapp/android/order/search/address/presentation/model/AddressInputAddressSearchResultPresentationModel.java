/*
 * Immutable search-result row model holding a single required address string; it is created
 * through AddressInputSearchResultPresentationModel.of.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

final class AddressInputAddressSearchResultPresentationModel extends AddressInputSearchResultPresentationModel {

    private final String addressString;

    /**
     * Rejects null with NullPointerException, so equals and hashCode can call methods on
     * addressString without checks.
     */
    AddressInputAddressSearchResultPresentationModel(String addressString) {
        if (addressString == null) {
            throw new NullPointerException("Null addressString");
        } else {
            this.addressString = addressString;
        }
    }

    @Override
    public String getAddressString() {
        return this.addressString;
    }

    @Override
    public String toString() {
        return "AddressInputAddressSearchResultPresentationModel{addressString=" + this.addressString + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AddressInputSearchResultPresentationModel) {
            AddressInputSearchResultPresentationModel that = (AddressInputSearchResultPresentationModel) o;
            return this.addressString.equals(that.getAddressString());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XORs the string's hash with 1000003, so equal strings give equal hashes, as equals
        // requires.
        int h = 1000003;
        return this.addressString.hashCode() ^ h;
    }
}
