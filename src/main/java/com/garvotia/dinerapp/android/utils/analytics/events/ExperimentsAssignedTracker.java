/*
 * Sends a "variationsAssigned" data-layer event whose params are a fixed provider string plus the
 * whole ExperimentAssignment list. The list is serialized to a single JSON string with the
 * injected Gson.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.analytics.model.ExperimentAssignment;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class ExperimentsAssignedTracker
    extends DataLayerEventTracker<List<ExperimentAssignment>> {

    private final Gson gson;

    @Override
    protected Map buildParams(final List<ExperimentAssignment> variations) {
        return buildVariationParams(variations);
    }

    @Override
    protected String getEventName() {
        return "variationsAssigned";
    }

    ExperimentsAssignedTracker(ContainerLoader loader,
                               Gson gson) {
        super(loader);
        this.gson = gson;
    }

    protected Map<String, Object> buildVariationParams(
        final List<ExperimentAssignment> variations) {

        // The list enters the map as a String rather than as a nested structure, so the data layer
        // receives JSON text, not a list.
        final Map<String, Object> variationsMap = new HashMap<>();

        variationsMap.put("experiment_provider", "Taplytics");
        variationsMap.put("variations_assigned", serializeVariations(variations));

        return variationsMap;
    }

    private String serializeVariations(final List<ExperimentAssignment> variations) {
        final List<ExperimentAssignment> variationsList;
        // A null list is replaced by an empty one, so Gson writes "[]" instead of "null". An empty
        // input list also gives "[]".
        if (variations == null) {
            variationsList = new ArrayList<>();
        } else {
            variationsList = variations;
        }

        return gson.toJson(variationsList);
    }
}
