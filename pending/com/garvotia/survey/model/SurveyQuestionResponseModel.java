package com.garvotia.survey.model;

import java.util.List;

/**
 * Survey node. node, type and skip may be null; content and rules must be non-null lists, possibly
 * empty.
 */
abstract class SurveyQuestionResponseModel extends SurveyNode {

  private final Integer node;
  private final String type;
  private final Skip skip;
  private final List<Question> content;
  private final List<Rule> rules;

  SurveyQuestionResponseModel(
      Integer node,
      String type,
      Skip skip,
      List<Question> content,
      List<Rule> rules) {
    this.node = node;
    this.type = type;
    this.skip = skip;
    // Rejecting null here lets equals and hashCode call content and rules directly. The lists are
    // stored as passed, not copied.
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (rules == null) {
      throw new NullPointerException("Null rules");
    }
    this.rules = rules;
  }

  @Override
  public Integer getNode() {
    return node;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public Skip getSkip() {
    return skip;
  }

  @Override
  public List<Question> getContent() {
    return content;
  }

  @Override
  public List<Rule> getRules() {
    return rules;
  }

  @Override
  public String toString() {
    return "SurveyQuestionResponseModel{"
        + "node=" + node + ", "
        + "type=" + type + ", "
        + "skip=" + skip + ", "
        + "content=" + content + ", "
        + "rules=" + rules
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any SurveyNode implementation with matching values. Skip is compared through its
    // own equals, and lists compare element by element in order.
    if (o instanceof SurveyNode) {
      SurveyNode that = (SurveyNode) o;
      return (this.node == null ? that.getNode() == null
          : this.node.equals(that.getNode()))
          && (this.type == null ? that.getType() == null
          : this.type.equals(that.getType()))
          && (this.skip == null ? that.getSkip() == null
          : this.skip.equals(that.getSkip()))
          && (this.content.equals(that.getContent()))
          && (this.rules.equals(that.getRules()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-xor in declaration order, with null node, type or skip adding 0. Changing a list
    // after construction changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (node == null) ? 0 : this.node.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (skip == null) ? 0 : this.skip.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= rules.hashCode();
    return h$;
  }

}
