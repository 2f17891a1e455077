/*
 * Base for diner event models, whose namespace() returns Constants.DINER_NS.
 */
package com.garvotia.clickstream.models.diner;

import com.garvotia.clickstream.models.SchemaDescriptor;

public abstract class DinerSchemaDescriptor extends SchemaDescriptor {
    @Override
    public String namespace() {
        return Constants.DINER_NS;
    }
}
