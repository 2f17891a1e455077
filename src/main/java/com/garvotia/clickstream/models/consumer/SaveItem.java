/*
 * Event model for saving or unsaving an item by category and id; Lombok @Data generates the
 * accessors, and vars starts empty rather than null.
 */
package com.garvotia.clickstream.models.consumer;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.NonNull;

@Data
public class SaveItem extends ConsumerSchemaDescriptor {
    @NonNull
    private boolean saved;
    @NonNull
    private String itemCategory;
    @NonNull
    private int itemId;
    private Map<String, String> vars = new HashMap<>();
}
