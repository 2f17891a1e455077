/*
 * Concrete ExperimentInfo subtype with no extra fields, usable where the abstract base cannot be
 * instantiated.
 */
package com.garvotia.clickstream.models.clickstream;

public class ExperimentApplied extends ExperimentInfo {
}
