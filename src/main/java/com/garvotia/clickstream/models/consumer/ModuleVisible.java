/*
 * Event model recording that a named module was shown, with a request id map, free-form vars and
 * impressions; Lombok @Data supplies the accessors.
 */
package com.garvotia.clickstream.models.consumer;

import com.garvotia.clickstream.models.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import lombok.NonNull;

@Data
public class ModuleVisible extends ConsumerSchemaDescriptor {
    @NonNull
    private String moduleName;
    @NonNull
    private Map<String, UUID> requestId;
    private Map<String, String> vars = new HashMap<>();
    @NonNull
    private List<Impression> impressions = new ArrayList<>();

    public ModuleVisible(String moduleName, Nullable<UUID> requestId, List<Impression> impressions) {
        this.moduleName = moduleName;
        this.requestId = requestId.toMap();
        // Copies the given elements into this object's own list instead of keeping the caller's
        // list.
        this.impressions.addAll(impressions);
    }

    /**
     * Because a one-argument method with this name exists, Lombok skips its own setter for
     * requestId.
     */
    public void setRequestId(Nullable<UUID> requestId) {
        this.requestId = requestId.toMap();
    }
}
