/*
 * Price filter panel driven by PriceFilterPresenter. The presenter loads the price model saved in
 * the arguments, and its view actions are observed with this fragment as the target, which
 * implements the PriceView callbacks. Taps on the button group go to selectPrice. When the host
 * calls applyFilters, the selected index becomes a cumulative GHSPriceFilterModel and a tracking
 * event is sent if the user changed the highest level. The model, the user-selected flag and a
 * copy of the price values are then written into the shared criteria.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.PriceFilterBinding;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPriceFilterModel;
import com.garvotia.dinerapp.android.order.search.filter.FilterCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class PriceFilterFragment extends BaseFragment implements FilterCallback,
    PriceFilterPresenter.PriceView {

  /**
   * Only the criteria's price model goes into the arguments; onCreateView reads it back under the
   * same key.
   */
  public static Bundle createArguments(FilterSortCriteria criteria) {
    Bundle args = new Bundle();
    args.putParcelable(SAV_PRICE_FILTER_MODEL, criteria.getPriceModel());
    return args;
  }

  @Inject
  PriceFilterPresenter presenter;

  private static final String SAV_PRICE_FILTER_MODEL = "savedPriceFilterModel";

  private PriceFilterBinding binding;

  /**
   * Set through setSelected. It gates both tracking and the criteria's hasUserSelectedRefinements
   * flag in applyFilters.
   */
  private boolean hasUserSelected;
  /**
   * Starts as an empty map so applyFilters can copy it even if setPriceValues is never called.
   */
  private Map<String, String> priceValues = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBaseApplication().getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = PriceFilterBinding.inflate(inflater, container, false);
    binding.pricesButtonGroup.setOnSelectedListener(this::onPriceSelected);
    // Observation starts before load, so actions the presenter emits while loading can already
    // reach this fragment.
    observe(presenter.getViewActions(), this);

    Bundle args = getArguments();
    // When the argument is missing, load is skipped entirely.
    if (args != null && args.containsKey(SAV_PRICE_FILTER_MODEL)) {
      presenter.load(args.getParcelable(SAV_PRICE_FILTER_MODEL));
    }

    return binding.getRoot();
  }

  private void onPriceSelected(int index) {
    presenter.selectPrice(index);
  }

  @Override
  public void onDestroyView() {
    // The presenter is stopped together with the view it updates, pairing with the load in
    // onCreateView.
    presenter.stop();
    super.onDestroyView();
  }

  @Override
  public void applyFilters(FilterSortCriteria criteria) {
    // Record which filters were set
    final int selectedFilterButtonsCount = binding.pricesButtonGroup.getSelectedIndex();

    GHSPriceFilterModel priceFilterModel = new GHSPriceFilterModel();
    priceFilterModel.setPriceOneSelected(selectedFilterButtonsCount >= 0);
    priceFilterModel.setPriceTwoSelected(1 <= selectedFilterButtonsCount);
    priceFilterModel.setPriceThreeSelected(2 <= selectedFilterButtonsCount);
    priceFilterModel.setPriceFourSelected(3 <= selectedFilterButtonsCount);
    priceFilterModel.setPriceFiveSelected(4 <= selectedFilterButtonsCount);
    priceFilterModel.setHasUserSelected(hasUserSelected);
    final GHSPriceFilterModel.PriceFilters newMaxSelectedFilter = priceFilterModel.getMaxSelectedFilter();

    GHSPriceFilterModel criteriaPriceFilterModel = criteria.getPriceModel();
    // Tracking fires only when the user made the choice and the highest selected level differs
    // from the one already in the criteria. Re-applying the same level, or applying with
    // hasUserSelected false, sends nothing.
    if (hasUserSelected && criteriaPriceFilterModel.getMaxSelectedFilter() != newMaxSelectedFilter) {
      // The tracking label is the lowercased toString of the PriceValues constant that matches the
      // new highest level.
      switch (newMaxSelectedFilter) {
        case PRICE_FOUR_FILTER:
          presenter.trackFilter(GHSPriceFilterModel.PriceValues.FOUR_AND_BELOW.toString().toLowerCase(Locale.getDefault()));
          break;
        case PRICE_FIVE_FILTER:
          presenter.trackFilter(GHSPriceFilterModel.PriceValues.FIVE_AND_BELOW.toString().toLowerCase(Locale.getDefault()));
          break;
        case PRICE_ONE_FILTER:
          presenter.trackFilter(GHSPriceFilterModel.PriceValues.ONE_ONLY.toString().toLowerCase(Locale.getDefault()));
          break;
        case PRICE_THREE_FILTER:
          presenter.trackFilter(GHSPriceFilterModel.PriceValues.THREE_AND_BELOW.toString().toLowerCase(Locale.getDefault()));
          break;
        case PRICE_TWO_FILTER:
          presenter.trackFilter(GHSPriceFilterModel.PriceValues.TWO_AND_BELOW.toString().toLowerCase(Locale.getDefault()));
          break;
      }
    }

    // The price model is replaced outright. The refinements flag is OR-ed, so a true set by
    // another filter is never cleared here.
    criteria.setPriceModel(priceFilterModel);
    criteria.setHasUserSelectedRefinements(criteria.getHasUserSelectedRefinements() || hasUserSelected);

    // Stores a LinkedHashMap copy that keeps the source map's iteration order, so later changes to
    // the map this fragment holds don't reach the criteria.
    criteria.getFilterFragmentsModel().setPriceValueFragments(new java.util.LinkedHashMap<>(priceValues));
  }

  @Override
  public void clearFilters() {
    // Only the presenter is reset; any change to the selection comes back through the PriceView
    // callbacks.
    presenter.reset();
  }

  public int getFilterType() {
    return 0;
  }

  @Override
  public void setPriceLabel(int index, String text) {
    // The selected button and the details text are set together from one presenter call, so they
    // stay in step.
    binding.pricesButtonGroup.setSelectedIndex(index);
    binding.priceDetailsTextView.setText(text);
  }

  @Override
  public void hide() {
    // GONE removes the panel from layout, not just from sight.
    binding.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void setSelected(boolean selected) {
    hasUserSelected = selected;
  }

  @Override
  public void setPriceValues(Map<String, String> priceValues) {
    this.priceValues = priceValues;
  }
}
