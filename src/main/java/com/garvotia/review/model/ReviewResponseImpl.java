/*
 * Final response whose constructor forwards the DateTime and six strings to ReviewResponseValue in
 * declaration order.
 */
package com.garvotia.review.model;

import org.joda.time.DateTime;

final class ReviewResponseImpl extends ReviewResponseValue {
    ReviewResponseImpl(DateTime timeCreated, String reviewId, String responseId, String responseText, String responseSource, String responderFirstName, String responderLastName) {
        super(timeCreated, reviewId, responseId, responseText, responseSource, responderFirstName, responderLastName);
    }
}
