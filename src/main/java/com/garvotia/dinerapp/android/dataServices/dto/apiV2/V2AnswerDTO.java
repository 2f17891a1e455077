/*
 * Copies one answer from the order review model into four final public fields, so the values are
 * fixed once the object is built. A null model is accepted and gives an instance whose fields are
 * all null instead of failing.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;

public class V2AnswerDTO {
    public final String question_id;
    public final String answer_id;
    public final String value;
    public final Boolean skipped;

    public V2AnswerDTO(GHSCreateOrderReviewDataModel.GHSAnswerDataModel answerDataModel) {
        if (answerDataModel != null) {
            question_id = answerDataModel.getQuestionId();
            answer_id = answerDataModel.getAnswerId();
            value = answerDataModel.getValue();
            skipped = answerDataModel.isSkipped();
        } else {
            question_id = null;
            answer_id = null;
            value = null;
            skipped = null;
        }
    }
}
