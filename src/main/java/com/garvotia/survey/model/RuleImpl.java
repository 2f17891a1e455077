/*
 * Concrete rule that forwards both constructor values to QuestionPreconditionsModel.
 */
package com.garvotia.survey.model;

import java.util.List;

final class RuleImpl extends QuestionPreconditionsModel {
    RuleImpl(String size, List<String> orders) {
        super(size, orders);
    }
}
