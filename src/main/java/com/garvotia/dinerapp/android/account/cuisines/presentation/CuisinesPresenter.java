/*
 * Drives the cuisine ribbon by building a screen-sized image URL template and running
 * CuisineLoader through the SchedulingBase. The result is republished as cuisines plus two
 * visibility flags on BehaviorSubjects. A tap becomes a CuisineFilterUseCase run that resets
 * filters and saves the chosen cuisines, followed by navigation. See-all and navigation requests
 * reach the view as Notifiable events on a PublishSubject, and analytics are sent for cuisine
 * taps, see-all taps and ribbon impressions.
 */
package com.garvotia.dinerapp.android.account.cuisines.presentation;

import android.support.v7.widget.RecyclerView;

import com.eat24.app.R;
import com.garvotia.clickstream.models.Nullable;
import com.garvotia.clickstream.models.Type;
import com.garvotia.clickstream.models.consumer.FilterClicked;
import com.garvotia.clickstream.models.consumer.Impression;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineFilterUseCase;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineLoader;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CuisinesPresenter implements CarouselRecyclerView.ImpressionListener {
    private final CuisineFilterUseCase useCase;
    /**
     * Runs both the loader and the filter use case; dispose clears its work.
     */
    private final SchedulingBase imageLoader;
    private final ResourceProvider resourceProvider;
    private final RestaurantDisplayFormatter imageUrlBuilder;
    private final ApplicationFlags displayDimensions;
    private final AnalyticsTracker analyticsTracker;
    private final CuisineLoader cuisineLoader;

    /**
     * Behavior subjects keep the latest value for subscribers that arrive later, such as a
     * recreated view.
     */
    private final io.reactivex.subjects.Subject<List<GHSCuisine>> cuisinesSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Boolean> seeAllVisibleSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Boolean> overflowVisibleSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * A publish subject, so one-off commands are not replayed to later subscribers.
     */
    private final io.reactivex.subjects.Subject<Notifiable<CuisinesView>> viewSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Set by publishCuisines and read by logCarouselImpression. It stays false until the first
     * load delivers.
     */
    private boolean hasOverflow;

    CuisinesPresenter(CuisineLoader cuisineLoader,
                      CuisineFilterUseCase useCase,
                      SchedulingBase imageLoader,
                      ResourceProvider resourceProvider,
                      RestaurantDisplayFormatter imageUrlBuilder,
                      ApplicationFlags displayDimensions,
                      AnalyticsTracker analyticsTracker) {
        this.cuisineLoader = cuisineLoader;
        this.useCase = useCase;
        this.imageLoader = imageLoader;
        this.resourceProvider = resourceProvider;
        this.imageUrlBuilder = imageUrlBuilder;
        this.displayDimensions = displayDimensions;
        this.analyticsTracker = analyticsTracker;
    }

    void loadCuisines() {
        float density = displayDimensions.getScreenDensity();
        int size = displayDimensions.getScreenWidth();

        // This is the image side in density-independent units for a third of the screen width. For
        // example, a 1080-pixel width at density 3.0 gives round(1080 / 9.0) = 120.
        int calculatedSize = Math.round(size / (3 * density));

        String baseUrl = resourceProvider.getString(R.string.account_cuisines_image_base_url);
        String urlSuffix = resourceProvider.getString(R.string.account_cuisines_image_location);
        // Width and height both get calculatedSize, so the requested image is square.
        String imageTemplate = imageUrlBuilder.buildCroppedUrl(baseUrl, urlSuffix, calculatedSize,
                calculatedSize, null, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);

        // publishCuisines receives the loader's list, which is empty rather than an error when
        // loading fails.
        imageLoader.subscribeParamSingle(cuisineLoader, imageTemplate,
                this::publishCuisines);
    }

    void dispose() {
        imageLoader.clear();
    }

    private void publishCuisines(List<GHSCuisine> cuisines) {
        // Thresholds: 3 cuisines leave both flags false, 5 set see-all true and overflow false,
        // and 9 set both true.
        int cuisinesCount = cuisines.size();

        // The list is published before the flags, so subscribers get the new items before the
        // visibility changes.
        cuisinesSubject.onNext(cuisines);
        seeAllVisibleSubject.onNext(cuisinesCount > 3);
        hasOverflow = cuisinesCount > 8;
        overflowVisibleSubject.onNext(hasOverflow);
    }

    Observable<List<GHSCuisine>> getCuisinesStream() {
        return cuisinesSubject;
    }

    Observable<Boolean> getSeeAllVisibleStream() {
        return seeAllVisibleSubject;
    }

    Observable<Boolean> getOverflowVisibleStream() {
        return overflowVisibleSubject;
    }

    Observable<Notifiable<CuisinesView>> getViewEvents() {
        return viewSubject;
    }

    void applyCuisineFilter(List<GHSCuisine> cuisines, String name) {
        // A blank name only skips analytics; the filter is still applied. Lowercasing uses the
        // device's default locale.
        if (StringUtils.isNotBlank(name)) {
            trackCuisineFilter(name.toLowerCase(Locale.getDefault()));
        }

        // The true flag makes the use case reset saved filter values before storing the cuisine
        // list. navigateToSearch is the callback handed to the scheduler.
        imageLoader.subscribeParamCompletableWithErrorHandler(
                useCase,
                CuisineFilterUseCase.Params.create(cuisines, true),
                this::navigateToSearch);
    }

    private void navigateToSearch() throws Exception {
        viewSubject.onNext(CuisinesView::navigateToSearch);
    }

    /**
     * Called by the fragment after CuisinesActivity returns RESULT_OK. It sends the same
     * navigation event as the filter path.
     */
    void onFiltersChanged() {
        viewSubject.onNext(CuisinesView::navigateToSearch);
    }

    private void trackCuisineFilter(String cuisineName) {
        // One filter impression, one toggle and one analytics event are sent, all using the
        // lowercased cuisine name.
        List<FilterClicked.Impression> filterImpressions = new ArrayList<>();
        filterImpressions.add(
                analyticsTracker.createImpression("cuisine",
                        cuisineName,
                        true));

        analyticsTracker.trackFilters("search restaurants", filterImpressions);

        analyticsTracker.trackToggle(
                cuisineName,
                "cuisine ribbon",
                false);

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder(
                "restaurant list filter",
                "filter by cuisine_myaccount")
                .label(cuisineName)
                .build());
    }

    void onSeeAllClicked(List<GHSCuisine> cuisines) {
        analyticsTracker.trackToggle(
                "see all",
                "cuisine ribbon",
                false);

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder(
                "restaurant list filter",
                "see all cuisine options")
                .label("")
                .build());

        // The list is captured now and shown when the view handles the event. The lambda parameter
        // is the view, despite its name.
        viewSubject.onNext(presenter -> showCuisinesOn(cuisines, presenter));
    }

    private static void showCuisinesOn(List cuisines, CuisinesView view) {
        view.showCuisines(cuisines);
    }

    @Override
    public void logCarouselImpression(int itemVisible, RecyclerView.Adapter adapter) {
        // Only ribbons with more than 8 cuisines log an impression. That impression is one fixed
        // entry with every rank set to 1, whatever itemVisible is.
        if (hasOverflow) {
            Impression.Rank cardRank = new Impression.Rank(new Nullable<>(Type.integer, 1),
                    new Nullable<>(Type.integer, 1), new Nullable<>(Type.integer, 1));
            Impression cuisineImpression = new Impression("cuisine name",
                    new Nullable<>(Type.uuid, null),
                    new Nullable<>(Type.integer, null), cardRank);

            analyticsTracker.trackImpressions("cuisine ribbon",
                    null, Collections.singletonList(cuisineImpression));
        }
    }

    /**
     * Callbacks the fragment implements; the presenter reaches them only through viewSubject
     * events.
     */
    public interface CuisinesView {
        void navigateToSearch();

        void showCuisines(List<GHSCuisine> cuisines);
    }
}
