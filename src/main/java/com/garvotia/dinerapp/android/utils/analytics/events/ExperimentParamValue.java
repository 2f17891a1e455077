/*
 * Immutable implementation of ExperimentParam that holds two non-null strings. toString, equals
 * and hashCode are all computed from both strings.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.events.ExperimentAppliedTracker.ExperimentParam;

final class ExperimentParamValue extends ExperimentParam {

    private final String experimentName;
    private final String variationName;

    ExperimentParamValue(
        String experimentName,
        String variationName) {
        // A null name fails fast with NullPointerException at construction, so later map building
        // and equals never see null.
        if (experimentName == null) {
            throw new NullPointerException("Null experimentName");
        }
        this.experimentName = experimentName;
        if (variationName == null) {
            throw new NullPointerException("Null variationName");
        }
        this.variationName = variationName;
    }

    @Override
    public String getExperimentName() {
        return experimentName;
    }

    @Override
    public String getVariationName() {
        return variationName;
    }

    @Override
    public String toString() {
        return "Param{"
            + "experimentName=" + experimentName + ", "
            + "variationName=" + variationName
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ExperimentParam subtype matches through its getters, so two objects with the same
        // names are equal whatever their concrete class.
        if (o instanceof ExperimentParam) {
            ExperimentParam that = (ExperimentParam) o;
            return (this.experimentName.equals(that.getExperimentName()))
                && (this.variationName.equals(that.getVariationName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with hashes a and b for the two names, h = ((1000003 ^ a) * 1000003) ^ b,
        // computed in int arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= experimentName.hashCode();
        h *= 1000003;
        h ^= variationName.hashCode();
        return h;
    }
}
