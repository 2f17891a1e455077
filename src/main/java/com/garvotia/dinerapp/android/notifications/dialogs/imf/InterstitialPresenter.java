/*
 * Drives an interstitial in-app message: a caller sets a data model, then show() runs the display
 * action, hands the content to subscribers and reports the impression through the shared
 * SchedulingBase. The primary, secondary and tertiary click handlers take the matching
 * call-to-action from the model's content type. Each one logs it, reports the click, may emit a
 * link or web-view callback, and then emits a dismiss. The view side subscribes to the three
 * subjects and applies each emitted Notifiable to its own listener. PublishSubjects drop events
 * sent before anyone subscribes, so subscriptions must come before show() and clicks.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.imf;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFClickToActionContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.queue.modules.handlers.VenmoHandler;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTracker;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisser;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayer;
import com.garvotia.dinerapp.android.utils.inapp.messages.InterstitialDisplayAction;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class InterstitialPresenter {

    private final InAppMessageDismisser messageMapper;
    private final InAppMessageDisplayer messageFactory;
    private final SchedulingBase messageManager;
    private final InterstitialDisplayAction dataProvider;
    private final ImfAnalyticsTracker actionDispatcher;
    private final VenmoHandler venmoHandler;
    /**
     * Null until setDataModel is called; show() and the three click handlers check it and emit a
     * dismiss instead of acting when it is missing.
     */
    private IMFInterstitialDataModel dataModel;

    /**
     * PublishSubject replays nothing, so a subscriber that arrives late misses content, dismiss
     * and CTA events emitted earlier.
     */
    private final Subject<Notifiable<ContentConsumer>> contentSubject = PublishSubject.create();
    private final Subject<Notifiable<DismissListener>> dismissSubject = PublishSubject.create();
    private final Subject<Notifiable<ClickListener>> ctaSubject = PublishSubject.create();

    /**
     * Argument order is dismisser, displayer, display action, scheduler, tracker, handler;
     * InterstitialPresenterFactory passes them in exactly this order.
     */
    InterstitialPresenter(InAppMessageDismisser messageMapper, InAppMessageDisplayer messageFactory, InterstitialDisplayAction dataProvider, SchedulingBase messageManager, ImfAnalyticsTracker actionDispatcher, VenmoHandler venmoHandler) {
        this.messageManager = messageManager;
        this.dataProvider = dataProvider;
        this.messageMapper = messageMapper;
        this.messageFactory = messageFactory;
        this.actionDispatcher = actionDispatcher;
        this.venmoHandler = venmoHandler;
    }

    public void setDataModel(IMFInterstitialDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void show() {
        if(dataModel == null) {
            dismiss();
            return;
        }

        // The display action is started before content is pushed; its completion result is not
        // inspected.
        messageManager.subscribeCompletable(dataProvider.execute(), new CompletableObserverAdapter());

        // The callback reads dataModel when a subscriber invokes it, not when it is emitted, so a
        // later setDataModel changes what the consumer receives.
        contentSubject.onNext((Notifiable<ContentConsumer>) consumer -> deliverContent(consumer));

        reportImpression(dataModel.inAppMessage());
    }

    private void deliverContent(ContentConsumer consumer) {
        consumer.consume(dataModel.contentType());
    }

    private void reportImpression(IInAppMessage inAppMessage) {
        // A model without an in-app message skips impression reporting but still shows its
        // content.
        if(inAppMessage != null)
            messageManager.subscribeCompletable(messageMapper.execute(inAppMessage), new CompletableObserverAdapter());
    }

    private void dismiss() {
        dismissSubject.onNext(DismissListener::onDismiss);
    }

    public void hideMessage() { messageManager.clear(); }

    void onPrimaryClick() {
        if(dataModel == null) {
            dismiss();
            return;
        }
        // primaryCTA() may be null; performAction ignores a null CTA, but logClick still receives
        // it.
        IMFClickToActionContentType type = dataModel.contentType().primaryCTA();
        completeClick(dataModel.inAppMessage(), type);
    }

    void onSecondaryClick() {
        if(dataModel == null) {
            dismiss();
            return;
        }
        IMFClickToActionContentType type = dataModel.contentType().secondaryCTA();
        completeClick(dataModel.inAppMessage(), type);
    }

    void onTertiaryClick() {
        if(dataModel == null) {
            dismiss();
            return;
        }
        IMFClickToActionContentType type = dataModel.contentType().tertiaryCTA();
        completeClick(dataModel.inAppMessage(), type);
    }

    /**
     * Unlike the three click handlers, this neither reports the click nor dismisses.
     */
    void handleClick(final IMFClickToActionContentType type) {
        logClick(type);
        dispatchAction(type);
    }

    /**
     * Routes the CTA without logging it to analytics.
     */
    void dispatchAction(final IMFClickToActionContentType type) {
        performAction(type);
    }

    /**
     * Subscribers receive the CTA callback before the dismiss event because routeAction emits
     * first and dismiss() runs last.
     */
    private void completeClick(IInAppMessage message, IMFClickToActionContentType ctaModel) {
        logClick(ctaModel);
        reportClick(message);
        performAction(ctaModel);
        dismiss();
    }

    private void reportClick(IInAppMessage message) {
        if(message != null)
            messageManager.subscribeCompletable(messageFactory.execute(message), new CompletableObserverAdapter());
    }

    private void performAction(IMFClickToActionContentType ctaModel) {
        if(ctaModel == null) return;
        routeAction(ctaModel.actionType(), ctaModel.actionData());
    }

    /**
     * Only LINK or WEBVIEW with non-blank data emits an event; any other type, or blank data,
     * emits nothing, and the caller's dismiss still follows.
     */
    private void routeAction(IMFClickToActionContentType.ActionType actionType, String actionData) {
        if(actionType == IMFClickToActionContentType.ActionType.LINK && StringUtils.isNotBlank(actionData)) {
            ctaSubject.onNext((Notifiable<ClickListener>) clickListener ->
                openLink(actionData, clickListener));
        } else if(actionType == IMFClickToActionContentType.ActionType.WEBVIEW && StringUtils.isNotBlank(actionData)) {
            ctaSubject.onNext((Notifiable<ClickListener>) clickListener ->
                    openWebView(actionData, clickListener));
        }
    }

    private static void openLink(String link, ClickListener listener) { listener.onLink(link); }

    private static void openWebView(String url, ClickListener listener) { listener.onWebView(url);  }

    void onCloseRequested() { dismiss(); }

    public Observable<Notifiable<DismissListener>> getDismissSubject() { return dismissSubject; }

    public Observable<Notifiable<ClickListener>> getCtaSubject() { return ctaSubject; }

    public Observable<Notifiable<ContentConsumer>> getContentSubject() {
        return contentSubject;
    }

    /**
     * A model whose campaign equals "VENMO_CAMPAIGN" goes to the Venmo handler and skips
     * impression tracking; a null campaign fails the equals check and is tracked.
     */
    void routeModel(IMFInterstitialDataModel model) {
        if("VENMO_CAMPAIGN".equals(model.contentType().campaign())) venmoHandler.handleVenmoCampaign();
        else actionDispatcher.trackInterstitialImpression(model);
    }

    private void logClick(IMFClickToActionContentType ctaModel) {
        actionDispatcher.trackClickToAction(ctaModel);
    }

    public interface DismissListener { void onDismiss(); }

    public interface ClickListener {
        void onLink(String data);
        void onWebView(String data);
    }

    public interface ContentConsumer { void consume(IMFInterstitialContentType contentType); }

}
