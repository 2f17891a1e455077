/*
 * Clickstream event for a submitted review answer; the order UUID arrives as a Union and is stored
 * as its map form.
 */
package com.garvotia.clickstream.models.diner;

import com.garvotia.clickstream.models.Union;

import java.util.Map;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NonNull;
import lombok.Setter;

@Data
public class ReviewSubmitted extends DinerSchemaDescriptor {
  /**
   * Has no setter, so this map can only be set by the constructor's conversion.
   */
  @NonNull
  @Setter(AccessLevel.NONE)
  private Map<String,String> orderUuid;
  @NonNull
  private String orderNumber;
  @NonNull
  private String questionId;

  public ReviewSubmitted(Union<String> orderUuid, String orderNumber, String questionId) {
    this.orderUuid = orderUuid.toMap();
    this.orderNumber = orderNumber;
    this.questionId = questionId;
  }
}
