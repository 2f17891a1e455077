/*
 * Holds one your-info change as an immutable value: the new first name, last name and phone, the
 * update mode, an optional order type, and two flags telling which parts changed. The constructor
 * requires both names and the mode to be non-null, while phone and order type may be null. equals,
 * hashCode and toString follow the same per-field null rules. Equality is checked against any
 * YourInfoUpdate through its getters.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import com.garvotia.dinerapp.android.order.FulfillmentType;

abstract class $AutoValue_YourInfoUpdate extends YourInfoUpdate {
    /**
     * Required, as are newLastName and updateMode; newPhoneNumber and orderType may be null.
     */
    private final String newFirstName;
    private final String newLastName;
    private final String newPhoneNumber;
    private final UpdateMode updateMode;
    private final FulfillmentType orderType;
    /**
     * These flags are stored as given; nothing here checks them against the name or phone values.
     */
    private final boolean firstOrLastNameWasModified;
    private final boolean phoneWasModified;

    $AutoValue_YourInfoUpdate(
            final String newFirstName,
            final String newLastName,
            final String newPhoneNumber,
            final UpdateMode updateMode,
            final FulfillmentType orderType,
            final boolean firstOrLastNameWasModified,
            final boolean phoneWasModified) {
        // The checks run in argument order, so when both names are null the exception names
        // newFirstName.
        if (newFirstName == null) {
            throw new NullPointerException("Null newFirstName");
        }
        this.newFirstName = newFirstName;
        if (newLastName == null) {
            throw new NullPointerException("Null newLastName");
        }
        this.newLastName = newLastName;
        this.newPhoneNumber = newPhoneNumber;
        if (updateMode == null) {
            throw new NullPointerException("Null updateMode");
        }
        this.updateMode = updateMode;
        this.orderType = orderType;
        this.firstOrLastNameWasModified = firstOrLastNameWasModified;
        this.phoneWasModified = phoneWasModified;
    }

    @Override
    public String getNewFirstName() {
        return newFirstName;
    }

    @Override
    public String getNewLastName() {
        return newLastName;
    }

    @Override
    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    @Override
    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    @Override
    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Override
    public boolean isFirstOrLastNameWasModified() {
        return firstOrLastNameWasModified;
    }

    @Override
    public boolean isPhoneWasModified() {
        return phoneWasModified;
    }

    @Override
    public String toString() {
        return "YourInfoUpdate{newFirstName=" + newFirstName + ", newLastName=" + newLastName
                + ", newPhoneNumber=" + newPhoneNumber + ", updateMode=" + updateMode
                + ", orderType=" + orderType + ", firstOrLastNameWasModified=" + firstOrLastNameWasModified
                + ", phoneWasModified=" + phoneWasModified + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof YourInfoUpdate) {
            YourInfoUpdate that = (YourInfoUpdate) o;
            // Required fields are compared directly, nullable ones match when both are null or
            // both are equal, and the two flags are compared with ==.
            return this.newFirstName.equals(that.getNewFirstName())
                    && this.newLastName.equals(that.getNewLastName())
                    && (this.newPhoneNumber == null ? that.getNewPhoneNumber() == null : this.newPhoneNumber.equals(that.getNewPhoneNumber()))
                    && this.updateMode.equals(that.getUpdateMode())
                    && (this.orderType == null ? that.getOrderType() == null : this.orderType.equals(that.getOrderType()))
                    && this.firstOrLastNameWasModified == that.isFirstOrLastNameWasModified()
                    && this.phoneWasModified == that.isPhoneWasModified();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same chain as the argument class, multiplying by 1000003 and then XORing each
        // field, with null counting as 0. A boolean adds 1231 for true and 1237 for false. Two
        // values that differ only in phoneWasModified differ in the final XOR, and since 1231 ^
        // 1237 is 26, their hashes differ by XOR 26.
        int h = 1;
        h *= 1000003;
        h ^= newFirstName.hashCode();
        h *= 1000003;
        h ^= newLastName.hashCode();
        h *= 1000003;
        h ^= (newPhoneNumber == null) ? 0 : newPhoneNumber.hashCode();
        h *= 1000003;
        h ^= updateMode.hashCode();
        h *= 1000003;
        h ^= (orderType == null) ? 0 : orderType.hashCode();
        h *= 1000003;
        h ^= firstOrLastNameWasModified ? 1231 : 1237;
        h *= 1000003;
        h ^= phoneWasModified ? 1231 : 1237;
        return h;
    }
}
