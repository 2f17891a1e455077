/*
 * Callback for a changed answer to a question. FORWARDING is a ready instance whose calls run
 * forwardAnswer, which has an empty body, so every answer passed to it is dropped.
 */
package com.garvotia.dinerapp.android.review;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;

public interface AnswerChangeListener {

    void onAnswersChange(String questionId, GHSCreateOrderReviewDataModel.GHSAnswerDataModel answerDataModel);

    static void forwardAnswer(String questionId, GHSCreateOrderReviewDataModel.GHSAnswerDataModel answerDataModel){
    }

    AnswerChangeListener FORWARDING = AnswerChangeListener::forwardAnswer;
}
