/*
 * Cuisine picker screen. The launching intent carries a cuisine list and an entry point, which
 * onCreate passes to the injected CuisineFilterPresenter. It then wires a two-column card grid and
 * a divided item list to the presenter's streams. Those streams drive the adapter contents,
 * section visibility, the section title and scroll actions. All subscriptions sit in one
 * CompositeDisposable that is disposed in onDestroy before the presenter stops. The menu's reset
 * item clears the selection, and the ScrollListener callback finishes the screen with RESULT_OK.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ActivityCuisinesBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CuisinesActivity extends BaseActivity implements CuisineFilterPresenter.ScrollListener {
  /**
   * Entry point passed to the presenter; it travels in the intent as a Serializable extra.
   */
  public enum CuisinesEntryPoint {
    SEARCH,
    MY_GARVOTIA
  }

  /**
   * The cuisines are copied into an ArrayList because the parcelable-list extra requires one. The
   * "listCuisines" and "launchType" keys must match the ones onCreate reads back.
   */
  public static Intent createIntent(List<GHSCuisine> cuisines, CuisinesEntryPoint launchType) {
    return newIntent(CuisinesActivity.class)
           .putParcelableArrayListExtra("listCuisines", new ArrayList<>(cuisines))
           .putExtra("launchType", launchType);
  }

  @Inject
  CuisineFilterPresenter presenter;

  @Inject
  VisibilityHelper visibilityMapper;

  private final CompositeDisposable disposables = new CompositeDisposable();

  private CuisineAdapter cuisineAdapter;
  private CuisineAdapter itemAdapter;
  private ActivityCuisinesBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first: presenter and visibilityMapper stay null until this call.
    BaseApplication.getInstance(this).getComponent().inject(this);
    // Clears dim-behind, so whatever sits behind this window is not darkened.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    binding = ActivityCuisinesBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Start the presenter with the cuisines and launch type from the intent
    ArrayList<GHSCuisine> listCuisines = getIntent().getParcelableArrayListExtra("listCuisines");
    // The cast relies on the extra stored by createIntent; an intent without this key yields null
    // here.
    CuisinesEntryPoint launchType = (CuisinesEntryPoint) getIntent().getSerializableExtra
        ("launchType");
    presenter.start(listCuisines, launchType);

    // The adapters must exist before subscribeToState, because the cuisineAdapter::setCuisines and
    // itemAdapter::setCuisines references throw NullPointerException on a null receiver.
    setupRecyclerViews();
    setupActionBar();
    subscribeToState();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every onStart, so it repeats each time the activity becomes visible again, not only
    // after onCreate.
    presenter.navigateBack();
  }

  private void setupRecyclerViews() {
    // Wire up the UI
    // Visual section for images
    cuisineAdapter = new CuisineAdapter(presenter, getResources(), CuisineAdapter.ViewType.CUISINE_CARD);
    // The visual section is a two-column grid. Disabling nested scrolling keeps this list out of
    // nested scroll handling with its parent.
    binding.visualCuisines.setLayoutManager(new GridLayoutManager(this, 2));
    binding.visualCuisines.setHasFixedSize(true);
    binding.visualCuisines.setNestedScrollingEnabled(false);
    binding.visualCuisines.setAdapter(cuisineAdapter);

    // List section for filters
    itemAdapter = new CuisineAdapter(presenter, getResources(), CuisineAdapter.ViewType.CUISINE_ITEM);
    binding.cuisinesList.setLayoutManager(new LinearLayoutManager(this));
    binding.cuisinesList.setAdapter(itemAdapter);
    binding.cuisinesList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
  }

  private void setupActionBar() {
    ActionBar ab = getSupportActionBar();
    // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
    // enabled only when one exists.
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
    }
  }

  private void subscribeToState() {
    // Each subscription goes into disposables so onDestroy can end them together. No error handler
    // is passed, so an error from any of these streams goes to RxJava's global error handler.
    disposables.add(
        presenter.getDisplayedCuisines().subscribe(cuisineAdapter::setCuisines)
    );

    disposables.add(
        presenter.getFilteredCuisines().subscribe(itemAdapter::setCuisines)
    );

    // The Boolean from getHasTopCategories is mapped to a View visibility and applied to the whole
    // cuisinesSections container.
    disposables.add(
        presenter.getHasTopCategories().subscribe(this::setLoadingVisibility)
    );

    disposables.add(
        presenter.getSectionTitle().subscribe(binding.visualSectionTitle::setText)
    );

    disposables.add(
        presenter.getScrollActions().subscribe(this::handleNotification)
    );
  }

  private void setLoadingVisibility(Boolean hasTopCategories) throws Exception {
    binding.cuisinesSections.setVisibility(visibilityMapper.toVisibility(hasTopCategories));
  }

  /**
   * Each emitted Notifiable receives this activity, which lets actions produced by the presenter
   * call back into the view, including the ScrollListener method.
   */
  private void handleNotification(Notifiable notifiable) throws Exception {
    notifiable.notify(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.cuisine_filters_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home (up) button behaves exactly like the system back button.
      case android.R.id.home:
        onBackPressed();
        return true;
      case R.id.action_bar_filters_reset:
        // Reset only asks the presenter to clear its selection; the adapters update through the
        // subscribed streams.
        presenter.clearSelection();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing first stops stream deliveries into views before the presenter is stopped.
    disposables.dispose();
    presenter.stop();
    super.onDestroy();
  }

  @Override
  public void scrollToTop() {
    // RESULT_OK tells the caller the screen closed through this callback; back navigation leaves
    // the default RESULT_CANCELED.
    setResult(RESULT_OK);
    finish();
  }
}
