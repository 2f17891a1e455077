/*
 * Dagger factory that assembles CheckoutTrackers from six tracker providers. get calls
 * provideTrackers, which passes the stored providers to the static newInstance. newInstance
 * resolves each provider once and calls the constructor, so every get yields a new
 * CheckoutTrackers holding whatever instances the providers return.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.tracking;

import com.garvotia.dinerapp.android.order.cart.checkout.presenter.NewOrRepeatOrderTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderEventTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderPlacementTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderTypeTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.SubmitOrderTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.TipSelectionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutTrackersFactory implements Factory<CheckoutTrackers> {
  /**
   * Each of the six fields holds a provider, not a tracker; nothing is resolved until newInstance
   * runs.
   */
  private final Provider<NewOrRepeatOrderTracker> newOrRepeatTrackerProvider;

  private final Provider<OrderTypeTracker> orderTypeTrackerProvider;

  private final Provider<OrderPlacementTracker> orderPlacementTrackerProvider;

  private final Provider<OrderEventTracker> orderEventTrackerProvider;

  private final Provider<SubmitOrderTracker> submitOrderTrackerProvider;

  private final Provider<TipSelectionTracker> tipSelectionTrackerProvider;

  /**
   * Only stores the providers, so constructing this factory touches no tracker.
   */
  public CheckoutTrackersFactory(Provider<NewOrRepeatOrderTracker> newOrRepeatTrackerProvider, Provider<OrderTypeTracker> orderTypeTrackerProvider, Provider<OrderPlacementTracker> orderPlacementTrackerProvider, Provider<OrderEventTracker> orderEventTrackerProvider, Provider<SubmitOrderTracker> submitOrderTrackerProvider, Provider<TipSelectionTracker> tipSelectionTrackerProvider) {
    this.newOrRepeatTrackerProvider = newOrRepeatTrackerProvider;
    this.orderTypeTrackerProvider = orderTypeTrackerProvider;
    this.orderPlacementTrackerProvider = orderPlacementTrackerProvider;
    this.orderEventTrackerProvider = orderEventTrackerProvider;
    this.submitOrderTrackerProvider = submitOrderTrackerProvider;
    this.tipSelectionTrackerProvider = tipSelectionTrackerProvider;
  }

  @Override
  public CheckoutTrackers get() {
    return provideTrackers();
  }

  public CheckoutTrackers provideTrackers() {
    // Passes the providers in the same order as the fields and the constructor parameters.
    return newInstance(newOrRepeatTrackerProvider, orderTypeTrackerProvider, orderPlacementTrackerProvider, orderEventTrackerProvider, submitOrderTrackerProvider, tipSelectionTrackerProvider);
  }

  public static CheckoutTrackers newInstance(Provider<NewOrRepeatOrderTracker> newOrRepeatTrackerProvider, Provider<OrderTypeTracker> orderTypeTrackerProvider, Provider<OrderPlacementTracker> orderPlacementTrackerProvider, Provider<OrderEventTracker> orderEventTrackerProvider, Provider<SubmitOrderTracker> submitOrderTrackerProvider, Provider<TipSelectionTracker> tipSelectionTrackerProvider) {
    // Provider results are passed positionally in the order CheckoutTrackers expects:
    // new-or-repeat, order type, placement, event, submit, tip selection. Every parameter type is
    // distinct, so a wrong order fails to compile instead of swapping trackers.
    return new CheckoutTrackers(newOrRepeatTrackerProvider.get(), orderTypeTrackerProvider.get(), orderPlacementTrackerProvider.get(), orderEventTrackerProvider.get(), submitOrderTrackerProvider.get(), tipSelectionTrackerProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory without resolving any of
   * them.
   */
  public static CheckoutTrackersFactory create(Provider<NewOrRepeatOrderTracker> newOrRepeatTrackerProvider, Provider<OrderTypeTracker> orderTypeTrackerProvider, Provider<OrderPlacementTracker> orderPlacementTrackerProvider, Provider<OrderEventTracker> orderEventTrackerProvider, Provider<SubmitOrderTracker> submitOrderTrackerProvider, Provider<TipSelectionTracker> tipSelectionTrackerProvider) {
    return new CheckoutTrackersFactory(newOrRepeatTrackerProvider, orderTypeTrackerProvider, orderPlacementTrackerProvider, orderEventTrackerProvider, submitOrderTrackerProvider, tipSelectionTrackerProvider);
  }
}
