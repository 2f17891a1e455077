/*
 * Wraps three PaymentApi calls. fetch takes its token from PreferenceStore.load and hands it, with
 * the device token, to deletePayment, so a failed load skips the call. save and delete instead
 * take auth from the caller and return the API's Completable directly, forwarding to
 * submitDeviceData and payWithAmexPoints.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.PaymentApi;
import com.garvotia.payment.json.OrderDeviceData;
import com.garvotia.payment.json.PointsRedemption;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

public class DataLoader {

  private final PaymentApi dataClient;
  private final PreferenceStore tokenSource;

  DataLoader(PaymentApi dataClient, PreferenceStore tokenSource) {
    this.dataClient = dataClient;
    this.tokenSource = tokenSource;
  }

  Single<ResponseBody> fetch(String deviceToken) {
      return tokenSource.load().flatMap((auth) -> {
                return request(deviceToken, auth);
              });
  }

  private SingleSource request(final String deviceToken, final String auth) throws Exception {
    return dataClient.deletePayment(auth, deviceToken);
  }

  /**
   * Callers must supply auth here; tokenSource is not consulted.
   */
  Completable save(String auth, OrderDeviceData deviceData) {
    return dataClient.submitDeviceData(auth, deviceData);
  }

  Completable delete(String auth, PointsRedemption orderData) {
    return dataClient.payWithAmexPoints(auth, orderData);
  }
}
