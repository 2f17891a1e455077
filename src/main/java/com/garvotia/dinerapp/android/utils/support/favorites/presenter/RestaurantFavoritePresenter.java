/*
 * Drives a restaurant favorite control. toggleFavorite and addFavorite consult FavoriteChecker,
 * start an add or remove operation through restaurantService, and report progress by emitting
 * callbacks on viewState. A view applies these callbacks by subscribing to observeState; each
 * emitted Notifiable takes the FavoriteView and calls setLoading2, setFavorited or showMessage on
 * it. Because viewState is a PublishSubject, callbacks emitted before a subscriber attaches are
 * not replayed, so a view that subscribes late misses them.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.presenter;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class RestaurantFavoritePresenter {

    /**
     * Every call on this view comes from a callback emitted through viewState.
     */
    public interface FavoriteView {
        void setLoading2(boolean b);

        void setFavorited(boolean b);

        void showMessage(int resId);
    }

    private final SchedulingBase restaurantService;
    private final FavoriteAddCommand addFavoriteUseCase;
    private final FavoriteRemoveCommand removeFavoriteUseCase;
    private final FavoriteChecker favoriteLookup;

    private final Subject<Notifiable<FavoriteView>> viewState;
    private boolean addInFlight;

    RestaurantFavoritePresenter(
            SchedulingBase restaurantService,
            FavoriteAddCommand addFavoriteUseCase,
            FavoriteRemoveCommand removeFavoriteUseCase,
            FavoriteChecker favoriteLookup) {

        // Created before the dependencies are assigned and never replaced, so observeState returns
        // the same subject for the presenter's whole life.
        this.viewState = PublishSubject.create();
        this.addInFlight = false;

        this.restaurantService = restaurantService;
        this.addFavoriteUseCase = addFavoriteUseCase;
        this.removeFavoriteUseCase = removeFavoriteUseCase;
        this.favoriteLookup = favoriteLookup;
    }

    public Observable<Notifiable<FavoriteView>> observeState() {
        return viewState;
    }

    private static void hideLoading(FavoriteView view) {
        view.setFavorited(false);
    }

    private static void showFavoriting(FavoriteView view) {
        view.setLoading2(true);
    }

    private static void markFavorited(FavoriteView view) {
        view.setFavorited(true);
    }

    private static void showUnfavoriting(FavoriteView view) {
        view.setLoading2(false);
    }

    private static void markFavoriteChecked(FavoriteView view) {
        view.setFavorited(true);
    }

    private static void clearAddingState(FavoriteView view) {
        view.setFavorited(false);
    }

    private static void showAlreadyExists(FavoriteView view) {
        view.showMessage(R.string.favorites_restaurant_add_exists);
    }

    /**
     * Shared completion handler for adds. showSuccessToast gates both the success message and the
     * error message: toggleFavorite passes false for silent updates and addFavorite passes true.
     */
    private class AddFavoriteObserver extends DisposableCompletableObserver {

        private final boolean showSuccessToast;

        AddFavoriteObserver(boolean showSuccessToast) {
            this.showSuccessToast = showSuccessToast;
        }

        private void markAdded(FavoriteView view) {
            view.setLoading2(true);
        }

        @Override
        public void onComplete() {
            // On success the view gets setLoading2(true), then setFavorited(true), then the
            // optional success message, in that order.
            viewState.onNext(this::markAdded);
            viewState.onNext(this::markFavorite);
            if (showSuccessToast) {
                viewState.onNext(this::showSuccessMessage);
            }
        }

        private void markFavorite(FavoriteView view) {
            view.setFavorited(true);
        }

        private void showSuccessMessage(FavoriteView view) {
            view.showMessage(R.string.favorites_restaurant_add_success);
        }

        @Override
        public void onError(Throwable throwable) {
            // On failure the view gets setLoading2(false) and setFavorited(true), then the error
            // message only when messages are enabled.
            viewState.onNext(RestaurantFavoritePresenter.this::hideSaving);
            viewState.onNext(this::markError);
            if (showSuccessToast) {
                viewState.onNext(this::showErrorMessage);
            }
        }

        private void markError(FavoriteView view) {
            view.setFavorited(true);
        }

        private void showErrorMessage(FavoriteView view) {
            view.showMessage(R.string.favorites_restaurant_add_error);
        }
    }

    public void toggleFavorite(String restaurantId) {
        // setFavorited(false) is emitted before the lookup on every call, whichever branch
        // follows.
        viewState.onNext(RestaurantFavoritePresenter::hideLoading);
        if (!favoriteLookup.isFavorite(restaurantId)) {
            // Not yet a favorite: the view gets setLoading2(true), and the add runs with messages
            // turned off.
            viewState.onNext(RestaurantFavoritePresenter::showFavoriting);
            restaurantService.subscribeCompletable(addFavoriteUseCase.execute(restaurantId), new AddFavoriteObserver(false));
        } else {
            viewState.onNext(RestaurantFavoritePresenter::showUnfavoriting);
            // The remove result goes through onAddFinished: a success value v gives setLoading2(v)
            // followed by setFavorited(true), and an error is handled as if the value were true.
            restaurantService.subscribeSingle(removeFavoriteUseCase.execute(restaurantId), new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    RestaurantFavoritePresenter.this.onAddFinished(aBoolean.booleanValue());
                }

                @Override
                public void onError(Throwable throwable) {
                    RestaurantFavoritePresenter.this.onAddFinished(true);
                }
            });
        }
    }

    public void addFavorite(String restaurantId) {
        // Only the first call on a presenter does any work, because addInFlight is set here and no
        // method of this class clears it.
        if (addInFlight) {
            return;
        }
        addInFlight = true;

        viewState.onNext(RestaurantFavoritePresenter::clearAddingState);
        // An existing favorite starts no request; the view gets the already-exists message and
        // then setFavorited(true).
        if (!favoriteLookup.isFavorite(restaurantId)) {
            restaurantService.subscribeCompletable(addFavoriteUseCase.execute(restaurantId), new AddFavoriteObserver(true));
        } else {
            viewState.onNext(RestaurantFavoritePresenter::showAlreadyExists);
            viewState.onNext(RestaurantFavoritePresenter::markFavorited);
        }
    }

    private void onAddFinished(boolean b) {
        viewState.onNext(view -> setFavoriteFlag(b, view));
        viewState.onNext(RestaurantFavoritePresenter::markFavorite);
    }

    private static void setFavoriteFlag(boolean b, FavoriteView view) {
        view.setLoading2(b);
    }

    private static void markFavorite(FavoriteView view) {
        view.setFavorited(true);
    }

    private void hideSaving(FavoriteView view) {
        view.setLoading2(false);
    }

    public void cancel() {
        // The view update is emitted first, so a subscribed view receives setFavorited(true)
        // before restaurantService.clear runs.
        viewState.onNext(RestaurantFavoritePresenter::markFavoriteChecked);
        restaurantService.clear();
    }

}
