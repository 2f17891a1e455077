/*
 * Drives the donate screen. start() loads content and publishes the terms link. Events for the
 * view go out as lambdas on a PublishSubject that the activity applies to itself. Toggling runs
 * through an observer that reports progress, then success or error. stop() clears scheduled work
 * and records a final analytics event.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateContentUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class DonatePresenter {

  private final SchedulingBase useCase;
  private final DonateContentUseCase resultLoader;
  private final DonateToggleUseCase optInSource;
  private final AnalyticsTracker analytics;
  private final com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker eventLogger;
  private final DonateEligibility eligibility;
  private final ResourceProvider resources;

  /**
   * PublishSubject keeps no history, so only events emitted after the view subscribes reach it.
   */
  private final Subject<Notifiable<DonateView>> viewStates = io.reactivex.subjects.PublishSubject.create();

  DonatePresenter(
      SchedulingBase useCase,
      DonateContentUseCase resultLoader,
      DonateToggleUseCase optInSource,
      AnalyticsTracker analytics,
      com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker eventLogger,
      DonateEligibility eligibility,
      ResourceProvider resources) {
    this.useCase = useCase;
    this.resultLoader = resultLoader;
    this.optInSource = optInSource;
    this.analytics = analytics;
    this.eventLogger = eventLogger;
    this.eligibility = eligibility;
    this.resources = resources;
  }

  void start() {
    // The content result is delivered to onResultLoaded through SchedulingBase.
    useCase.subscribeSingleUseCase(resultLoader, this::onResultLoaded);
    publishTermsLink();
  }

  /**
   * With all three strings present, the view renders and the status is reported to analytics.
   * Otherwise the view is told to close, and nothing is reported.
   */
  private void onResultLoaded(DonateContentUseCase.Result result) throws Exception {
    if (isResultComplete(result)) {
      viewStates.onNext((view) -> renderResult(result, view));
      saveOptInPreference(result.isCharityOptIn());
    } else {
      viewStates.onNext(DonatePresenter.DonateView::close);
    }
  }

  private static void renderResult(DonateContentUseCase.Result result, DonateView view) {
    view.showDonateContent(
        result.isCharityOptIn(), result.body(), result.charityName(), result.charityUrl());
  }

  /**
   * When the flag is true, the dedicated terms URL is used. Otherwise the base and legal-terms
   * resources are joined with no separator, so any slash must come from the resources.
   */
  private void renderTermsLink(DonateView view) {
    view.showTermsLink(eligibility.hasAcceptedTermsOfUse()
        ? resources.getString(R.string.external_url_donate_the_change_terms_of_use)
        : String.format("%s%s",
            resources.getString(R.string.external_url_base),
            resources.getString(R.string.external_url_legal_terms_of_use)));
  }

  private void publishTermsLink() {
    viewStates.onNext(this::renderTermsLink);
  }

  /**
   * Despite its name, this only reports the opt-in state and logs a click event; it stores nothing
   * here.
   */
  private void saveOptInPreference(boolean charityOptIn) {
    analytics.trackDonationStatus(charityOptIn);
    eventLogger.trackClick(AnalyticsEvent2.create(
        FeatureArea.CHARITY_INITIATIVES,
        FlowStep.DONATIONS,
        "donate_program description"));
  }

  /**
   * charityName, charityUrl and body must each pass isNotBlank; one failure closes the screen.
   */
  private boolean isResultComplete(DonateContentUseCase.Result result) {
    return StringUtils.isNotBlank((CharSequence) result.charityName())
        && StringUtils.isNotBlank((CharSequence) result.charityUrl())
        && StringUtils.isNotBlank((CharSequence) result.body());
  }

  void stop() {
    // Clears the work scheduled through SchedulingBase before the status event is tracked.
    useCase.clear();
    analytics.trackDonationStatusEvent();
  }

  Observable<Notifiable<DonateView>> getViewStates() {
    return viewStates;
  }

  void loadOptInStatus() {
    // A new OptInObserver is created for every toggle request.
    useCase.subscribeSingle(optInSource.execute(), new OptInObserver());
  }

  void trackDonateEvent(String event) {
    // Fixed category "donate" and label; only the action text varies, for example "opt-in cta".
    eventLogger.trackAnalyticsEvent(OrderDetails.builder("donate", event)
        .setLabel("via program description modal")
        .build());
  }

  interface DonateView {
    void showDonateContent(boolean charityOptIn, String body, String charityName, String charityUrl);

    void showTermsLink(String termsUrl);

    void showProgress();

    void showError();

    void close();

    void finishOptedIn();

    void finishOptedOut();
  }

  /**
   * onStart shows progress before the toggle result. A true result then finishes as opted in,
   * false as opted out, and any error only shows the error state.
   */
  private class OptInObserver extends io.reactivex.observers.DisposableSingleObserver<Boolean> {

    @Override
    protected void onStart() {
      viewStates.onNext(DonateView::showProgress);
    }

    @Override
    public void onSuccess(Boolean optedIn) {
      if (optedIn) {
        viewStates.onNext(DonateView::finishOptedIn);
      } else {
        viewStates.onNext(DonateView::finishOptedOut);
      }
    }

    @Override
    public void onError(Throwable e) {
      viewStates.onNext(DonateView::showError);
    }
  }
}
