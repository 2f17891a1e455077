/*
 * Base for clickstream event schemas, reporting "clickstream" as their namespace by default.
 */
package com.garvotia.clickstream.models.clickstream;

import com.garvotia.clickstream.models.SchemaDescriptor;

abstract public class ClickstreamSchemaDescriptor extends SchemaDescriptor {

  @Override
  public String namespace() {
    return "clickstream";
  }
}
