/*
 * Envelope sent for each clickstream event: an envelope version, the ClientInfo metadata and a
 * typed payload. Value equality, hashing and a text form cover all three fields, and setters fill
 * it after construction.
 */
package com.garvotia.clickstream.models;

public class ClickstreamEvent<T> {

  private T data;
  private ClientInfo event;
  private int eventVersion;

  /**
   * A subclass can override this to refuse equality with its parent; equals asks the other side's
   * canEqual so that equality stays symmetric.
   */
  protected boolean canEqual(Object other) {
    return other instanceof ClickstreamEvent;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ClickstreamEvent)) {
      return false;
    }
    ClickstreamEvent<?> that = (ClickstreamEvent<?>) other;
    if (!that.canEqual(this)) {
      return false;
    }
    if (getEventVersion() != that.getEventVersion()) {
      return false;
    }
    ClientInfo thisEvent = getEvent();
    ClientInfo thatEvent = that.getEvent();
    if (thisEvent == null ? thatEvent != null : !thisEvent.equals(thatEvent)) {
      return false;
    }
    T thisData = getData();
    Object thatData = that.getData();
    if (thisData == null ? thatData != null : !thisData.equals(thatData)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result times 59 plus its hash, with 43 used for null; e.g. version 1
    // with both fields null gives ((1*59+1)*59+43)*59+43 = 211,440.
    int result = 1;
    result = result * 59 + getEventVersion();
    ClientInfo event = getEvent();
    result = result * 59 + (event == null ? 43 : event.hashCode());
    T data = getData();
    result = result * 59 + (data == null ? 43 : data.hashCode());
    return result;
  }

  public void setData(T data) {
    this.data = data;
  }

  public void setEvent(ClientInfo event) {
    this.event = event;
  }

  public void setEventVersion(int eventVersion) {
    this.eventVersion = eventVersion;
  }

  @Override
  public String toString() {
    return "ClickstreamEvent(eventVersion=" + getEventVersion() + ", event=" + getEvent() + ", data=" + getData()
        + ")";
  }

  public int getEventVersion() {
    return eventVersion;
  }

  public ClientInfo getEvent() {
    return event;
  }

  public T getData() {
    return data;
  }
}
