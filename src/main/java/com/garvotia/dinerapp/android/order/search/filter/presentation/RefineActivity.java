/*
 * Refine dialog. It injects a RefinePresenter, observes its Notifiable states with this activity
 * as the target, and on a fresh launch asks the presenter to subscribe. render adds a
 * MoreFilterFragment built from the criteria and rating values, and binds the action button.
 * Pressing the button lets the fragment write into the criteria, hands them to the presenter, then
 * closes the dialog.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ActivityRefineBinding;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.order.search.filter.FilterCallback;
import com.garvotia.dinerapp.android.order.search.filter.MoreFilterFragment;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds the refine dialog.
 */
public class RefineActivity extends AbstractComplexDialogActivity implements RefinePresenter.RefineView {

  public static Intent createIntent(Context context) {
    return new Intent(context, RefineActivity.class);
  }

  @Inject
  RefinePresenter presenter;

  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseApplication.getInstance(this).getComponent().inject(this);
    setContentView(ActivityRefineBinding.inflate(getLayoutInflater()).getRoot());
    setupDialog();
    setTitle(R.string.action_bar_title_refine);
    setCloseIcon(R.drawable.iconx);
    setActionButtonText(R.string.update);
    setSecondaryButtonVisible(false);

    // States are observed before presenter.subscribe, so a state emitted in response to it can
    // reach render.
    disposables.add(
        presenter.states().subscribe(this::handleNotification)
    );

    // Skipped when restoring from saved state; the fragment manager restores the fragment that
    // render added earlier.
    if (savedInstanceState == null) {
      presenter.subscribe();
    }
  }

  private void handleNotification(Notifiable notifiable) throws Exception {
    notifiable.notify(this);
  }

  @Override
  protected void onDestroy() {
    // The presenter is reset before the subscriptions are cleared.
    presenter.reset();
    disposables.clear();
    super.onDestroy();
  }

  // RefineView impl

  @Override
  public void render(FilterSortCriteria criteria, Map<String, String> ratingValues) {
    // ratingValues is copied into a HashMap before being put into the fragment arguments.
    Bundle arguments = MoreFilterFragment.createArguments(criteria, new HashMap<>(ratingValues));
    // commitAllowingStateLoss lets the add go through even after the activity state was saved; in
    // that case the add may be lost on restore.
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.container, Fragment.instantiate(this, MoreFilterFragment.class.getName(),
            arguments))
        .commitAllowingStateLoss();

    // The listener captures this criteria instance; pressing the button mutates and submits that
    // same object.
    setActionButtonClickListener(view -> onApplyClicked(criteria, view));
  }

  private void onApplyClicked(FilterSortCriteria criteria, View view) {
    // Only a FilterCallback fragment writes its selections into the criteria; otherwise the
    // criteria go to the presenter unchanged.
    Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
    if (f instanceof FilterCallback) {
      ((FilterCallback) f).applyFilters(criteria);
    }

    // Runs after applyFilters, so the presenter receives the criteria with the fragment's changes
    // already in them.
    presenter.applyCriteria(criteria);

    finish();
  }
}
