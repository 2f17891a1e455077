/*
 * Turns one IMFBannerDataModel into view updates and click reactions for a banner. present records
 * an impression and queues content, image and color updates as Notifiable events on a view stream.
 * It also hands the model's in-app message to a completable queued on the dispatcher. onClick
 * records the call to action and emits link or web-view events on a separate CTA stream; for
 * banners that disappear on tap, it emits a dismiss event once the display location is saved. Both
 * streams are PublishSubjects, so a view must subscribe before present or onClick runs, or their
 * events are lost.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import android.graphics.Paint;

import com.appboy.models.IInAppMessage;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerColorSchemeContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFClickToActionContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFColorSchemeContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFMediaBlockContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTracker;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfDisplayLocationSaver;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayer;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisser;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class BannerPresenter {

    /**
     * Events that draw on the BannerView; each is a Notifiable that the subscriber invokes with
     * its view.
     */
    private final io.reactivex.subjects.Subject<Notifiable<BannerView>> viewSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Events for navigation and dismissal, which the subscriber invokes with its CtaListener.
     */
    private final io.reactivex.subjects.Subject<Notifiable<CtaListener>> ctaSubject = io.reactivex.subjects.PublishSubject.create();
    private final InAppMessageDismisser inAppMessageMapper;
    private final InAppMessageDisplayer impressionTracker;
    private final ImfDisplayLocationSaver dismissTracker;
    /**
     * Every completable this presenter starts is subscribed through this object, and stop clears
     * it.
     */
    private final SchedulingBase inAppMessageDispatcher;
    private final ImfAnalyticsTracker eventTracker;
    private final ResourceProvider colorResolver;
    private final IMFDisplayLocation displayLocation;
    private final IMFBannerDataModel bannerData;

    BannerPresenter(
            InAppMessageDismisser inAppMessageMapper,
            InAppMessageDisplayer impressionTracker,
            ImfDisplayLocationSaver dismissTracker,
            SchedulingBase inAppMessageDispatcher,
            ImfAnalyticsTracker eventTracker,
            ResourceProvider colorResolver,
            IMFDisplayLocation displayLocation,
            IMFBannerDataModel bannerData
    ) {
        this.inAppMessageMapper = inAppMessageMapper;
        this.impressionTracker = impressionTracker;
        this.dismissTracker = dismissTracker;
        this.inAppMessageDispatcher = inAppMessageDispatcher;
        this.eventTracker = eventTracker;
        this.colorResolver = colorResolver;
        this.displayLocation = displayLocation;
        this.bannerData = bannerData;
    }

    /**
     * The order of these calls fixes the order of view events: content first, then the image (if
     * any), then colors. The message queue runs last and emits nothing on either stream.
     */
    public void present() {
        eventTracker.trackBannerImpression(bannerData);
        viewSubject.onNext(this::renderContent);
        renderImage(bannerData.contentType().image());
        applyColors();
        queueMessage(bannerData.inAppMessage());
    }

    private void renderContent(BannerView view) {
        view.setContent(bannerData.contentType());
    }

    /**
     * A null message means no in-app message accompanies the banner, so nothing is queued.
     */
    private void queueMessage(IInAppMessage message) {
        if (message != null) {
            inAppMessageDispatcher.subscribeCompletable(
                    inAppMessageMapper.execute(message),
                    new CompletableObserverAdapter()
            );
        }
    }

    public Observable<Notifiable<BannerView>> viewStream() {
        return viewSubject;
    }

    public Observable<Notifiable<CtaListener>> ctaStream() {
        return ctaSubject;
    }

    /**
     * The call to action runs before the dismiss check, so a tap on a dismissable banner with a
     * link both opens the link and later emits onDismiss.
     */
    void onClick() {
        handleCallToAction();
        handleDismiss();
    }

    /**
     * Exits in stages. With no CTA there is no impression and no event. A blank actionData still
     * queues the impression but skips tracking. An action type other than LINK or WEBVIEW is
     * tracked but emits nothing.
     */
    private void handleCallToAction() {
        IMFClickToActionContentType cta = bannerData.contentType().ctaAffordance();
        if (cta == null) {
            return;
        }
        queueImpression(bannerData.inAppMessage());
        String action = cta.actionData();
        if (StringUtils.isBlank(action)) {
            return;
        }
        eventTracker.trackClickToAction(cta);
        switch (cta.actionType()) {
            case LINK:
                // The lambda captures action, so the URL travels inside the event to whichever
                // listener receives it.
                ctaSubject.onNext(ctaListener -> BannerPresenter.openLink(action, ctaListener));
                break;
            case WEBVIEW:
                ctaSubject.onNext(ctaListener -> BannerPresenter.openWebView(action, ctaListener));
                break;
        }
    }

    private static void openLink(final String link, CtaListener listener) {
        listener.onOpenLink(link);
    }

    private static void openWebView(final String webViewUrl, CtaListener listener) {
        listener.onOpenWebView(webViewUrl);
    }

    private void queueImpression(IInAppMessage message) {
        if (message != null) {
            inAppMessageDispatcher.subscribeCompletable(
                    impressionTracker.execute(message),
                    new CompletableObserverAdapter()
            );
        }
    }

    /**
     * onDismiss is emitted only from onComplete, so if saving the display location never
     * completes, the banner is not dismissed.
     */
    private void handleDismiss() {
        if (bannerData.contentType().disappearOnTap()) {
            inAppMessageDispatcher.subscribeCompletable(
                    dismissTracker.execute(displayLocation),
                    new CompletableObserverAdapter() {
                        @Override
                        public void onComplete() {
                            onDismissTapped();
                        }
                    }
            );
        }
    }

    private void onDismissTapped() {
        ctaSubject.onNext(CtaListener::onDismiss);
    }

    /**
     * A null media block sends no image event, which leaves the view's image untouched.
     */
    private void renderImage(IMFMediaBlockContentType media) {
        if (media != null) {
            // Only PHOTOGRAPH uses setImage; every other image type, including a null type, goes
            // to setPlaceholder.
            if (media.imageType() == IMFMediaBlockContentType.ImageType.PHOTOGRAPH) {
                viewSubject.onNext(bannerView -> renderPhotograph(media, bannerView));
            } else {
                viewSubject.onNext(bannerView -> renderIllustration(media, bannerView));
            }
        }
    }

    private static void renderPhotograph(IMFMediaBlockContentType media, BannerView bannerView) {
        bannerView.setImage(media.imageUrl());
    }

    private static void renderIllustration(IMFMediaBlockContentType media, BannerView bannerView) {
        bannerView.setPlaceholder(media.imageUrl());
    }

    /**
     * Builds at most one setColors event from the color scheme. colorScheme() and its
     * colorSchemeType() must be non-null, because the switch dereferences both.
     */
    private void applyColors() {
        final IMFBannerColorSchemeContentType colorSchemeType = bannerData.contentType().colorScheme();
        int backgroundColor;
        int textColor;
        int ctaColor;
        int paintFlags = 0;
        switch (colorSchemeType.colorSchemeType()) {
            // A CUSTOM scheme returns without any color event when the background hex is
            // unparsable or null, or when the title color is null. In those cases the view keeps
            // its existing colors rather than getting a partial scheme.
            case CUSTOM:
                try {
                    backgroundColor = colorResolver.parseColor(
                            colorSchemeType.customBackgroundHexColor()
                    );
                } catch (IllegalArgumentException | NullPointerException e) {
                    return;
                }

                final String customCtaColor = colorSchemeType.customCtaColor();
                // For example, customCtaColor "white-underlined" gives a white CTA with
                // Paint.UNDERLINE_TEXT_FLAG; any other value, including null, gives the
                // interactive color with no extra flags.
                if ("white-underlined".equals(customCtaColor)) {
                    ctaColor = colorResolver.getColor(R.color.white);
                    paintFlags = Paint.UNDERLINE_TEXT_FLAG;
                } else {
                    ctaColor = colorResolver.getColor(R.color.ghs_color_interactive);
                }

                IMFColorSchemeContentType.CustomTitleColorType customTitleColor = colorSchemeType.customTitleColor();
                if (customTitleColor == null) {
                    return;
                }
                // Any non-null title color other than BLACK renders as white.
                textColor = customTitleColor == IMFColorSchemeContentType.CustomTitleColorType.BLACK ?
                        colorResolver.getColor(R.color.ghs_color_black) :
                        colorResolver.getColor(R.color.ghs_color_white);
                break;
            // Every non-CUSTOM scheme gets fixed values: a white background, the black_opacity_87
            // text color, the interactive CTA color and no paint flags.
            default:
                backgroundColor = colorResolver.getColor(R.color.white);
                textColor = colorResolver.getColor(R.color.ghs_color_black_opacity_87);
                ctaColor = colorResolver.getColor(R.color.ghs_color_interactive);
        }

        // The final copies let the lambda capture these values; paintFlags is reassigned after its
        // initializer, so it could not be captured directly.
        final int background = backgroundColor;
        final int text = textColor;
        final int cta = ctaColor;
        final int paint = paintFlags;
        viewSubject.onNext(bannerView -> renderColors(background, text, cta, paint, bannerView));
    }

    private static void renderColors(int background, int textColor, int ctaColor, int paintFlags, BannerView bannerView) {
        bannerView.setColors(background, textColor, ctaColor, paintFlags);
    }

    /**
     * Called from the fragment's onStop; it clears the dispatcher through which every queued
     * completable runs.
     */
    public void stop() {
        inAppMessageDispatcher.clear();
    }

    /**
     * View side of the presenter, implemented by IMFBannerFragment; the presenter calls these
     * methods only through events on viewStream.
     */
    public interface BannerView {
        void setContent(IMFBannerContentType content);

        void setColors(int background, int textColor, int ctaColor, int paintFlags);

        void setImage(String imageUrl);

        void setPlaceholder(String imageUrl);
    }

    /**
     * Navigation and dismissal callbacks, which the presenter calls only through events on
     * ctaStream.
     */
    public interface CtaListener {
        void onOpenLink(String link);
        void onOpenWebView(String webViewUrl);
        void onDismiss();
    }
}
