/*
 * Pairs one diner's id with that diner's list of addresses as an immutable value, read through
 * DinerAddressBook. Equals, hashCode and toString are built from both fields.
 */
package com.garvotia.address.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class DinerAddressesResponse extends DinerAddressBook {

    private final String dinerId;
    private final List<DinerAddress> dinerAddresses;

    /**
     * dinerId may be null but dinerAddresses may not. The list is stored as passed, not copied, so
     * a caller that later changes it also changes this object's equals and hashCode.
     */
    DinerAddressesResponse(String dinerId, List<DinerAddress> dinerAddresses) {
        this.dinerId = dinerId;
        if (dinerAddresses == null) {
            throw new NullPointerException("Null dinerAddresses");
        }
        this.dinerAddresses = dinerAddresses;
    }

    @Override
    @SerializedName("diner_id")
    public String getDinerId() {
        return dinerId;
    }

    @Override
    @SerializedName("diner_addresses")
    public List<DinerAddress> getDinerAddresses() {
        return dinerAddresses;
    }

    @Override
    public String toString() {
        return "DinerAddressesResponseModel{"
                + "dinerId=" + dinerId
                + ", dinerAddresses=" + dinerAddresses
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DinerAddressBook) {
            DinerAddressBook that = (DinerAddressBook) o;
            return (this.dinerId == null ? that.getDinerId() == null : this.dinerId.equals(that.getDinerId()))
                    && (this.dinerAddresses.equals(that.getDinerAddresses()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (dinerId == null) ? 0 : dinerId.hashCode();
        h *= 1000003;
        // Needs no null guard because the constructor rejects a null list. Example: with a null
        // dinerId and an empty list (hash 1), 1000003 * 1000003 = 1000006000009 wraps to
        // -721379959, and XOR 1 gives -721379960.
        h ^= dinerAddresses.hashCode();
        return h;
    }
}
