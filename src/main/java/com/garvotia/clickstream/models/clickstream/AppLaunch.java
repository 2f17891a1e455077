/*
 * Holds an app-launch event's launch type, duration, landing page, new-session flag, source and
 * string variables; Lombok generates accessors, toString and field-based equality that ignores
 * superclass state.
 */
package com.garvotia.clickstream.models.clickstream;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class AppLaunch extends ClickstreamSchemaDescriptor {

  public enum LaunchType {
    warm,
    cold
  }

  public enum LaunchSource {
    standard,
    deeplink,
    spotlight,
    home_screen_actions,
    multitask
  }

  @NonNull private LaunchType launchType;
  @NonNull private long duration;
  @NonNull private String landingPage;
  @NonNull private boolean newSession;
  @NonNull private LaunchSource launchSource;

  /**
   * Starts as an empty map rather than null.
   */
  private Map<String, String> vars = new HashMap<>();
}
