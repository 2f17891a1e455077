/*
 * Consumer event naming a request and an API path, whose Lombok-generated constructor and setters
 * reject null values.
 */
package com.garvotia.clickstream.models.consumer;

import java.util.UUID;

import lombok.Data;
import lombok.NonNull;

@Data
public class ContentLoaded extends ConsumerSchemaDescriptor {

    @NonNull
    private UUID requestId;

    @NonNull
    private String apiPath;

}
