/*
 * Callbacks a survey screen reports to: a chosen node with its answer and next node number, a
 * selected answer, and forward or back moves.
 */
package com.garvotia.dinerapp.android.review;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;

public interface SurveyListener {

    void onNodeSelected(String questionId, int answerId, int nodeNumToDirectToOnAnswerSelect);

    void onAnswerSelected(GHSCreateOrderReviewDataModel.GHSAnswerDataModel answer);

    void onNext();

    void onBack();

    /**
     * No-op implementation for places that need a listener but want no reaction.
     */
    SurveyListener EMPTY = new SurveyListener() {
        @Override
        public void onNodeSelected(String questionId, int answerId, int nodeNumToDirectToOnAnswerSelect) {}

        @Override
        public void onAnswerSelected(GHSCreateOrderReviewDataModel.GHSAnswerDataModel answer) {}

        @Override
        public void onNext() {}

        @Override
        public void onBack() {}
    };

}
