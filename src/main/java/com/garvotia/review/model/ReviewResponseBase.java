/*
 * Immutable holder for a restaurant's reply to a review: when it was created, the review and reply
 * ids, the reply text and source, and the responder's first and last name. The constructor fills
 * seven fields in argument order. toString, equals and hashCode each cover all seven, so replies
 * with equal fields compare equal across ReviewResponse subclasses and hash alike.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

/**
 * Fields, accessors and value equality of a ReviewResponse.
 */
abstract class ReviewResponseBase extends ReviewResponse {
    /**
     * A Joda DateTime, so it carries a time zone as well as an instant.
     */
    private final DateTime timeCreated;
    private final String reviewId;
    private final String responseId;
    private final String responseText;
    private final String responseSource;
    private final String responderFirstName;
    private final String responderLastName;

    /**
     * Six of the seven arguments are Strings, and they land in the fields by position only, so
     * callers must pass them in this order.
     */
    ReviewResponseBase(DateTime timeCreated, String reviewId, String responseId, String responseText, String responseSource, String responderFirstName, String responderLastName) {
        this.timeCreated = timeCreated;
        this.reviewId = reviewId;
        this.responseId = responseId;
        this.responseText = responseText;
        this.responseSource = responseSource;
        this.responderFirstName = responderFirstName;
        this.responderLastName = responderLastName;
    }

    @Override
    public DateTime getTimeCreated() {
        return timeCreated;
    }

    @Override
    public String getReviewId() {
        return reviewId;
    }

    @Override
    public String getResponseId() {
        return responseId;
    }

    @Override
    public String getResponseText() {
        return responseText;
    }

    @Override
    public String getResponseSource() {
        return responseSource;
    }

    @Override
    public String getResponderFirstName() {
        return responderFirstName;
    }

    @Override
    public String getResponderLastName() {
        return responderLastName;
    }

    @Override
    public String toString() {
        // timeCreated prints through DateTime.toString, which gives an ISO 8601 date-time with its
        // offset.
        return "ReviewResponse{"
                + "timeCreated=" + timeCreated + ", "
                + "reviewId=" + reviewId + ", "
                + "responseId=" + responseId + ", "
                + "responseText=" + responseText + ", "
                + "responseSource=" + responseSource + ", "
                + "responderFirstName=" + responderFirstName + ", "
                + "responderLastName=" + responderLastName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ReviewResponse is compared through its getters, not only this class.
        if (o instanceof ReviewResponse) {
            ReviewResponse that = (ReviewResponse) o;
            // timeCreated uses Joda's equals, which compares both the instant and the chronology,
            // so the same moment in two different zones is not equal.
            return (this.timeCreated == null ? that.getTimeCreated() == null : this.timeCreated.equals(that.getTimeCreated()))
                    && (this.reviewId == null ? that.getReviewId() == null : this.reviewId.equals(that.getReviewId()))
                    && (this.responseId == null ? that.getResponseId() == null : this.responseId.equals(that.getResponseId()))
                    && (this.responseText == null ? that.getResponseText() == null : this.responseText.equals(that.getResponseText()))
                    && (this.responseSource == null ? that.getResponseSource() == null : this.responseSource.equals(that.getResponseSource()))
                    && (this.responderFirstName == null ? that.getResponderFirstName() == null : this.responderFirstName.equals(that.getResponderFirstName()))
                    && (this.responderLastName == null ? that.getResponderLastName() == null : this.responderLastName.equals(that.getResponderLastName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Field hashes are folded in the order equals checks them, as h = h * 1000003 ^ hash, with
        // null as 0; DateTime's hash agrees with its equals, so equal replies hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (timeCreated == null) ? 0 : timeCreated.hashCode();
        h *= 1000003;
        h ^= (reviewId == null) ? 0 : reviewId.hashCode();
        h *= 1000003;
        h ^= (responseId == null) ? 0 : responseId.hashCode();
        h *= 1000003;
        h ^= (responseText == null) ? 0 : responseText.hashCode();
        h *= 1000003;
        h ^= (responseSource == null) ? 0 : responseSource.hashCode();
        h *= 1000003;
        h ^= (responderFirstName == null) ? 0 : responderFirstName.hashCode();
        h *= 1000003;
        h ^= (responderLastName == null) ? 0 : responderLastName.hashCode();
        return h;
    }
}
