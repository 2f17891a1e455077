/*
 * Fetches restaurant data by unpacking a RestaurantRequest. The restaurant's id, latitude,
 * longitude and address zip, plus the request's order timing and timestamp, are passed to
 * CartDataStore.fetchRestaurant, and its Single is returned. RestaurantRequest is the value type
 * that holds those three inputs.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartRestaurantFetcher implements ParamSingleUseCase<CartRestaurantFetcher.RestaurantRequest, GHSIRestaurantDataModel> {

    private final CartDataStore cartDataSource;

    CartRestaurantFetcher(CartDataStore cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public io.reactivex.Single<GHSIRestaurantDataModel> execute(RestaurantRequest request) {
        GHSIRestaurantDataModel model = request.getRestaurant();
        // The getters run while execute runs, so a null restaurant address throws a
        // NullPointerException from execute itself rather than becoming an error in the Single.
        return cartDataSource.fetchRestaurant(
                model.getRestaurantId(),
                model.getLatitude(),
                model.getLongitude(),
                model.getRestaurantAddress().getZip(),
                request.getOrderType(),
            request.getTimestamp());
    }

    @AutoValue
    public static abstract class RestaurantRequest {

        public abstract GHSIRestaurantDataModel getRestaurant();

        public abstract OrderTiming getOrderType();

        public abstract long getTimestamp();

        public static RestaurantRequest create(GHSIRestaurantDataModel restaurant, OrderTiming orderType, long timestamp) {
            return new RestaurantOrderParams(restaurant, orderType, timestamp);
        }
    }
}
