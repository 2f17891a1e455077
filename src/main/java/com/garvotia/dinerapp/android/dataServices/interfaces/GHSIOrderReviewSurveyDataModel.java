package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One node of a survey: its questions, its rules and the node to go to on skip. This type and
 * every nested type are Parcelable, so a whole node can be passed between Android components.
 */
public interface GHSIOrderReviewSurveyDataModel extends Parcelable {

    /**
     * The next node number is boxed, so an answer can carry null in place of a next node.
     */
    public static interface GHSIAnswerOptionDataModel extends Parcelable {

        /**
         * @return Returns the answerId for an answer option
         */
        public String getAnswerId();

        /**
         * @return Returns the displayText for an answer option
         */
        public String getDisplayText();

        /**
         * @return Returns the nextNodeNumber for an answer option
         */
        public Integer getNextNodeNumber();

        /**
         * @return Returns the value for an answer option
         */
        public String getValue();
    }

    /**
     * Each bound is a boxed Integer and can be null, so check it before unboxing into an int.
     */
    public static interface GHSIAnswerValidationDataModel extends Parcelable {

        /**
         * @return Returns the maxRangeValue for answer validations
         */
        public Integer getMaxRangeValue();

        /**
         * @return Returns the minRangeValue for answer validations
         */
        public Integer getMinRangeValue();

        /**
         * @return Returns the minWordCount for answer validations
         */
        public Integer getMinWordCount();
    }

    /**
     * UNKNOWN lets a question carry a type without using null.
     */
    public static enum GHSAnswerType {
        MULTI, RANGE, FREE_TEXT, UNKNOWN
    }

    public static enum GHSSurveyType {
        SINGLE, RATING_REVIEW, UNKNOWN
    }

    public static interface GHSIQuestionDataModel extends Parcelable {

        /**
         * @return Returns a list of answer options for a question
         */
        public ArrayList<GHSIAnswerOptionDataModel> getAnswerOptions();

        /**
         * @return Returns the answer type for a question
         */
        public GHSAnswerType getAnswerType();

        /**
         * @return Returns the answer validation for a question
         */
        public GHSIAnswerValidationDataModel getAnswerValidations();

        /**
         * @return Returns the display text for a question
         */
        public String getDisplayText();

        /**
         * @return Returns the facet for a question
         */
        public String getFacet();

        /**
         * @return Returns the question id for a question
         */
        public String getQuestionId();
    }

    /**
     * Links a question ID to a list of preconditions held as plain strings.
     */
    public static interface GHSIRulesDataModel extends Parcelable {
        /**
         * @return Returns the list of preconditions for rules
         */
        public ArrayList<String> getPreconditions();

        /**
         * @return Returns the question id for rules
         */
        public String getQuestionId();
    }

    /**
     * @return Returns the node number for an order review survey
     */
    public Integer getNodeNumber();

    /**
     * @return Returns the list of questions for an order review survey
     */
    public ArrayList<GHSIQuestionDataModel> getQuestions();

    /**
     * @return Returns the rules for an order review survey
     */
    public ArrayList<GHSIRulesDataModel> getRules();

    /**
     * @return Returns true if a survey can be skipped
     */
    public boolean isSkippable();

    /**
     * @return Returns the skip node number for an order review survey
     */
    public Integer getSkipNextNodeNumber();

    /**
     * @return Returns the type of an order review survey
     */
    public GHSSurveyType getType();

}
