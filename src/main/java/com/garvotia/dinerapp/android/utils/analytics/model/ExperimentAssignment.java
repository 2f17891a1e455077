/*
 * Pairs an experiment name with a treatment name; create hands both, in that order, to
 * $AutoValue_ExperimentAssignment.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

public abstract class ExperimentAssignment {

    public abstract String experimentName();

    public abstract String treatmentName();

    public static ExperimentAssignment create(String experimentName, String treatmentName) {
        return new $AutoValue_ExperimentAssignment(experimentName, treatmentName);
    }
}
