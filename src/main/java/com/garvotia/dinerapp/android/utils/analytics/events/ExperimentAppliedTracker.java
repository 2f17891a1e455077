/*
 * Sends an "experimentApplied" data-layer event that carries the experiment name and variation
 * name of one ExperimentParam.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class ExperimentAppliedTracker extends DataLayerEventTracker<ExperimentAppliedTracker.ExperimentParam> {

    /**
     * Abstract value type. create is the only shown way to build one, and it returns an
     * ExperimentParamValue, which rejects null names.
     */
    public abstract static class ExperimentParam {

        public static ExperimentParam create(String experimentName, String variationName) {
            return new ExperimentParamValue(experimentName, variationName);
        }

        public abstract String getExperimentName();
        public abstract String getVariationName();
    }

    @Override
    protected Map buildParams(final ExperimentParam experimentParam) {
        return buildExperimentParams(experimentParam);
    }

    ExperimentAppliedTracker(ContainerLoader loader) {
        super(loader);
    }

    protected Map<String, Object> buildExperimentParams(ExperimentParam experiment) {

        // Both getters are read straight into the map. For example, create("checkout", "B")
        // produces the params experiment_name=checkout and variation_name=B.
        final Map<String, Object> eventMap = new HashMap<>();

        eventMap.put("experiment_name", experiment.getExperimentName());
        eventMap.put("variation_name", experiment.getVariationName());

        return eventMap;
    }

    @Override
    protected String getEventName() { return "experimentApplied"; }
}
