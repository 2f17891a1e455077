/*
 * Forwards a type, a String-to-String details map and a restriction name to RestrictionData.
 */
package com.garvotia.restaurant.model;

import java.util.Map;

final class RequestHeadersValue extends RestrictionData {
  RequestHeadersValue(String type,
                      Map<String, String> details,
                      String restrictionName) {
    super(type,
          details,
          restrictionName);
  }
}
