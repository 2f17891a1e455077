/*
 * Subclasses inherit a SchemaDescriptor namespace fixed to the shared consumer constant.
 */
package com.garvotia.clickstream.models.consumer;

import com.garvotia.clickstream.models.SchemaDescriptor;

public abstract class ConsumerSchemaDescriptor extends SchemaDescriptor {

    @Override
    public String namespace() {
        return Constants.CONSUMER_NS;
    }

}
