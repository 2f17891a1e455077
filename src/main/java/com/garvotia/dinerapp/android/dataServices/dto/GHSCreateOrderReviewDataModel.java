/*
 * Holds a diner's review of one past order while it is being filled in: the order and restaurant
 * ids, how and where the review was started, and the answers collected so far. Answers build up
 * through addAnswer into a list that starts empty. getAnswers hands back that same list, so a
 * caller that changes it changes the model. Each answer is also Parcelable: writeToParcel writes
 * its four fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A review of a past order as it is being filled in: the order and restaurant, where and how the
 * review was started, and the answers given so far. Kept until it is sent.
 */
public class GHSCreateOrderReviewDataModel implements Serializable {
    private String order_id;
    private String restaurant_id;
    private GHSInteractionType interaction;
    private GHSLocationType location;
    /**
     * Starts as an empty list so addAnswer works without a setter. Question ids are not checked
     * for duplicates, so answering a question twice keeps both entries.
     */
    private List<GHSAnswerDataModel> answers = new ArrayList<>();

    public String getOrderId() {
        return order_id;
    }

    public void setOrderId(String orderId) {
        this.order_id = orderId;
    }

    public String getRestaurantId() {
        return restaurant_id;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurant_id = restaurantId;
    }

    public GHSInteractionType getInteraction() {
        return interaction;
    }

    public void setInteraction(GHSInteractionType interaction) {
        this.interaction = interaction;
    }

    public GHSLocationType getLocation() {
        return location;
    }

    public void setLocation(GHSLocationType location) {
        this.location = location;
    }

    public List<GHSAnswerDataModel> getAnswers() {
        return answers;
    }

    public void addAnswer(GHSAnswerDataModel answer) {
        answers.add(answer);
    }

    /** How the review was started. */
    public enum GHSInteractionType {
        AUTOMATICALLY_LAUNCHED_MODAL,
        USER_INITIATED_MODAL
    }

    /** The screen the review was started from. */
    public enum GHSLocationType {
        ORDER_HISTORY,
        ORDER_TRACKING
    }

    /** The answer to one survey question; a skipped question has no answer id or value. */
    public static class GHSAnswerDataModel implements Serializable, android.os.Parcelable {
        private String question_id;
        private String answer_id;
        private String value;
        /**
         * Boxed, so it may be null as well as true or false; writeValue and readValue carry a null
         * through a parcel.
         */
        private Boolean skipped;

        public GHSAnswerDataModel(String questionId, String answerId, String value, Boolean skipped) {
            this.question_id = questionId;
            this.answer_id = answerId;
            this.value = value;
            this.skipped = skipped;
        }

        public String getQuestionId() {
            return question_id;
        }

        public String getAnswerId() {
            return answer_id;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the boxed value as it is, so a caller that unboxes it must handle null.
         */
        public Boolean isSkipped() {
            return skipped;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(question_id);
            dest.writeString(answer_id);
            dest.writeString(value);
            dest.writeValue(skipped);
        }

        public static final android.os.Parcelable.Creator<GHSAnswerDataModel> CREATOR =
                new android.os.Parcelable.Creator<GHSAnswerDataModel>() {
            @Override
            public GHSAnswerDataModel createFromParcel(android.os.Parcel in) {
                // Java evaluates arguments left to right, so the three readString calls fill
                // question id, answer id and value in the order writeToParcel wrote them.
                return new GHSAnswerDataModel(in.readString(), in.readString(), in.readString(),
                        (Boolean) in.readValue(Boolean.class.getClassLoader()));
            }

            @Override
            public GHSAnswerDataModel[] newArray(int size) {
                return new GHSAnswerDataModel[size];
            }
        };
    }
}
