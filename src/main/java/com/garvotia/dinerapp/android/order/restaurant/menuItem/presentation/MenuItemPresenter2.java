/*
 * Turns a restaurant's phone data into view instructions for the menu item screen. setRestaurant
 * stores the restaurant, emits the formatted number on a subject that replays its latest value,
 * and posts a call-visibility action. onCallClick later reads the stored restaurant and posts
 * either the number or an unavailable action. View actions travel as Notifiable callbacks on a
 * subject that does not replay. The view must therefore subscribe to observeViewState before
 * setRestaurant or onCallClick to receive them.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import android.view.View;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.formatting.StringHelper;

/**
 * Handles the restaurant phone number on the menu item screen
 */
public class MenuItemPresenter2 {
    /**
     * A BehaviorSubject, so a late subscriber still gets the last formatted number.
     */
    private final io.reactivex.subjects.Subject<String> phoneNumberSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * A PublishSubject, so actions emitted before a subscription are lost to it.
     */
    private final io.reactivex.subjects.Subject<Notifiable<MenuItemPresenterView>> viewStateSubject = io.reactivex.subjects.PublishSubject.create();
    private final StringHelper phoneFormatter;
    private final MenuItemAnalytics analytics;
    private final ApplicationFlags featureFlags;

    private GHSIRestaurantDataModel restaurant;

    MenuItemPresenter2(StringHelper phoneFormatter, MenuItemAnalytics analytics, ApplicationFlags featureFlags) {
        this.phoneFormatter = phoneFormatter;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
    }

    /**
     * Needs a non-null restaurant. Package state 3 gives available VISIBLE and unavailable GONE;
     * any other state, for example 2, swaps them to GONE and VISIBLE. A blank or missing number
     * emits nothing on the phone subject, so any earlier value stays current there.
     */
    void setRestaurant(GHSIRestaurantDataModel restaurant) {
        this.restaurant = restaurant;
        int phoneNumberPackageState = 3;
        int availableVisibility = View.VISIBLE;
        int unavailableVisibility = View.GONE;
        if (restaurant.getPackageState() != phoneNumberPackageState) {
            availableVisibility = View.GONE;
            unavailableVisibility = View.VISIBLE;
        }

        String formattedPhoneNumber = formatPhoneNumber(restaurant);
        if (StringUtils.isNotBlank(formattedPhoneNumber)) {
            phoneNumberSubject.onNext(formattedPhoneNumber);
        }

        // Effectively final copies, needed because the lambda cannot capture the reassigned
        // locals.
        int finalAvailableVisibility = availableVisibility;
        int finalUnavailableVisibility = unavailableVisibility;
        viewStateSubject.onNext(presenterView -> applyCallVisibility(finalAvailableVisibility, finalUnavailableVisibility, presenterView));
    }

    private static void applyCallVisibility(int availableVisibility, int unavailableVisibility, MenuItemPresenterView presenterView) {
        presenterView.setCallVisibility(availableVisibility, unavailableVisibility);
    }

    io.reactivex.Observable<Notifiable<MenuItemPresenterView>> observeViewState() {
        return viewStateSubject;
    }

    /**
     * Without telephony, or before setRestaurant, the view gets onPhoneUnavailable. With both
     * present but a blank number, nothing is emitted at all.
     */
    void onCallClick() {
        if (featureFlags.hasTelephony() && restaurant != null) {
            analytics.trackPhoneClick(restaurant);

            String formattedPhoneNumber = formatPhoneNumber(restaurant);
            if (StringUtils.isNotBlank(formattedPhoneNumber)) {
                viewStateSubject.onNext(presenterView -> applyPhoneNumber(formattedPhoneNumber, presenterView));
            }
        } else {
            viewStateSubject.onNext(MenuItemPresenterView::onPhoneUnavailable);
        }
    }

    private static void applyPhoneNumber(String formattedPhoneNumber, MenuItemPresenterView presenterView) {
        presenterView.showPhoneNumber(formattedPhoneNumber);
    }

    io.reactivex.Observable<String> observePhoneNumber() {
        return phoneNumberSubject;
    }

    /**
     * Falls back to the routing number only when the main number is null, not when it is empty.
     * Returns null when both are null; otherwise returns whatever the formatter produces, which
     * callers then check with isNotBlank.
     */
    private String formatPhoneNumber(GHSIRestaurantDataModel restaurant) {
        String phoneNumber = restaurant.getRestaurantPhoneNumber();
        if (phoneNumber == null) {
            phoneNumber = restaurant.getRestaurantRoutingPhoneNumber();

        }
        if (phoneNumber == null) {
            return null;
        }
        return phoneFormatter.convert(phoneNumber);
    }

    interface MenuItemPresenterView {
        void setCallVisibility(int availableVisibility, int unavailableVisibility);
        void showPhoneNumber(String phoneNumber);
        void onPhoneUnavailable();
    }
}
