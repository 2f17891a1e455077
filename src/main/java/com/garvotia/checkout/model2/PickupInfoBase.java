/*
 * Immutable holder for pickup contact details: a name, phone, email, pickup instructions and a
 * Boolean flag. No argument is checked, so every field may be null, and each accessor returns its
 * field unchanged. equals accepts any PickupInfo and compares field by field through its getters,
 * with null equal only to null. hashCode folds the same five fields in the same order, using 0 for
 * a null, so equal objects hash alike.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;

abstract class PickupInfoBase extends PickupInfo {
    private final String name;
    private final String phone;
    private final String email;
    private final String pickupInstructions;
    private final Boolean greenIndicated;

    PickupInfoBase(
            String name,
            String phone,
            String email,
            String pickupInstructions,
            Boolean greenIndicated) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.pickupInstructions = pickupInstructions;
        // greenIndicated is a boxed Boolean, so it can be true, false or null.
        this.greenIndicated = greenIndicated;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @SerializedName("pickup_instructions")
    @Override
    public String getPickupInstructions() {
        return pickupInstructions;
    }

    @SerializedName("green_indicated")
    @Override
    public Boolean getGreenIndicated() {
        return greenIndicated;
    }

    @Override
    public String toString() {
        return "PickupInfoResponseModel{"
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "email=" + email + ", "
                + "pickupInstructions=" + pickupInstructions + ", "
                + "greenIndicated=" + greenIndicated
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The && chain stops at the first field that differs, checking name, phone, email,
        // instructions, then the flag.
        if (o instanceof PickupInfo) {
            PickupInfo that = (PickupInfo) o;
            return ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                    && ((this.phone == null) ? (that.getPhone() == null) : this.phone.equals(that.getPhone()))
                    && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
                    && ((this.pickupInstructions == null) ? (that.getPickupInstructions() == null) : this.pickupInstructions.equals(that.getPickupInstructions()))
                    && ((this.greenIndicated == null) ? (that.getGreenIndicated() == null) : this.greenIndicated.equals(that.getGreenIndicated()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The multiply comes before each XOR, so field order changes the hash; keep this in step
        // with equals if fields are added.
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (pickupInstructions == null) ? 0 : this.pickupInstructions.hashCode();
        h *= 1000003;
        h ^= (greenIndicated == null) ? 0 : this.greenIndicated.hashCode();
        return h;
    }
}
