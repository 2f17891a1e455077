/*
 * Holds the catering flag in one final field and gives value equality: any two responses with
 * equal flags match, whatever their subclass.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class CateringAvailabilityResponseValue extends CateringAvailabilityResponse {
    private final Boolean catering;

    CateringAvailabilityResponseValue(Boolean catering) {
        this.catering = catering;
    }

    @Override
    @SerializedName("catering")
    public Boolean getCatering() {
        return catering;
    }

    @Override
    public String toString() {
        return "CateringAvailabilityResponseModel{"
               + "isCatering=" + catering
               + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CateringAvailabilityResponse) {
            CateringAvailabilityResponse that = (CateringAvailabilityResponse) o;
            // Null-safe comparison through getCatering: a null flag equals only another null, so
            // it never matches TRUE or FALSE.
            return catering == null ? that.getCatering() == null : catering.equals(that.getCatering());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the flag's hash with a fixed constant: null gives 1000003, and TRUE gives 1000003
        // ^ 1231 = 1001100.
        return (1000003) ^ (catering == null ? 0 : catering.hashCode());
    }
}
