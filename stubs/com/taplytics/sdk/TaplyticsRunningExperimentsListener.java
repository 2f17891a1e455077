/*
 * Stand-in for the Taplytics SDK (com.taplytics.sdk:taplytics), which no registry here serves. No experiment
 * service can be had here, so no experiment runs: told the running experiments, by name, with the variation of each.
 */
package com.taplytics.sdk;

import java.util.Map;

public interface TaplyticsRunningExperimentsListener {
    void runningExperimentsAndVariation(Map<String, String> experimentsAndVariations);
}
