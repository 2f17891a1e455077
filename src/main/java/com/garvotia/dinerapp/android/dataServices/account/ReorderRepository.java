/*
 * Submits a reorder by wrapping the reorder data model, the Android context and the CartService in
 * a ReorderRequest. The request runs through ObservableRequestRunner and the result comes back as
 * a Single of the validated cart. The CartService is handed to the request rather than used here,
 * and the repository keeps no other state.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.orders.ReorderRequest;
import com.garvotia.dinerapp.android.dataServices.dto.GHSReorderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Single;

public class ReorderRepository {

    private final Context context;
    private final ObservableRequestRunner sessionStore;
    private final CartService cartStore;

    ReorderRepository(Context context, ObservableRequestRunner sessionStore, CartService cartStore) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.cartStore = cartStore;
    }

    public Single<GHSIValidatedCartModel> reorder(GHSReorderDataModel reorder) {
        return sessionStore.run(new ReorderRequest(context, reorder, cartStore, null, null));
    }
}
