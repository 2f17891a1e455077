/*
 * Connects the bottom-navigation activity to two streams: home-button clicks, which it re-emits,
 * and cart item counts fed from the cart source while bound. Both are PublishSubjects, so values
 * emitted with no subscriber are dropped, and late subscribers see only later values.
 */
package com.garvotia.dinerapp.android.navigation2;

import android.view.MenuItem;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.factory.CartItemQuantitySource;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class BottomNavigationRelay {

    private final CartItemQuantitySource cartRepository;
    private final SchedulingBase cartCounter;

    private final Subject<MenuItem> menuItemClicks = PublishSubject.create();
    private final Subject<Integer> cartCounts = PublishSubject.create();

    BottomNavigationRelay(CartItemQuantitySource cartRepository, SchedulingBase cartCounter) {
        this.cartRepository = cartRepository;
        this.cartCounter = cartCounter;
    }

    void bind() {
        // Each count the use case delivers is pushed into cartCounts; unbind clears that
        // subscription.
        cartCounter.subscribeObservableUseCase(cartRepository, (Consumer<Integer>) cartCounts::onNext);
    }

    void unbind() {
        cartCounter.clear();
    }

    Observable<MenuItem> getMenuItemClicks() {
        return menuItemClicks;
    }

    void onMenuItemClicked(MenuItem item) {
        menuItemClicks.onNext(item);
    }

    Observable<Integer> getCartCounts() {
        return cartCounts;
    }
}
