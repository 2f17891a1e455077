/*
 * Final subclass passing four strings and a ProgramBadge, in order, to AbstractTag.
 */
package com.garvotia.restaurant.model;

final class StringsWithMetadata extends AbstractTag {
  StringsWithMetadata(String id, String category, String collection, String subCollection, ProgramBadge metadata) {
    super(id, category, collection, subCollection, metadata);
  }
}
