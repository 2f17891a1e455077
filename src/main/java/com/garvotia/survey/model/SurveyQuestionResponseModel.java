/*
 * Immutable survey node holding a node number, a type string, an optional skip setting, the list
 * of questions shown and the list of rules. The Integer node, the type and the skip may be null,
 * but both lists are required. equals and hashCode cover all five values and recurse into the
 * Skip, Question and Rule objects they contain.
 */
package com.garvotia.survey.model;

import java.util.List;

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
    // Both lists fail fast with NullPointerException so that equals and hashCode can call them
    // without null checks.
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
  public Integer getQuestionId() {
    return node;
  }

  @Override
  public String getAnswerId() {
    return type;
  }

  @Override
  public Skip getValue() {
    return skip;
  }

  @Override
  public List<Question> isFlagged() {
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
    if (o instanceof SurveyNode) {
      SurveyNode that = (SurveyNode) o;
      // The skip comparison uses the Skip's own equals, while content and rules use List equality,
      // which checks element order and each element's equals.
      return (this.node == null ? that.getQuestionId() == null
          : this.node.equals(that.getQuestionId()))
          && (this.type == null ? that.getAnswerId() == null
          : this.type.equals(that.getAnswerId()))
          && (this.skip == null ? that.getValue() == null
          : this.skip.equals(that.getValue()))
          && (this.content.equals(that.isFlagged()))
          && (this.rules.equals(that.getRules()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (node == null) ? 0 : this.node.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    // A null skip hashes as 0; otherwise its own hashCode feeds in, so the node's hash also
    // depends on the nested objects.
    h$ ^= (skip == null) ? 0 : this.skip.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= rules.hashCode();
    return h$;
  }

}
