/*
 * Builds clickstream events and hands them to a ClickstreamClient, which also holds the counters
 * that order them. Typed send methods choose a namespace, name and schema version and call the
 * generic sendEvent, which copies the client's identifiers and counters into a ClientInfo,
 * advances the event counter and wraps info and payload in a ClickstreamEvent. Session and page
 * methods change counters before sending, so their own event already carries the new values.
 */
package com.garvotia.clickstream;

import com.garvotia.clickstream.models.ClickstreamEvent;
import com.garvotia.clickstream.models.ClientInfo;
import com.garvotia.clickstream.models.Nullable;
import com.garvotia.clickstream.models.SchemaDescriptor;
import com.garvotia.clickstream.models.Type;
import com.garvotia.clickstream.models.clickstream.ExperimentApplied;
import com.garvotia.clickstream.models.clickstream.ExperimentAssigned;
import com.garvotia.clickstream.models.clickstream.ExperimentTreatments;
import com.garvotia.clickstream.models.clickstream.Login;
import com.garvotia.clickstream.models.clickstream.PageViewed;
import com.garvotia.clickstream.models.clickstream.SessionStarted;

public class ClickstreamManager {

  private ClickstreamClient client;

  public ClickstreamManager(ClickstreamClient client) {
    // A null client is rejected at construction, so later methods call it without checks.
    if (client == null) {
      throw new IllegalStateException("Client is required.");
    }
    this.client = client;
  }

  public void sendEvent(SchemaDescriptor descriptor) {
    // Name and namespace come from the descriptor itself, and the descriptor object is also sent
    // as the payload.
    sendEvent(descriptor.namespace(), descriptor.name(), descriptor.version(), descriptor);
  }

  public <T> void sendEvent(String namespace, String name, int version, T data) {
    ClientInfo info = new ClientInfo();
    // The device id is wrapped in a Nullable tagged with Type.string; ClientInfo keeps the map
    // that wrapper produces.
    info.setDeviceId(new Nullable<>(Type.string, client.getDeviceId()));
    info.setBrowserId(client.getBrowserId());
    info.setSessionId(client.getSessionId());
    info.setSessionSeq(client.getSessionSequence());

    // every event consumes the current sequence number and advances it
    int eventSequence = client.getEventSequence();
    info.setEventSeq(eventSequence);
    client.setEventSequence(eventSequence + 1);

    info.setPageSeq(client.getPageSequence());
    info.setNamespace(namespace);
    info.setName(name);
    info.setDataVersion(version);

    ClickstreamEvent<T> event = new ClickstreamEvent<>();
    // The envelope version is the same for every event type, separate from the per-type data
    // version set on the ClientInfo.
    event.setEventVersion(Constants.EVENT_VERSION);
    event.setEvent(info);
    event.setData(data);
    client.handleEvent(event);
  }

  /**
   * Resetting before sending means the session-start event itself carries event sequence 1, page
   * sequence 0 and the incremented session sequence; the next event then gets sequence 2.
   */
  public void sendSessionStarted(SessionStarted started) {
    client.setEventSequence(1);
    client.setPageSequence(0);
    client.setSessionSequence(client.getSessionSequence() + 1);
    sendEvent("clickstream", "sessionStarted", Constants.SESSION_STARTED_VERSION, started);
  }

  public void sendPageViewed(PageViewed viewed, boolean incrementPage) {
    // With incrementPage false the view shares the current page sequence; e.g. page 3 becomes 4
    // only when true, before sendEvent reads it.
    if (incrementPage) {
      client.setPageSequence(client.getPageSequence() + 1);
    }
    sendEvent("clickstream", "pageViewed", Constants.PAGE_VIEWED_VERSION, viewed);
  }

  public void sendExperimentAssigned(ExperimentAssigned assigned) {
    sendEvent("clickstream", "experimentAssigned", Constants.EXPERIMENT_ASSIGNED_VERSION, assigned);
  }

  public void sendExperimentApplied(ExperimentApplied applied) {
    sendEvent("clickstream", "experimentApplied", Constants.EXPERIMENT_APPLIED_VERSION, applied);
  }

  public void sendExperimentTreatments(ExperimentTreatments treatments) {
    sendEvent("clickstream", "experimentTreatments", Constants.EXPERIMENT_TREATMENTS_VERSION, treatments);
  }

  public void sendLogin(Login login) {
    sendEvent("clickstream", "login", Constants.LOGIN_VERSION, login);
  }
}
