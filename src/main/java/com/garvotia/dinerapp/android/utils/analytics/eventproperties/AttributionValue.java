/*
 * Immutable holder behind UtmParams.Attribution.of, storing five nullable strings for medium,
 * source, campaign, content and term and returning them through the abstract getters. equals
 * compares against any Attribution by its getters, field by field, with null matching only null.
 * hashCode folds in the same five fields, so equal values hash alike.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

final class AttributionValue extends UtmParams.Attribution {
  private final String medium;
  private final String source;
  private final String campaign;
  private final String content;
  private final String term;

  /**
   * No null checks here: any of the five arguments may be null, and UtmParams.toMap later leaves
   * out blank ones.
   */
  AttributionValue(String medium, String source, String campaign, String content, String term) {
    this.medium = medium;
    this.source = source;
    this.campaign = campaign;
    this.content = content;
    this.term = term;
  }

  @Override
  public String getMedium() {
    return medium;
  }

  @Override
  public String getSource() {
    return source;
  }

  @Override
  public String getCampaign() {
    return campaign;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getTerm() {
    return term;
  }

  @Override
  public String toString() {
    // Prints all five fields, with a null shown as the text null, e.g.
    // Param{attributionMedium=email, attributionSource=null, ...}.
    return "Param{"
        + "attributionMedium="
        + medium
        + ", "
        + "attributionSource="
        + source
        + ", "
        + "attributionCampaign="
        + campaign
        + ", "
        + "attributionContent="
        + content
        + ", "
        + "attributionTerm="
        + term
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Attribution subclass, not only AttributionValue, and reads the other side
    // through its getters.
    if (o instanceof UtmParams.Attribution) {
      UtmParams.Attribution that = (UtmParams.Attribution) o;
      return ((this.medium == null) ? (that.getMedium() == null) : this.medium.equals(that.getMedium()))
           && ((this.source == null) ? (that.getSource() == null) : this.source.equals(that.getSource()))
           && ((this.campaign == null) ? (that.getCampaign() == null) : this.campaign.equals(that.getCampaign()))
           && ((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent()))
           && ((this.term == null) ? (that.getTerm() == null) : this.term.equals(that.getTerm()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as 0.
    // Field order matters, so swapping the medium and source values changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (medium == null) ? 0 : this.medium.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : this.source.hashCode();
    h$ *= 1000003;
    h$ ^= (campaign == null) ? 0 : this.campaign.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : this.content.hashCode();
    h$ *= 1000003;
    h$ ^= (term == null) ? 0 : this.term.hashCode();
    return h$;
  }
}
