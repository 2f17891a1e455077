/*
 * Adds nothing to ExperimentInfo, so the class alone separates these records.
 */
package com.garvotia.clickstream.models.clickstream;

public class ExperimentAssigned extends ExperimentInfo {
}
