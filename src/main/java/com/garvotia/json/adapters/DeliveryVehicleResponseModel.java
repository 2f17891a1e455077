/*
 * Holds a vehicle's type and a description string behind the Vehicle getters; getColor returns the
 * description field. Both may be null. equals compares them null-safely against any Vehicle, and
 * hashCode combines them in the same order.
 */
package com.garvotia.json.adapters;

abstract class DeliveryVehicleResponseModel extends Vehicle {

    private final String type;

    private final String description;

    DeliveryVehicleResponseModel(String type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Returns the description field.
     */
    @Override
    public String getColor() {
        return description;
    }

    @Override
    public String toString() {
        return "DeliveryVehicleResponseModel{"
                + "type=" + type + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other side through getType and getColor, so any Vehicle with matching values
        // is equal. A null here against a non-null there gives false.
        if (o instanceof Vehicle) {
            Vehicle that = (Vehicle) o;
            return ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
                    && ((this.description == null) ? (that.getColor() == null) : this.description.equals(that.getColor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is -721379959: 1000003 squared wraps in int arithmetic
        // and the final XOR with 0 leaves it unchanged.
        int h = 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        return h;
    }

}
