/*
 * Holds per-client clickstream state: browser, device and session identifiers plus session, page
 * and event counters, and receives each finished event through handleEvent.
 */
package com.garvotia.clickstream;

import com.garvotia.clickstream.models.ClickstreamEvent;

import java.util.UUID;

public interface ClickstreamClient {

  UUID getBrowserId();

  String getDeviceId();

  int getEventSequence();

  int getPageSequence();

  UUID getSessionId();

  int getSessionSequence();

  void handleEvent(ClickstreamEvent event);

  void setEventSequence(int sequence);

  void setPageSequence(int sequence);

  void setSessionSequence(int sequence);
}
