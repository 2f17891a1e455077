/*
 * Removes each given item id from the shared cart store, then answers with the first cart that the
 * store's cart observable emits afterwards. Every removal finishes before the chain switches to
 * observeCart, so the cart it sees already reflects them.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import polanski.option.Option;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;

public class CartDataFetcher implements ParamSingleUseCase<List<String>, Option<GHSICartDataModel>> {

    private final CartDataStore cartData;

    CartDataFetcher(CartDataStore cartData) {
        this.cartData = cartData;
    }

    @Override
    public Single<Option<GHSICartDataModel>> execute(List<String> requestData) {
        // An empty id list still reaches toList as an empty list, so the cart is fetched without
        // anything being removed.
        return Observable.fromIterable(requestData)
                .doOnNext(cartData::removeItem)
                .toList()
                .flatMapObservable((List results) -> {
                    return fetchCartData(results);
                })
                .firstOrError();
    }

    private ObservableSource fetchCartData(List results) {
        return cartData.observeCart();
    }
}
