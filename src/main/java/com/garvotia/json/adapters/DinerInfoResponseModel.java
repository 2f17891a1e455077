/*
 * Immutable diner record with an id, name, email and phone, implementing DinerInfo's getters over
 * fields set once by the constructor. equals accepts any DinerInfo and compares through its
 * getters, and hashCode mixes the same four fields in the same order.
 */
package com.garvotia.json.adapters;

abstract class DinerInfoResponseModel extends DinerInfo {

    private final String dinerId;
    private final String name;
    private final String email;
    private final String phone;

    DinerInfoResponseModel(String dinerId, String name, String email, String phone) {
        this.dinerId = dinerId;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public String getDinerId() {
        return dinerId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String toString() {
        // Prints dinerId under the label id, so the printed name differs from both the field and
        // the getter.
        return "DinerInfoResponseModel{" +
               "id=" + dinerId +
               ", name=" + name +
               ", email=" + email +
               ", phone=" + phone +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DinerInfo) {
            DinerInfo that = (DinerInfo) o;
            // Two nulls count as equal, a null on only one side makes the result false, and
            // non-null strings compare by content.
            return (this.dinerId == null ? that.getDinerId() == null : this.dinerId.equals(that.getDinerId()))
                   && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                   && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                   && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, but its multiply step still runs, so position matters. A record
        // with only a name set usually hashes differently from one with only an email of the same
        // text.
        int h = 1;
        h *= 1000003;
        h ^= (dinerId == null) ? 0 : dinerId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        return h;
    }
}
