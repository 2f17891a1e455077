/*
 * Shows a non-cancelable modal whose content comes from Eat24SunsettingPresenter, and turns its
 * two button taps into presenter calls. The presenter emits three streams of Notifiable actions,
 * and the fragment subscribes to each with itself as the receiver. Those actions call back into
 * showModel, showDescription, dismissDialog, openFaq and openStore. Loading starts in onCreate,
 * but the subscriptions are made only in onCreateView. They are cleared in onDestroyView, while
 * the presenter's pending work is cleared in onDestroy.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingModel;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingPresenter.ContentView;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingPresenter.DismissListener;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingPresenter.NavigationListener;
import com.garvotia.dinerapp.android.databinding.Eat24SunsettingBinding;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogFragment;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class Eat24SunsettingDialogFragment extends NotificationDialogFragment
    implements ContentView, DismissListener, NavigationListener {
  public final static String TAG = Eat24SunsettingDialogFragment.class.getSimpleName();
  private Eat24SunsettingBinding binding;

  @Inject
  Eat24SunsettingPresenter presenter;

  @Inject
  SoftCutoverDialogCoordinator dialogCoordinator;

  public static Eat24SunsettingDialogFragment newInstance() {
    return new Eat24SunsettingDialogFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection fills presenter and dialogCoordinator, which load needs two lines down; both
    // fields are null until this call.
    BaseApplication.getInstance(requireContext()).getComponent().inject(this);
    super.onCreate(savedInstanceState);
    // Back presses and taps outside the dialog no longer close it.
    setCancelable(false);
    presenter.load();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A new binding comes with each view, so click listeners and subscriptions are set up again on
    // every view creation.
    binding = Eat24SunsettingBinding.inflate(inflater, container, false);
    setupClickListeners();
    observePresenter();

    return binding.getRoot();
  }

  private void onPrimaryButtonClick(View view) {
    presenter.onPrimaryActionClicked();
  }

  private void setupClickListeners() {
    binding.primaryButton.setOnClickListener(v -> onPrimaryButtonClick(v));
    binding.secondaryButton.setOnClickListener(v -> onSecondaryButtonClick(v));
  }

  private void onSecondaryButtonClick(View view) {
    presenter.onDismissClicked();
  }

  /**
   * Holds the three presenter subscriptions. It is cleared, not disposed, in onDestroyView, so the
   * same container can take new subscriptions when the view is created again.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  private void observePresenter() {
    // Each emitted action is a callback run with this fragment as its target, so the presenter
    // never holds a reference to the view.
    disposables.addAll(
        presenter.getViewActions().subscribe(this::notifyViewActions),
        presenter.getDismissActions().subscribe(this::notifyDismissActions),
        presenter.getNavigationActions().subscribe(this::notifyNavigationActions)
    );
  }

  /**
   * The throws clause matches RxJava's Consumer, which lets this method be passed as a method
   * reference to subscribe.
   */
  private void notifyViewActions(Notifiable<ContentView> action) throws Exception {
    action.notify(this);
  }

  private void notifyDismissActions(Notifiable<DismissListener> action) throws Exception {
    action.notify(this);
  }

  private void notifyNavigationActions(Notifiable<NavigationListener> action) throws Exception {
    action.notify(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Destroy calls the presenter's dispose(), which passes on to the executor shared by load
    // and the click handlers.
    presenter.dispose();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the subscriptions with the view stops actions from reaching a binding that belongs
    // to a destroyed view. Presenter work already running continues until onDestroy.
    disposables.clear();
  }

  @Override
  protected Pair<Float, Float> getDimensions() {
    // The integer resource is read as a percent and divided as a float, so a value of 90 gives the
    // pair (0.9, 0).
    float dimenPercentage = getResources().getInteger(R.integer.event_modal_dimensionX_percentage);
    return new Pair<>(dimenPercentage / 100, 0f);
  }

  @Override
  protected boolean shouldShow() {
    return true;
  }

  @Override
  public void showModel(Eat24SunsettingModel model) {
    binding.titleText.setText(model.getHeadlineText());
    binding.primaryButton.setText(model.getPrimaryActionText());
    binding.secondaryButton.setText(model.getSecondaryActionText());

    // Glide.with(this) ties the image request to this fragment's lifecycle.
    loadImage(model.getImageResourceId());
  }

  @Override
  public void showDescription(Spannable text) {
    binding.messageText.setText(text);
  }

  private void loadImage(int resourceId) {
    Glide.with(this)
        .load(resourceId)
        .into(binding.imageView);
  }

  @Override
  public void dismissDialog() {
    // The coordinator is told after every dismissal made through this method, whether it came from
    // a button or from a failed load in the presenter.
    this.dismiss();
    dialogCoordinator.onDialogDismissed();
  }

  @Override
  public void openFaq() {
    navigate(Uri.parse(getString(R.string.eat_24_sunsetting_faq_url)));
  }

  private void navigate(Uri resource) {
    Intent intent = new Intent(Intent.ACTION_VIEW, resource);
    startActivity(intent);
  }

  @Override
  public void openStore() {
    navigate(Uri.parse(getString(R.string.eat_24_sunsetting_store_url)));
  }
}
