/*
 * Pairs an experiment name with a treatment name, both required to be non-null, and gives value
 * equality with any ExperimentAssignment that reports the same two names.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

final class Experiment extends ExperimentAssignment {
    private final String experimentName;
    private final String treatmentName;

    /**
     * Checks each argument just before storing it, so a null treatmentName throws after
     * experimentName is assigned, and no object is returned.
     */
    Experiment(String experimentName, String treatmentName) {
        if (experimentName == null) {
            throw new NullPointerException("Null experimentName");
        }
        this.experimentName = experimentName;
        if (treatmentName == null) {
            throw new NullPointerException("Null treatmentName");
        }
        this.treatmentName = treatmentName;
    }

    @Override
    public String experimentName() {
        return experimentName;
    }

    @Override
    public String treatmentName() {
        return treatmentName;
    }

    @Override
    public String toString() {
        return "Experiment{"
                + "experimentName=" + experimentName + ", "
                + "treatmentName=" + treatmentName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExperimentAssignment) {
            ExperimentAssignment that = (ExperimentAssignment) o;
            return (this.experimentName.equals(that.experimentName()))
                    && (this.treatmentName.equals(that.treatmentName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-then-XOR fold as the other model classes, over the two
        // names in order. It needs no null branches because the constructor forbids null.
        int h = 1;
        h *= 1000003;
        h ^= experimentName.hashCode();
        h *= 1000003;
        h ^= treatmentName.hashCode();
        return h;
    }
}
