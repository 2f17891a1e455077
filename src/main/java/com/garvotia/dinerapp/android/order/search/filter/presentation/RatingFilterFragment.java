/*
 * Rating filter panel driven by RatingFilterPresenter. The presenter loads the ratings model saved
 * in the arguments, and its view actions are observed with this fragment as the target, which
 * implements the RatingView callbacks. Button taps go to selectRating. applyFilters turns the
 * selected button into a rating, sends a tracking event for a user-made change, and writes the new
 * model, the user-selected flag and a copy of the rating values into the shared criteria.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.RatingFilterBinding;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRatingsFilterModel;
import com.garvotia.dinerapp.android.order.search.filter.FilterCallback;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFilterSummary;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class RatingFilterFragment extends BaseFragment implements FilterCallback, RatingFilterPresenter.RatingView {

  /**
   * Only the ratings model goes into the arguments, under the key onCreateView reads back.
   */
  public static Bundle createArguments(FilterSortCriteria criteria) {
    Bundle args = new Bundle();
    args.putParcelable(SAV_RATINGS_FILTER_MODEL, criteria.getRatingsModel());
    return args;
  }

  @Inject
  RatingFilterPresenter presenter;

  private static final String SAV_RATINGS_FILTER_MODEL = "savedRatingsFilterModel";

  private RatingFilterBinding binding;

  /**
   * Set through setSelected. It gates tracking and the criteria's hasUserSelectedRefinements flag.
   */
  private boolean hasUserSelected;
  /**
   * Starts empty so applyFilters can always copy it.
   */
  private Map<String, String> ratingValues = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBaseApplication().getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = RatingFilterBinding.inflate(inflater, container, false);
    binding.ratingsButtonGroup.setOnSelectedListener(this::onRatingSelected);
    // Subscribed before load, so actions emitted while loading can already arrive.
    observe(presenter.getViewActions(), this);

    Bundle args = getArguments();
    if (args != null && args.containsKey(SAV_RATINGS_FILTER_MODEL)) {
      presenter.load(args.getParcelable(SAV_RATINGS_FILTER_MODEL));
    }

    return binding.getRoot();
  }

  private void onRatingSelected(int index) {
    presenter.selectRating(index);
  }

  @Override
  public void onDestroyView() {
    // Stopped together with the view, mirroring the load done in onCreateView.
    presenter.stop();
    super.onDestroyView();
  }

  @Override
  public void applyFilters(FilterSortCriteria criteria) {
    // Rating Filter
    final int ratingSelection = binding.ratingsButtonGroup.getSelectedIndex() + 1;
    GHSRatingsFilterModel newRatingModel = GHSRatingsFilterModel
        .builder()
        .rating(ratingSelection)
        .userSelected(hasUserSelected)
        .build();

    final GHSRatingsFilterModel oldRatingModel = criteria.getRatingsModel();

    // Tracking fires only for a user choice whose rating differs from the criteria's current
    // rating.
    if (hasUserSelected && oldRatingModel.rating() != ratingSelection) {
      // The label for the new rating comes from SearchFilterSummary and is lowercased before
      // tracking.
      String ratingRangeLabel = SearchFilterSummary.getRatingRangeLabel(newRatingModel.rating());
      presenter.trackFilter(ratingRangeLabel.toLowerCase(Locale.getDefault()));
    }

    criteria.setRatingsModel(newRatingModel);
    // The OR keeps a true flag set by another filter.
    criteria.setHasUserSelectedRefinements(criteria.getHasUserSelectedRefinements() || hasUserSelected);

    // A LinkedHashMap copy decouples the criteria from the map this fragment holds.
    criteria.getFilterFragmentsModel().setRatingsValueFragments(new java.util.LinkedHashMap<>(ratingValues));
  }

  @Override
  public void clearFilters() {
    presenter.reset();
  }

  public int getFilterType() {
    return 0;
  }

  @Override
  public void setRatingLabel(int index, String text) {
    // The selected button and the description text are updated together from the presenter.
    binding.ratingsButtonGroup.setSelectedIndex(index);
    binding.ratingDetailsTextView.setText(text);
  }

  @Override
  public void hide() {
    binding.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void setSelected(boolean selected) {
    hasUserSelected = selected;
  }

  @Override
  public void setRatingValues(Map<String, String> ratingValues) {
    this.ratingValues = ratingValues;
  }
}
