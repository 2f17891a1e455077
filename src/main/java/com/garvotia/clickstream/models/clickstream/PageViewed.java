package com.garvotia.clickstream.models.clickstream;

import com.garvotia.clickstream.models.Nullable;

import java.util.HashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;
import lombok.ToString;

@Data
@ToString
public class PageViewed {
  private String pageName;
  private Map<String, String> referrer;
  private Map<String, String> protocol;
  private Map<String, String> hostname;
  private Map<String, String> path;
  private Map<String, String> query;
  /**
   * No setters are generated for these two maps. They change only through the put-based methods
   * below.
   */
  @Setter(AccessLevel.NONE)
  private Map<String, Integer> screenSize = new HashMap<>();
  @Setter(AccessLevel.NONE)
  private Map<String, String> vars = new HashMap<>();

  /**
   * Returns null when the key is absent.
   */
  public String getVar(final String key) {
    return vars.get(key);
  }

  /**
   * A repeated key overwrites the earlier value.
   */
  public void setVar(final String key, final String value) {
    vars.put(key, value);
  }

  public void setPageName(final String name) {
    pageName = name;
  }

  /**
   * Stored under "w". The height goes under "h", so writing the same dimension twice keeps only
   * the last value.
   */
  public void setScreenSizeW(final Integer width) {
    screenSize.put("w", width);
  }

  public void setScreenSizeH(final Integer height) {
    screenSize.put("h", height);
  }

  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nullable Nullable String to convert
   */
  public void setReferrer(final Nullable<String> nullable) {
    // The argument must not be null, or this throws NullPointerException. The same holds for the
    // Nullable setters below.
    referrer = nullable.toMap();
  }

  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nullable Nullable String to convert
   */
  public void setProtocol(final Nullable<String> nullable) {
    protocol = nullable.toMap();
  }


  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nullable Nullable String to convert
   */
  public void setHostname(final Nullable<String> nullable) {
    hostname = nullable.toMap();
  }

  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nullable Nullable String to convert
   */
  public void setPath(final Nullable<String> nullable) {
    path = nullable.toMap();
  }


  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nullable Nullable String to convert
   */
  public void setQuery(final Nullable<String> nullable) {
    query = nullable.toMap();
  }
}
