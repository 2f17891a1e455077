/*
 * Shows the donate-the-change screen. onCreate reads an intent flag, injects dependencies and
 * inflates the binding. It then subscribes to the presenter's view-state stream before starting
 * the presenter. Each emitted event calls back into this activity's DonateView methods. Button
 * taps route back to the presenter, and onDestroy disposes the subscription before stopping the
 * presenter.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.DonateActivityBinding;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.clock.Notifications;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

public class DonateActivity extends BaseActivity implements DonatePresenter.DonateView {

  /**
   * Built from the class's simple name; createIntent writes this key and onCreate reads it.
   */
  private static final String NOTEWORTHY_MESSAGE_EXTRA = DonateActivity.class.getSimpleName() + ".SHOW_NOTEWORTHY_MESSAGE_KEY";

  /**
   * Package-visible so DonateActivityInjector can assign it; it must be set before onCreate
   * reaches presenter.start().
   */
  DonatePresenter presenter;
  VisibilityHelper visibilityMapper;

  private DonateActivityBinding binding;
  private boolean showNoteworthyMessage;

  /**
   * Holds the view-state subscription so onDestroy can drop it in one call.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BaseApplication.getInstance(this)
        .getComponent()
        .inject(this);
    // A missing extra defaults to false, so the finish callbacks close without a notification.
    showNoteworthyMessage = getIntent().getBooleanExtra(NOTEWORTHY_MESSAGE_EXTRA, false);

    binding = DonateActivityBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());

    setupActionBar();
    setupListeners();
    // This must precede presenter.start(). The view states come from a PublishSubject, which does
    // not replay, and start() emits the terms link synchronously; subscribing later would lose
    // that event.
    subscribeToEvents();

    presenter.start();
  }

  private void subscribeToEvents() {
    disposables.add(presenter.getViewStates().subscribe(this::handleEvent));
  }

  /**
   * Each event is a lambda built by the presenter; passing this runs the matching DonateView
   * method on this screen.
   */
  private void handleEvent(final Notifiable<DonatePresenter.DonateView> event) throws Exception {
    event.notify(this);
  }

  private void setupListeners() {
    binding.privacyPolicyTextView.setOnClickListener(this::onPrivacyPolicyClicked);
  }

  private void onPrivacyPolicyClicked(final View view) {
    // The privacy URL is the two string resources concatenated with no separator.
    CurrencyUtils.openUrl(
        this,
        R.string.action_bar_title_privacy_policy,
        String.format("%s%s", getString(R.string.external_url_base), getString(R.string.external_url_legal_privacy_policy)));
  }

  private void setupActionBar() {
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // The Up arrow enabled in setupActionBar is handled as a back press.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onDestroy() {
    // Disposal comes first, so no further view event reaches this activity while the presenter
    // clears its work.
    disposables.dispose();
    presenter.stop();
    super.onDestroy();
  }

  @Override
  public void showDonateContent(boolean charityOptIn, String body, String charityName, String charityUrl) {
    // donateMyChangeButton shows when already opted in and gets the opt-out handler.
    // stopDonatingMyChangeButton shows when not opted in and gets the opt-in handler.
    binding.donateMyChangeButton.setVisibility(visibilityMapper.toVisibility(charityOptIn));
    binding.stopDonatingMyChangeButton.setVisibility(visibilityMapper.toVisibility(!charityOptIn));
    binding.stopDonatingMyChangeButton.setOnClickListener(this::onOptInClicked);
    binding.donateMyChangeButton.setOnClickListener(this::onOptOutClicked);
    // LinkMovementMethod is needed for the clickable span on the charity name to receive taps.
    binding.bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    binding.bodyTextView.setText(StringUtils.applyClickableSpan(body, charityName, new ClickableSpan() {
      @Override
      public void onClick(View view) {
        CurrencyUtils.openUrl(DonateActivity.this, R.string.action_bar_title_donate_the_change, charityUrl);
      }
    }));
  }

  /**
   * Both handlers run the same toggle via loadOptInStatus and differ only in the analytics label;
   * the outcome returns as finishOptedIn or finishOptedOut.
   */
  private void onOptInClicked(View view) {
    presenter.loadOptInStatus();
    presenter.trackDonateEvent("opt-in cta");
  }

  private void onOptOutClicked(View view) {
    presenter.loadOptInStatus();
    presenter.trackDonateEvent("opt-out cta");
  }

  @Override
  public void showTermsLink(String termsUrl) {
    // Each call replaces the listener, so only the last URL published is used.
    binding.termsOfUseTextView.setOnClickListener(view -> onTermsClicked(termsUrl, view));
  }

  private void onTermsClicked(String termsUrl, View view) {
    CurrencyUtils.openUrl(this, R.string.action_bar_title_terms_of_use, termsUrl);
  }

  @Override
  public void showProgress() {
    setLoading(true);
  }

  /**
   * Only clears the loading state; the screen stays open so the toggle can be tried again.
   */
  @Override
  public void showError() {
    setLoading(false);
  }

  @Override
  public void close() {
    finish();
  }

  /**
   * The notification appears only when the launching intent set the extra to true.
   */
  @Override
  public void finishOptedIn() {
    if (showNoteworthyMessage) {
      Notifications.showNoteworthyNotification(this, getString(R.string.donate_the_change_opted_in), false);
    }
    finish();
  }

  @Override
  public void finishOptedOut() {
    if (showNoteworthyMessage) {
      Notifications.showNoteworthyNotification(this, getString(R.string.donate_the_change_opted_out), false);
    }
    finish();
  }

  /**
   * The boolean decides whether finishing after a toggle shows a notification.
   */
  public static Intent createIntent(boolean showNoteworthyMessage) {
    return createIntent(DonateActivity.class)
        .putExtra(NOTEWORTHY_MESSAGE_EXTRA, showNoteworthyMessage);
  }
}
