/*
 * Drives the sunsetting dialog: it fetches a dialog model, turns it into display actions and
 * reacts to the two buttons. Results reach the view only as Notifiable callbacks pushed through
 * three subjects. load requests content with false, and the promo action requests it again with
 * true. Each successful model replaces the stored one, is published, and triggers a
 * cutover-timestamp recording. All asynchronous work goes through the shared executor, which
 * dispose clears.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation;

import android.text.Spannable;
import android.view.View;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverDialogContentProvider;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverTimestampRecorder;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingModel;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ClickableTextBuilder;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class Eat24SunsettingPresenter {
  private final SchedulingBase executor;
  private final CutoverTimestampRecorder eat24UseCase;
  private final CutoverDialogContentProvider flagUseCase;
  private final AppboyInitializer tracker;
  private final UserAuthPreferences userAuthRepository;
  private final FlagResolver preferences;

  /**
   * PublishSubjects keep no past values, so a subscriber only gets actions emitted after it
   * subscribes.
   */
  private final Subject<Notifiable<ContentView>> viewActions = io.reactivex.subjects.PublishSubject.create();
  private final Subject<Notifiable<DismissListener>> dismissActions = io.reactivex.subjects.PublishSubject.create();
  private final Subject<Notifiable<NavigationListener>> navigationActions = io.reactivex.subjects.PublishSubject.create();
  /**
   * Null until the first model arrives, so primary clicks before then do nothing.
   */
  private Eat24SunsettingModel model;

  Eat24SunsettingPresenter(CutoverDialogContentProvider flagUseCase,
                           SchedulingBase executor,
                           CutoverTimestampRecorder eat24UseCase,
                           AppboyInitializer tracker,
                           UserAuthPreferences userAuthRepository,
                           FlagResolver preferences) {
    this.flagUseCase = flagUseCase;
    this.executor = executor;
    this.eat24UseCase = eat24UseCase;
    this.tracker = tracker;
    this.userAuthRepository = userAuthRepository;
    this.preferences = preferences;
  }

  public void load() {
    executor.subscribeSingle(flagUseCase.execute(false), new EatSunsettingModelObserver());
  }

  public void dispose() {
    executor.clear();
  }

  public void onPrimaryActionClicked() {
    if (model != null) {
      switch (model.getCtaAction()) {
        case DOWNLOAD:
          // Store navigation is emitted before the dismiss action, so the view starts the store
          // activity before it closes itself.
          navigationActions.onNext(NavigationListener::openStore);
          dismissActions.onNext(DismissListener::dismissDialog);
          break;
        case GET_PROMO:
          GHSIUserAuthDataModel userAuth = userAuthRepository.getUserAuth();
          // With no stored auth, both identifiers are sent as empty strings rather than null.
          String email = userAuth != null ? userAuth.getEmail() : "";
          String udid = userAuth != null ? userAuth.getUdid() : "";
          int phase = preferences.getInt(FeatureFlag.DISPLAY_SOFT_CUTOVER_DIALOG_INCENTIVE_PHASE);
          tracker.logMigrationIncentiveRequested(udid, email, phase);
          // Content is requested again with true. The result replaces the stored model and is
          // bound again, and this branch does not dismiss the dialog.
          executor.subscribeSingle(flagUseCase.execute(true), new EatSunsettingModelObserver());
          break;
      }
    }
  }

  public void onDismissClicked() {
    dismissActions.onNext(DismissListener::dismissDialog);
  }

  public Observable<Notifiable<ContentView>> getViewActions() {
    return viewActions;
  }

  public Observable<Notifiable<DismissListener>> getDismissActions() {
    return dismissActions;
  }

  public Observable<Notifiable<NavigationListener>> getNavigationActions() {
    return navigationActions;
  }

  /**
   * A new instance is made for each request because a DisposableSingleObserver can be subscribed
   * only once.
   */
  private class EatSunsettingModelObserver extends io.reactivex.observers.DisposableSingleObserver<Eat24SunsettingModel> {
    @Override
    public void onSuccess(Eat24SunsettingModel model) {
      Eat24SunsettingPresenter.this.model = model;
      // The lambda captures this emission's model, so the view gets this model even if a later one
      // replaces the field.
      viewActions.onNext(contentView -> bindModel(model, contentView));

      ClickableTextBuilder builder = new ClickableTextBuilder(model.getBodyText());

      if (StringUtils.isNotBlank(model.getBodyTextLink())) {
        // The link is found by searching the text, and only its first occurrence becomes
        // clickable. For example, body "Read the FAQ" with link "FAQ" gives the span 9 to 12.
        int startIndex = model.getBodyText().indexOf(model.getBodyTextLink());

        // A link that does not appear in the body leaves the text without a span instead of
        // failing.
        if (startIndex != -1) {
          builder.addLink(startIndex, startIndex + model.getBodyTextLink().length(), this::onFaqClicked);
        }
      }

      // The description is published after the model, so showModel runs before showDescription.
      viewActions.onNext(contentView -> bindText(builder, contentView));

      // The timestamp is recorded on every successful model, including the reload after a promo
      // click.
      executor.subscribeCompletable(eat24UseCase.execute(), new CompletableObserverAdapter());
    }

    private void onFaqClicked(View view) {
      navigationActions.onNext(NavigationListener::openFaq);
    }

    private void bindModel(Eat24SunsettingModel model, ContentView contentView) {
      contentView.showModel(model);
    }

    private void bindText(ClickableTextBuilder builder, ContentView contentView) {
      contentView.showDescription(builder.getText());
    }

    @Override
    public void onError(Throwable e) {
      // Any load failure closes the dialog instead of showing an error.
      dismissActions.onNext(DismissListener::dismissDialog);
    }
  }

  public interface ContentView {
    void showModel(Eat24SunsettingModel model);
    void showDescription(Spannable text);
  }

  public interface DismissListener {
    void dismissDialog();
  }

  public interface NavigationListener {
    void openFaq();
    void openStore();
  }
}
