/*
 * Consumer event recording a click in a filter module along with the filter impressions shown,
 * each with a category, a label and an applied flag, plus free-form string vars.
 */
package com.garvotia.clickstream.models.consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NonNull;

@Data
public class FilterClicked extends ConsumerSchemaDescriptor {

    @NonNull
    private String moduleName;
    private Map<String, String> vars = new HashMap<>();
    @NonNull
    private List<Impression> impressions = new ArrayList<>();

    /**
     * Copies the given impressions into the event's own list, so later edits to the caller's list
     * do not reach it, and a null list throws NullPointerException.
     */
    public FilterClicked(String moduleName, List<Impression> impressions) {
        this.moduleName = moduleName;
        this.impressions.addAll(impressions);
    }

    @Data
    public static class Impression {

        @NonNull
        private String category;
        @NonNull
        private String label;
        private boolean applied;

        public Impression(String category, String label, boolean applied) {
            this.category = category;
            this.label = label;
            this.applied = applied;
        }

    }

}
