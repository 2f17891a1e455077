/*
 * An immutable ValidationRule with an optional orderType and a required orderId and version,
 * exposed as the rule key, rule value and rule limit. The nested builder collects the same three
 * values and checks them at build time. equals and hashCode cover all three fields.
 */
package com.garvotia.review.request;

abstract class SurveyTreeRequestValue extends ValidationRule {
  private final String orderType;
  private final String orderId;
  private final Integer version;

  SurveyTreeRequestValue(
      String orderType,
      String orderId,
      Integer version) {
    this.orderType = orderType;
    // orderId and version are required and fail fast with an NPE, while orderType may be null.
    // equals and hashCode rely on this.
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getRuleKey() {
    return orderType;
  }

  @Override
  public String getRuleValue() {
    return orderId;
  }

  @Override
  public Integer getRuleLimit() {
    return version;
  }

  @Override
  public String toString() {
    return "GetSurveyTreeRequest{"
        + "orderType=" + orderType + ", "
        + "orderId=" + orderId + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidationRule) {
      ValidationRule that = (ValidationRule) o;
      // Only orderType needs a null-safe comparison, because the constructor guarantees the other
      // two are non-null.
      return ((this.orderType == null) ? (that.getRuleKey() == null) : this.orderType.equals(that.getRuleKey()))
          && this.orderId.equals(that.getRuleValue())
          && this.version.equals(that.getRuleLimit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (orderType == null) ? 0 : this.orderType.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  /**
   * A mutable builder whose fields start null. The setters for orderId and the rule limit reject
   * null at once, while setRuleKey accepts null. build then checks that the two required values
   * were actually set.
   */
  static final class SurveyTreeRequestValueBuilder extends ValidationRule.ValidationRuleBuilder {
    private String orderType;
    private String orderId;
    private Integer version;
    @Override
    public ValidationRule.ValidationRuleBuilder setRuleKey(String ruleKey) {
      this.orderType = ruleKey;
      return this;
    }
    public ValidationRule.ValidationRuleBuilder setOrderId(String orderId) {
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @Override
    public ValidationRule.ValidationRuleBuilder setRuleLimit(Integer ruleLimit) {
      if (ruleLimit == null) {
        throw new NullPointerException("Null version");
      }
      this.version = ruleLimit;
      return this;
    }
    @Override
    public ValidationRule build() {
      // Collects the name of every missing required value before failing. For example, if neither
      // was set the message reads "Missing required properties: orderId version".
      String missing = "";
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (this.version == null) {
        missing += " version";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unlike the JSON reader, this path reaches AnswerValidationValue only after orderId and
      // version have been checked as non-null.
      return new AnswerValidationValue(
          this.orderType,
          this.orderId,
          this.version);
    }
  }

}
