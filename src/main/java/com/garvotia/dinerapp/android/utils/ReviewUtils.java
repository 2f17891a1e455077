/*
 * Helpers for the order review flow. They filter past orders into review-check models, decide
 * whether survey definitions are complete, merge locally stored order-id lists into review states,
 * check answers against survey rules and build a tracking parameter map. The static methods work
 * only on their arguments, except applyReviewStates, which reads and may rewrite lists held in
 * AppPreferences. rulesSatisfied and allAnswersValid are instance methods, and both rely on
 * isAnswerValid, so an answer is judged the same way in each.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewUtils {

    /**
     * Package-private; ReviewUtilsFactory, in the same package, creates the instances used for the
     * non-static methods.
     */
    ReviewUtils() {}

    /**
     * Builds one check model per past order that has a non-blank id, state and when-for value and
     * a positive placement time. Null and incomplete orders are dropped, so the result can be
     * shorter than the input, and an empty input gives an empty list.
     */
    public static ArrayList<GHSOrderReviewCheckDataModel> toOrderReviewChecks(List<GHSIPastOrderDataModel> pastOrders) {
        ArrayList<GHSOrderReviewCheckDataModel> orderReviewChecks = new ArrayList<>();
        for (GHSIPastOrderDataModel pastOrder : pastOrders) {
            if (pastOrder == null) {
                continue;
            }
            // A negated isNotBlank means null or blank. For example, an order with
            // timePlacedMillis 0 is skipped even when every string field is set.
            if (!StringUtils.isNotBlank(pastOrder.getOrderId()) || (pastOrder.getTimePlacedMillis() <= 0) ||
                    !StringUtils.isNotBlank(pastOrder.getOrderState()) || !StringUtils.isNotBlank(pastOrder.getWhenFor())) {
                continue;
            }
            orderReviewChecks.add(new GHSOrderReviewCheckDataModel(pastOrder.getOrderId(),
                    pastOrder.getTimePlacedMillis(),
                    pastOrder.getOrderState(),
                    pastOrder.getWhenFor(),
                    pastOrder.isScheduled()));
        }
        return orderReviewChecks;
    }

    /**
     * Result of evaluateSurvey: complete says whether every survey passed, and questionId, when
     * set, names a question from the first survey that failed.
     */
    public static class SurveyResult {
        public SurveyResult(boolean complete, String questionId) {
            this.complete = complete;
            this.questionId = questionId;
        }
        public final boolean complete;
        public final String questionId;
    }
    /**
     * Walks the surveys in order and stops at the first failing one. A survey fails when it is
     * null, has a null or UNKNOWN type, or is RATING_REVIEW and lacks a FREE_TEXT question or a
     * RANGE question; surveys of any other type pass. A null or empty list returns complete false.
     */
    public static SurveyResult evaluateSurvey(List<GHSIOrderReviewSurveyDataModel> surveys) {
        // bail fast if there's nothing to do
        if (surveys == null || surveys.isEmpty()) {
            return new SurveyResult(false, null);
        }

        // Evaluate each survey, one by one, by its type and questions.
        for (GHSIOrderReviewSurveyDataModel survey : surveys) {
            // if the survey is of unknown type or null,
            // then it should always be assumed as critical.
            if (survey == null || survey.getType() == null ||
                    survey.getType() == GHSIOrderReviewSurveyDataModel.GHSSurveyType.UNKNOWN) {
                // The id is taken from the first question only if the list is non-empty and that
                // entry is non-null; otherwise it stays null.
                String id = (survey != null && survey.getQuestions() != null && !survey.getQuestions().isEmpty() && survey.getQuestions().get(0) != null)
                        ? survey.getQuestions().get(0).getQuestionId()
                        : null;
                return new SurveyResult(false, id);
            }
            if (survey.getType() == GHSIOrderReviewSurveyDataModel.GHSSurveyType.RATING_REVIEW) {
                boolean gotRatingQuestion = false;
                boolean gotQuestionReview = false;
                String ratingId = null;
                if (survey.getQuestions() != null && !survey.getQuestions().isEmpty()) {
                    for (GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel question : survey.getQuestions()) {
                        if (question != null) {
                            // Each non-null question either marks one of the two required answer
                            // types or, if it is the first question of any other type, supplies
                            // ratingId.
                            if (question.getAnswerType() == GHSIOrderReviewSurveyDataModel.GHSAnswerType.FREE_TEXT) {
                                gotQuestionReview = true;
                            } else if (question.getAnswerType() == GHSIOrderReviewSurveyDataModel.GHSAnswerType.RANGE) {
                                gotRatingQuestion = true;
                            } else if (ratingId == null) {
                                // keep the first question of any other answer type
                                ratingId = question.getQuestionId();
                            }
                        }
                    }
                }
                // Both kinds are required. Questions [RANGE, FREE_TEXT] pass, while [RANGE, RANGE]
                // returns false with ratingId null, because no question of another type was seen.
                if (gotRatingQuestion && gotQuestionReview) {
                    // so far so good
                } else {
                    return new SurveyResult(false, ratingId);
                }
            }
        }
        // Reached only when every survey passed, so no question id is reported.
        return new SurveyResult(true, null);
    }

    /**
     * Updates review states in place and returns the same list. The stored data is checked in
     * priority order. An id found in the create-order-review map becomes PENDING. Otherwise, an id
     * in the recent-addresses list turns an AVAILABLE, EXPIRED or QUIT review into SUBMITTED.
     * Otherwise, an id in saved searches becomes QUIT. Reviews with blank ids are left unchanged,
     * and appPreferences is read only when reviews is non-empty.
     */
    public static ArrayList<GHSIOrderReviewDataModel> applyReviewStates(ArrayList<GHSIOrderReviewDataModel> reviews, AppPreferences appPreferences) {
        if (reviews != null && !reviews.isEmpty()) {
            // Read once before the loop, so every review is matched against the same snapshot,
            // apart from the removals made below.
            HashMap<String, GHSCreateOrderReviewDataModel> reviewDataModels = appPreferences.getCreateOrderReviews();
            ArrayList<String> recentAddressOrderIds = appPreferences.getRecentAddresses();
            ArrayList<String> savedSearchOrderIds = appPreferences.getSavedSearches();
            for (GHSIOrderReviewDataModel review : reviews) {
                String orderId = review.getOrderId();
                if (!StringUtils.isNotBlank(orderId)) {
                    continue;
                }
                if (reviewDataModels != null && reviewDataModels.containsKey(orderId)) {
                    review.setState(GHSIOrderReviewDataModel.GHSOrderReviewState.PENDING);
                } else if (recentAddressOrderIds != null && recentAddressOrderIds.contains(orderId)) {
                    // Only these three states are raised to SUBMITTED; a review already SUBMITTED,
                    // for example, takes the else branch and keeps its state.
                    if (review.getState() == GHSIOrderReviewDataModel.GHSOrderReviewState.AVAILABLE ||
                            review.getState() == GHSIOrderReviewDataModel.GHSOrderReviewState.EXPIRED ||
                            review.getState() == GHSIOrderReviewDataModel.GHSOrderReviewState.QUIT) {
                        review.setState(GHSIOrderReviewDataModel.GHSOrderReviewState.SUBMITTED);
                    } else {
                        // the review is in some other state; drop its id from the stored list
                        recentAddressOrderIds.remove(orderId);
                        // Writes the shortened list back after each removal, and the local list is
                        // changed too, so a later review with the same id no longer matches here.
                        appPreferences.setRecentAddresses(recentAddressOrderIds);
                    }
                } else if (savedSearchOrderIds != null && savedSearchOrderIds.contains(orderId)) {
                    review.setState(GHSIOrderReviewDataModel.GHSOrderReviewState.QUIT);
                }
            }
        }
        return reviews;
    }

    /**
     * Returns true when there are no rules. Otherwise, each rule whose ruled question has a valid,
     * non-skipped answer requires every listed precondition question to have one as well. A rule
     * with a blank question id or no preconditions is ignored, and a null or empty answer map
     * fails as soon as any rules exist.
     */
    public boolean rulesSatisfied(GHSIOrderReviewSurveyDataModel survey,
                                  Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> answerMap) {
        List<GHSIOrderReviewSurveyDataModel.GHSIRulesDataModel> rules =
                survey != null ? survey.getRules() : null;

        if (rules == null || rules.isEmpty()) {
            return true;
        }

        if (answerMap == null || answerMap.isEmpty()) {
            return false;
        }

        for (GHSIOrderReviewSurveyDataModel.GHSIRulesDataModel rule : rules) {
            String questionId = rule.getQuestionId();
            List<String> preconditionIds = rule.getPreconditions();

            if (!StringUtils.isNotBlank(questionId) || preconditionIds == null ||
                    preconditionIds.isEmpty()) {
                continue;
            }

            GHSCreateOrderReviewDataModel.GHSAnswerDataModel answer = answerMap.get(questionId);

            // preconditions only apply when the ruled question has a valid, non-skipped answer
            if (answer == null || answer.isSkipped() == null || answer.isSkipped() || !isAnswerValid(answer)) {
                continue;
            }

            GHSCreateOrderReviewDataModel.GHSAnswerDataModel preconditionAnswer;
            // The first precondition without a valid, non-skipped answer fails the whole check.
            // For example, a rule on Q2 with preconditions [Q1] returns false when Q2 is answered
            // and Q1 is skipped.
            for (String preconditionId : preconditionIds) {
                preconditionAnswer = answerMap.get(preconditionId);
                if (preconditionAnswer == null || preconditionAnswer.isSkipped() == null
                        || preconditionAnswer.isSkipped() || !isAnswerValid(preconditionAnswer)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * True only if the map is non-empty and isAnswerValid holds for every value; map keys are not
     * compared with each answer's question id.
     */
    public boolean allAnswersValid(Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> answerMap) {
        if (answerMap == null || answerMap.isEmpty()) {
            return false;
        }

        for (GHSCreateOrderReviewDataModel.GHSAnswerDataModel answer : answerMap.values()) {
            if (!isAnswerValid(answer)) {
                return false;
            }
        }

        return true;
    }

    /**
     * An answer is valid when it is non-null, has a non-blank question id and a non-null skipped
     * flag, and is either skipped or carries a non-blank answer id or value. So a skipped answer
     * with no content is valid, while one with a null skipped flag never is.
     */
    public static boolean isAnswerValid(GHSCreateOrderReviewDataModel.GHSAnswerDataModel answer) {
        return answer != null && !StringUtils.isBlank(answer.getQuestionId()) &&
                answer.isSkipped() != null &&
                (answer.isSkipped() || !StringUtils.isBlank(answer.getAnswerId()) ||
                        !StringUtils.isBlank(answer.getValue()));
    }
    /**
     * Builds a fresh map on each call. Null arguments are stored as null values under their keys,
     * the platform value is fixed, and the timestamp comes from CurrencyUtils at call time.
     */
    public static Map<String, String> buildTrackingParams(String dinerId, String orderId, String appVersion,
                                                          String surveyVersion, String questionId) {
        Map<String, String> params = new HashMap<>();
        params.put("DinerId", dinerId);
        params.put("OrderId", orderId);
        params.put("Platform", "android-mobile");
        params.put("AppVersion", appVersion);
        params.put("SurveyVersion", surveyVersion);
        params.put("QuestionId", questionId);
        params.put("DateTime", CurrencyUtils.getCurrentDateTime());
        return params;
    }
}
