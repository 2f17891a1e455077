/*
 * Final subclass of RatingSummary forwarding the count, value, tooFew flag and the two Bayesian
 * figures unchanged.
 */
package com.garvotia.search.json;

final class RatingSummaryImpl extends RatingSummary {

    RatingSummaryImpl(
            Double ratingCount,
            String ratingValue,
            Boolean tooFew,
            Double ratingBayesianHalfPoint,
            Double ratingBayesian10Point) {
        super(ratingCount, ratingValue, tooFew, ratingBayesianHalfPoint, ratingBayesian10Point);
    }
}
