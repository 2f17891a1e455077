/*
 * Consumer event recording a click on an impression within a module, carrying the request id as a
 * map converted from a Nullable, plus optional string vars.
 */
package com.garvotia.clickstream.models.consumer;

import com.garvotia.clickstream.models.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import lombok.NonNull;

@Data
public class ImpressionClicked extends ConsumerSchemaDescriptor {

    @NonNull
    private String impressionId;
    @NonNull
    private String moduleName;
    @NonNull
    private Map<String, UUID> requestId;
    private Map<String, String> vars = new HashMap<>();

    public ImpressionClicked(String impressionId, String moduleName, Nullable<UUID> requestId) {
        this.impressionId = impressionId;
        this.moduleName = moduleName;
        this.requestId = requestId.toMap();
    }

    /**
     * Takes a Nullable instead of a map, so Lombok generates no Map setter for requestId.
     */
    public void setRequestId(Nullable<UUID> values) {
        this.requestId = values.toMap();
    }

}
