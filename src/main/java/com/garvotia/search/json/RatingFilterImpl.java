/*
 * Final FacetStats subclass; its constructor passes all six arguments to the superclass in the
 * order received, and that order alone decides where each value lands.
 */
package com.garvotia.search.json;

final class RatingFilterImpl extends FacetStats {

    RatingFilterImpl(
            String ratingSource,
            String ratingTypeNonDefault,
            Integer ratingCount,
            Integer reviewCount,
            Double reviewCountNonDefault,
            Boolean reviewCount2) {
        super(ratingSource, ratingTypeNonDefault, ratingCount, reviewCount, reviewCountNonDefault, reviewCount2);
    }
}
