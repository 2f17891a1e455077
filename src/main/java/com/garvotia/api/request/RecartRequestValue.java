/*
 * Immutable value holder for cart-creation parameters: a whenFor time, a brand, a test flag, an
 * affiliate, an experiment list, a validation flag and a list of cart sections. Only the
 * experiments and recartFlags lists are required; the other values may be null. equals accepts any
 * CartCreateParams and compares it through its getters, and hashCode mixes the same seven values
 * in the same order.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

import com.garvotia.brand.Brand;
import com.garvotia.cart.CartSection;
import com.garvotia.checkout.model2.Affiliate;

abstract class RecartRequestValue extends CartCreateParams {
    // package-private
    RecartRequestValue(
            DateTime whenFor,
            Brand brand,
            Boolean isTest,
            Affiliate affiliate,
            List<String> experiments,
            Boolean failOnValidationError,
            List<CartSection> recartFlags) {
        this.whenFor = whenFor;
        this.brand = brand;
        this.isTest = isTest;
        this.affiliate = affiliate;
        // The required lists are checked in argument order, so when both are null the message
        // names experiments. The earlier nullable fields are already assigned when it throws, but
        // the object is never returned.
        if (experiments == null) {
            throw new NullPointerException("Null experiments");
        }
        this.experiments = experiments;
        // Stored as failOnValidationError but exposed as getFailOutOnValidationError under the
        // name fail_out_on_validation_error. equals compares the field against that getter.
        this.failOnValidationError = failOnValidationError;
        if (recartFlags == null) {
            throw new NullPointerException("Null recartFlags");
        }
        this.recartFlags = recartFlags;
    }

    private final DateTime whenFor;
    private final Brand brand;
    private final Boolean isTest;
    private final Affiliate affiliate;
    private final List<String> experiments;
    private final Boolean failOnValidationError;
    private final List<CartSection> recartFlags;

    @SerializedName("when_for")
    @Override
    public DateTime getWhenFor() {
        return whenFor;
    }

    @Override
    public Brand getBrand() {
        return brand;
    }

    @SerializedName("is_test")
    @Override
    public Boolean getIsTest() {
        return isTest;
    }

    @Override
    public Affiliate getAffiliate() {
        return affiliate;
    }

    @Override
    public List<String> getExperiments() {
        return experiments;
    }

    @SerializedName("fail_out_on_validation_error")
    @Override
    public Boolean getFailOutOnValidationError() {
        return failOnValidationError;
    }

    @SerializedName("recart_flags")
    @Override
    public List<CartSection> getRecartFlags() {
        return recartFlags;
    }

    @Override
    public String toString() {
        return "RecartRequest{"
                + "whenFor=" + whenFor + ", "
                + "brand=" + brand + ", "
                + "isTest=" + isTest + ", "
                + "affiliate=" + affiliate + ", "
                + "experiments=" + experiments + ", "
                + "failOnValidationError=" + failOnValidationError + ", "
                + "recartFlags=" + recartFlags
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartCreateParams) {
            CartCreateParams that = (CartCreateParams) o;
            // Nullable fields use a null-aware comparison. experiments and recartFlags are
            // compared directly because the constructor guarantees they are non-null. List
            // equality is element-wise and ordered, so the same experiments in another order do
            // not match.
            return ((this.whenFor == null) ? (that.getWhenFor() == null) : this.whenFor.equals(that.getWhenFor()))
                    && ((this.brand == null) ? (that.getBrand() == null) : this.brand.equals(that.getBrand()))
                    && ((this.isTest == null) ? (that.getIsTest() == null) : this.isTest.equals(that.getIsTest()))
                    && ((this.affiliate == null) ? (that.getAffiliate() == null) : this.affiliate.equals(that.getAffiliate()))
                    && (this.experiments.equals(that.getExperiments()))
                    && ((this.failOnValidationError == null) ? (that.getFailOutOnValidationError() == null) : this.failOnValidationError.equals(that.getFailOutOnValidationError()))
                    && (this.recartFlags.equals(that.getRecartFlags()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Null optional fields contribute 0. The two required lists always contribute their List
        // hash code, so an empty experiments list contributes 1.
        h ^= (whenFor == null) ? 0 : this.whenFor.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : this.brand.hashCode();
        h *= 1000003;
        h ^= (isTest == null) ? 0 : this.isTest.hashCode();
        h *= 1000003;
        h ^= (affiliate == null) ? 0 : this.affiliate.hashCode();
        h *= 1000003;
        h ^= this.experiments.hashCode();
        h *= 1000003;
        h ^= (failOnValidationError == null) ? 0 : this.failOnValidationError.hashCode();
        h *= 1000003;
        h ^= this.recartFlags.hashCode();
        return h;
    }

}
