/*
 * Metadata attached to each clickstream event: identifiers, the session, page and event counters,
 * schema namespace, name and data version, and when and in which zone the client created it.
 * ClickstreamManager fills it through setters, while creation time and zone are captured at
 * construction. equals, hashCode and toString each cover every field.
 */
package com.garvotia.clickstream.models;

import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class ClientInfo {

  private UUID browserId;
  private int dataVersion;
  private Map<String, String> deviceId;
  private int eventSeq;
  private String name;
  private String namespace;
  private int pageSeq;
  private UUID sessionId;
  private int sessionSeq;
  /**
   * Field initialisers run before the constructor body, so the zone offset below is computed for
   * this exact instant.
   */
  private long clientDateTime = System.currentTimeMillis();
  private String clientTimeZone;

  public ClientInfo() {
    // whole-hour offset of the default time zone, formatted like "+0500"
    int offsetHours = TimeZone.getDefault().getOffset(clientDateTime) / 3600000;
    // Integer division truncates toward zero, so +05:30 gives 19,800,000 / 3,600,000 = 5 and
    // "+0500", and -03:30 gives -3 and "-0300". An offset of zero takes the '-' branch, giving
    // "-0000".
    clientTimeZone = String.format("%c%d%d00", offsetHours > 0 ? '+' : '-',
        Math.abs(offsetHours) / 10, Math.abs(offsetHours) % 10);
  }

  protected boolean canEqual(Object other) {
    return other instanceof ClientInfo;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ClientInfo)) {
      return false;
    }
    ClientInfo that = (ClientInfo) other;
    if (!that.canEqual(this)) {
      return false;
    }
    Map<String, String> thisDeviceId = getDeviceId();
    Map<String, String> thatDeviceId = that.getDeviceId();
    if (thisDeviceId == null ? thatDeviceId != null : !thisDeviceId.equals(thatDeviceId)) {
      return false;
    }
    UUID thisBrowserId = getBrowserId();
    UUID thatBrowserId = that.getBrowserId();
    if (thisBrowserId == null ? thatBrowserId != null : !thisBrowserId.equals(thatBrowserId)) {
      return false;
    }
    UUID thisSessionId = getSessionId();
    UUID thatSessionId = that.getSessionId();
    if (thisSessionId == null ? thatSessionId != null : !thisSessionId.equals(thatSessionId)) {
      return false;
    }
    if (getSessionSeq() != that.getSessionSeq()) {
      return false;
    }
    if (getPageSeq() != that.getPageSeq()) {
      return false;
    }
    if (getEventSeq() != that.getEventSeq()) {
      return false;
    }
    // Because the creation time is compared, two instances with the same ids and counters differ
    // if built in different milliseconds.
    if (getClientDateTime() != that.getClientDateTime()) {
      return false;
    }
    String thisTimeZone = getClientTimeZone();
    String thatTimeZone = that.getClientTimeZone();
    if (thisTimeZone == null ? thatTimeZone != null : !thisTimeZone.equals(thatTimeZone)) {
      return false;
    }
    if (getDataVersion() != that.getDataVersion()) {
      return false;
    }
    String thisNamespace = getNamespace();
    String thatNamespace = that.getNamespace();
    if (thisNamespace == null ? thatNamespace != null : !thisNamespace.equals(thatNamespace)) {
      return false;
    }
    String thisName = getName();
    String thatName = that.getName();
    if (thisName == null ? thatName != null : !thisName.equals(thatName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same 59-multiplier, 43-for-null scheme as ClickstreamEvent, over the same eleven fields that
    // equals compares, so equal objects hash alike.
    int result = 1;
    Map<String, String> deviceId = getDeviceId();
    result = result * 59 + (deviceId == null ? 43 : deviceId.hashCode());
    UUID browserId = getBrowserId();
    result = result * 59 + (browserId == null ? 43 : browserId.hashCode());
    UUID sessionId = getSessionId();
    result = result * 59 + (sessionId == null ? 43 : sessionId.hashCode());
    result = result * 59 + getSessionSeq();
    result = result * 59 + getPageSeq();
    result = result * 59 + getEventSeq();
    long clientDateTime = getClientDateTime();
    // The shift binds tighter than the XOR, so the high 32 bits are mixed into the low 32 before
    // the cast, the same folding Long.hashCode uses.
    result = result * 59 + (int) (clientDateTime ^ clientDateTime >>> 32);
    String clientTimeZone = getClientTimeZone();
    result = result * 59 + (clientTimeZone == null ? 43 : clientTimeZone.hashCode());
    result = result * 59 + getDataVersion();
    String namespace = getNamespace();
    result = result * 59 + (namespace == null ? 43 : namespace.hashCode());
    String name = getName();
    result = result * 59 + (name == null ? 43 : name.hashCode());
    return result;
  }

  public void setBrowserId(UUID browserId) {
    this.browserId = browserId;
  }

  /**
   * Replaces the time captured at construction; clientTimeZone is not recomputed to match.
   */
  public void setClientDateTime(long clientDateTime) {
    this.clientDateTime = clientDateTime;
  }

  public void setClientTimeZone(String clientTimeZone) {
    this.clientTimeZone = clientTimeZone;
  }

  public void setDataVersion(int dataVersion) {
    this.dataVersion = dataVersion;
  }

  public void setEventSeq(int eventSeq) {
    this.eventSeq = eventSeq;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }

  public void setPageSeq(int pageSeq) {
    this.pageSeq = pageSeq;
  }

  public void setSessionId(UUID sessionId) {
    this.sessionId = sessionId;
  }

  public void setSessionSeq(int sessionSeq) {
    this.sessionSeq = sessionSeq;
  }

  @Override
  public String toString() {
    return "ClientInfo(deviceId=" + getDeviceId() + ", browserId=" + getBrowserId() + ", sessionId="
        + getSessionId() + ", sessionSeq=" + getSessionSeq() + ", pageSeq=" + getPageSeq() + ", eventSeq="
        + getEventSeq() + ", clientDateTime=" + getClientDateTime() + ", clientTimeZone=" + getClientTimeZone()
        + ", dataVersion=" + getDataVersion() + ", namespace=" + getNamespace() + ", name=" + getName() + ")";
  }

  public Map<String, String> getDeviceId() {
    return deviceId;
  }

  public UUID getBrowserId() {
    return browserId;
  }

  public UUID getSessionId() {
    return sessionId;
  }

  public int getSessionSeq() {
    return sessionSeq;
  }

  public int getPageSeq() {
    return pageSeq;
  }

  public int getEventSeq() {
    return eventSeq;
  }

  public long getClientDateTime() {
    return clientDateTime;
  }

  public String getClientTimeZone() {
    return clientTimeZone;
  }

  public int getDataVersion() {
    return dataVersion;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getName() {
    return name;
  }

  /**
   * Stores the map the wrapper produces rather than the wrapper, so getDeviceId returns a Map; a
   * null argument throws NullPointerException.
   */
  public void setDeviceId(Nullable<String> deviceId) {
    this.deviceId = deviceId.toMap();
  }
}
