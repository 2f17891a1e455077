/*
 * Records a login's account UDID, numeric account ID and login method, with Lombok accessors.
 */
package com.garvotia.clickstream.models.clickstream;

import java.util.UUID;

import lombok.Data;

@Data
public class Login {

  public enum LoginType {
    auth,
    facebook,
    google
  }

  private UUID accountUdid;
  private int accountId;
  private LoginType method;

}
