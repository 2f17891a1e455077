/*
 * Loads a cart for given pickup info. It builds a PickupInfoRequest with the stored context and
 * hands it to the ObservableRequestRunner, returning the Single the runner gives back.
 */
package com.garvotia.dinerapp.android.order.outOfRange.data;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart.PickupInfoRequest;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Single;

public class OutOfRangeRepository {
  private final Context context;
  private final ObservableRequestRunner appConfig;

  OutOfRangeRepository(Context context, ObservableRequestRunner appConfig) {
    this.context = context;
    this.appConfig = appConfig;
  }

  public Single<GHSICartDataModel> fetchCart(GHSPickupInfoDataModel pickupInfo) {
    // A new request object is built on each call; the true flag and the two null arguments are
    // passed the same way every time.
    PickupInfoRequest pickupInfoRequest = new PickupInfoRequest(context, true, pickupInfo, null, null);
    return appConfig.run(pickupInfoRequest);
  }
}
