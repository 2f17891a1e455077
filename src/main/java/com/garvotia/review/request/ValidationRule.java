/*
 * Abstract validation rule with a key, a value and a limit. It offers a static factory that
 * returns a partly filled builder, and a Gson adapter from SurveyTreeRequestAuto.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ValidationRule {

  // Returns a builder with the value and limit preset; the key is still to be set.
  public static ValidationRuleBuilder createValidationRule(String ruleValue, Integer ruleLimit) {
    return new SurveyTreeRequestValue.SurveyTreeRequestValueBuilder().setOrderId(ruleValue)
        .setRuleLimit(ruleLimit);
  }

  public static TypeAdapter<ValidationRule> typeAdapter(Gson gson) {
    return new SurveyTreeRequestAuto.SurveyTreeRequestTypeAdapter(gson);
  }

  public abstract String getRuleKey();

  public abstract String getRuleValue();

  public abstract Integer getRuleLimit();

  /**
   * The setters return the builder so calls can be chained, and build returns the finished
   * ValidationRule.
   */
  public abstract static class ValidationRuleBuilder {

    public abstract ValidationRuleBuilder setRuleLimit(Integer ruleLimit);

    public abstract ValidationRuleBuilder setRuleKey(String ruleKey);

    public abstract ValidationRule build();
  }
}
