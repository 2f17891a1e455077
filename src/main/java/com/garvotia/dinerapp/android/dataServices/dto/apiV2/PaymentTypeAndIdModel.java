/*
 * AutoValue model pairing a payment type with a payment id. create builds the concrete value
 * class, and typeAdapter supplies the Gson adapter that reads and writes it.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaymentTypeAndIdModel {
  public abstract String paymentType();

  public abstract String paymentId();

  public static TypeAdapter<PaymentTypeAndIdModel> typeAdapter(Gson gson) {
    return new AutoValue_PaymentTypeAndIdModel.GsonTypeAdapter(gson);
  }

  /**
   * Both arguments must be non-null, or the constructor throws NullPointerException.
   */
  public static PaymentTypeAndIdModel create(String paymentType, String paymentId) {
    return new AutoValue_PaymentTypeAndIdModel(paymentType, paymentId);
  }
}
