/*
 * Builds RestaurantFavoritePresenter instances for Dagger, either from four providers whose get is
 * called once per presenter or directly from ready-made dependencies. get delegates to the
 * instance createPresenter, which hands this factory's provider fields to the static provider
 * overload. Each get therefore yields a new presenter with its own subject and add guard.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.presenter;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

import javax.inject.Provider;

public final class RestaurantFavoritePresenterFactory implements Factory {
  private Provider<SchedulingBase> schedulingBaseProvider;

  private Provider<FavoriteAddCommand> addFavoriteCommandProvider;

  private Provider<FavoriteRemoveCommand> removeFavoriteCommandProvider;

  private Provider<FavoriteChecker> favoriteCheckerProvider;

  public RestaurantFavoritePresenter createPresenter() {
    return createPresenter(schedulingBaseProvider, addFavoriteCommandProvider, removeFavoriteCommandProvider, favoriteCheckerProvider);
  }

  public static RestaurantFavoritePresenter createPresenter(Provider<SchedulingBase> schedulingBaseProvider, Provider<FavoriteAddCommand> addFavoriteCommandProvider, Provider<FavoriteRemoveCommand> removeFavoriteCommandProvider, Provider<FavoriteChecker> favoriteCheckerProvider) {
    // The order must match the constructor: scheduling base, add command, remove command, then
    // checker.
    return new RestaurantFavoritePresenter(schedulingBaseProvider.get(), addFavoriteCommandProvider.get(), removeFavoriteCommandProvider.get(), favoriteCheckerProvider.get());
  }

  /**
   * Overload taking the dependencies themselves; Java chooses it over the provider version by the
   * static types of the arguments.
   */
  public static RestaurantFavoritePresenter createPresenter(SchedulingBase schedulingBase, FavoriteAddCommand nameOfFavoriteAddCommand, FavoriteRemoveCommand favoriteRemoveCommand, FavoriteChecker favoriteChecker) {
    return new RestaurantFavoritePresenter(schedulingBase, nameOfFavoriteAddCommand, favoriteRemoveCommand, favoriteChecker);
  }

  @Override public Object get() {
    return createPresenter();
  }
}
