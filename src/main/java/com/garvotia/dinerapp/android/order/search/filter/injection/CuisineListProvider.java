/*
 * Adapts CuisineFilterRepository to the one-shot use case interface. execute returns the
 * repository's loadCuisines Single as it is, with no caching, fallback or error handling added
 * here.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import io.reactivex.Single;

import java.util.List;

public class CuisineListProvider implements SingleUseCase<List<GHSCuisine>> {

  /**
   * Holds the repository whose loadCuisines result execute passes straight through.
   */
  private final CuisineFilterRepository presenter;

  CuisineListProvider(CuisineFilterRepository presenter) {
    this.presenter = presenter;
  }

  @Override
  public Single<List<GHSCuisine>> execute() {
    return presenter.loadCuisines();
  }
}
