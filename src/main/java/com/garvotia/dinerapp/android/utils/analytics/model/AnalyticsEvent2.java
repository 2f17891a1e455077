package com.garvotia.dinerapp.android.utils.analytics.model;

import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabeler;

import java.util.Map;

public abstract class AnalyticsEvent2 {
  public abstract FeatureArea getSource();
  public abstract FlowStep getDestination();
  public abstract String getName();
  public abstract String getCategory();
  public abstract String getAction();
  public abstract String getLabel();
  public abstract String getValue();
  public abstract Map<String, String> getParams();

  // Optional transformer applied to the formatted source and destination
  public abstract FlowLabeler getValueTransformer();

  /**
   * Formatted source is used to transform any flow area values into plain text.
   */
  public String getFormattedSource() {
    // getSource() is dereferenced without a check, so a null source throws here. The source goes
    // through plainLabel, while the destination uses flowLabel.
    FlowLabeler transformer = getValueTransformer();
    String source = getSource().toString();
    if (transformer != null) {
      return transformer.plainLabel(source);
    } else {
      return source;
    }
  }

  /**
   * Formatted destination is the flow step value as a flow label, or the raw value when no
   * transformer is set.
   */
  public String getFormattedDestination() {
    FlowLabeler transformer = getValueTransformer();
    // A null destination throws here as well.
    String destination = getDestination().toString();
    if (transformer != null) {
      return transformer.flowLabel(destination);
    } else {
      return destination;
    }
  }

  /**
   * Shortcut for events that need only source, destination and name. Every other field is left
   * unset before build().
   */
  public static AnalyticsEvent2 create(
      FeatureArea source,
      FlowStep destination,
      String name) {
    return builder(source, destination, name).build();
  }

  public static Builder builder(
      FeatureArea source,
      FlowStep destination,
      String name) {
    // setSource is not on the abstract Builder, so the source can be given only here.
    return new PageContent.Builder()
        .setSource(source)
        .setDestination(destination)
        .setName(name);
  }

  public static abstract class Builder {
    public abstract Builder setName(String name);
    public abstract Builder setCategory(String category);
    public abstract Builder setAction(String action);
    public abstract Builder setLabel(String label);
    public abstract Builder setValue(String value);
    public abstract Builder setParams(Map<String, String> v);
    public abstract Builder setValueTransformer(FlowLabeler v);
    public abstract Builder setDestination(FlowStep flowStep);
    public abstract AnalyticsEvent2 build();

    // The page-view names callers use, each on the slot PageViewHit reads it from: the
    // restaurant id is the action, the brand id the label, the payment log / package state the
    // value, the order status the category (sent as pageVersion).
    public Builder restaurantId(String restaurantId) { return setAction(restaurantId); }
    public Builder brandId(String brandId) { return setLabel(brandId); }
    public Builder label(String label) { return setLabel(label); }
    public Builder value(String value) { return setValue(value); }
    public Builder paymentLog(String paymentLog) { return setValue(paymentLog); }
    public Builder packageState(String packageState) { return setValue(packageState); }
    public Builder orderStatus(String orderStatus) { return setCategory(orderStatus); }
    public Builder params(Map<String, String> params) { return setParams(params); }
    public Builder variables(Map<String, String> variables) { return setParams(variables); }
    public Builder attributes(Map<String, String> attributes) { return setParams(attributes); }
    public Builder additionalParams(Map<String, String> additionalParams) { return setParams(additionalParams); }
    public Builder eventLabel(String label) { return setLabel(label); }
    public Builder withLabel(String label) { return setLabel(label); }
    public Builder withValue(String value) { return setValue(value); }
    public Builder flowLabeler(FlowLabeler flowLabeler) { return setValueTransformer(flowLabeler); }
    public Builder setFlowLabeler(FlowLabeler flowLabeler) { return setValueTransformer(flowLabeler); }
  }
}
