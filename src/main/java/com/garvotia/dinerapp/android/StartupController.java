/*
 * Ties startup work to one SchedulingBase. start subscribes two boolean use cases whose values add
 * or remove app shortcuts through ShortcutController, and it runs a completable refresh from
 * DataRefreshProvider. stop calls clear on that same SchedulingBase. Each value passed to a
 * callback adds or removes its shortcut, so a shortcut follows whatever value arrived last.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.shortcuts.ShortcutController;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.splash.domain.DataRefreshProvider;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.pastOrders.HasPastOrdersCheck;
import com.garvotia.dinerapp.android.utils.pastOrders.HasUserEmailCheck;

class StartupController {

    private final SchedulingBase authManager;
    private final ShortcutController healthSource;
    private final DataRefreshProvider splashSource;
    private final HasPastOrdersCheck pastOrdersSource;
    private final HasUserEmailCheck pastOrdersFilter;

    StartupController(SchedulingBase authManager, HasPastOrdersCheck pastOrdersSource, HasUserEmailCheck pastOrdersFilter, DataRefreshProvider splashSource, ShortcutController healthSource) {
        this.authManager = authManager;
        this.pastOrdersSource = pastOrdersSource;
        this.pastOrdersFilter = pastOrdersFilter;
        this.splashSource = splashSource;
        this.healthSource = healthSource;
    }

    /**
     * The three subscriptions do not depend on each other; the order here only sets the order in
     * which they are registered.
     */
    void start() {
        observeFirstFlag();
        observeSecondFlag();
        subscribeDefaults();
    }

    void stop() {
        authManager.clear();
    }

    private void observeFirstFlag() {
        // A true from pastOrdersSource adds the reorder shortcut and a false removes it; the
        // lambda's parameter name does not change which shortcut is affected.
        authManager.subscribeObservableUseCase(pastOrdersSource, savedRestaurantsSuccessful -> {
            if (savedRestaurantsSuccessful)
                healthSource.addReorderShortcut();
            else
                healthSource.removeReorderShortcut();
        });
    }

    private void observeSecondFlag() {
        authManager.subscribeObservableUseCase(pastOrdersFilter, userHasPastOrders -> {
            if (userHasPastOrders)
                healthSource.addSavedRestaurantsShortcut();
            else
                healthSource.removeSavedRestaurantsShortcut();
        });
    }

    /**
     * The refresh result goes to a CompletableObserverAdapter created here; no other code in this
     * class sees its outcome.
     */
    private void subscribeDefaults() {
        authManager.subscribeCompletable(splashSource.execute(), new CompletableObserverAdapter());
    }

}
