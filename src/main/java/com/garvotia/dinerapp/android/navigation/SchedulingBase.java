/*
 * Runs RxJava sources through a fixed pair of schedulers and tracks every resulting subscription
 * in one CompositeDisposable, so clear() can cancel them together. Each subscribe method applies
 * subscribeOn with the work scheduler, then subscribes. All except subscribeParamCompletable and
 * subscribeCompletableUseCase also apply observeOn with the result scheduler. Variants taking
 * use-case interfaces call execute themselves and attach their own observer; most of these drop
 * errors through the empty ignore handlers, while subscribeSingleWithHandlers forwards them to the
 * caller.
 */
package com.garvotia.dinerapp.android.navigation;

import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.reactivestreams.Subscriber;

@SuppressWarnings({"Convert2MethodRef", "TypeMayBeWeakened"})
public abstract class SchedulingBase {

    private final Scheduler observeScheduler;
    private final Scheduler subscribeScheduler;
    private final CompositeDisposable disposables = new CompositeDisposable();

    // The first argument is where work runs and the second where results are delivered; swapping
    // them at a call site moves work onto the delivery thread.
    SchedulingBase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
    }

    // The consumer must also be Disposable because subscribeWith returns it, and that return value
    // is what gets added to the composite for later cancellation.
    public <K extends SingleObserver<T> & Disposable, T> void subscribeSingle(Single<T> single, K consumer) {
        disposables.add(single
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(consumer));
    }

    public <K extends Subscriber<T> & Disposable, T> void subscribeFlowable(Flowable<T> flowable, K consumer) {
        disposables.add(flowable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(consumer));
    }

    public <K extends Observer<T> & Disposable, T> void subscribeObservable(Observable<T> observable, K consumer) {
        disposables.add(observable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(consumer));
    }

    // The observer type is fixed here rather than generic, since DisposableCompletableObserver is
    // already both observer and Disposable.
    public void subscribeCompletable(Completable completable, io.reactivex.observers.DisposableCompletableObserver consumer) {
        disposables.add(completable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(consumer));
    }

    // Supplying an error consumer, even an empty one, keeps RxJava from routing a failure to
    // RxJavaPlugins as OnErrorNotImplementedException; emitted items reach onNext on the observe
    // scheduler.
    public <T> void subscribeObservableUseCase(ObservableUseCase<T> observable,
                                                Consumer<T> onNext) {
        disposables.add(
                observable.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onNext,
                        t -> ignoreErrorFinally(t)));
    }


    // There is no observeOn here, so the outcome is handled on the subscribe scheduler's thread by
    // CompletableObserverAdapter.
    public <ParamT> void subscribeParamCompletable(ParamCompletableUseCase<ParamT> completableUseCase,
                                              ParamT params) {
        disposables.add(completableUseCase.execute(params)
                .subscribeOn(subscribeScheduler)
                .subscribeWith(new CompletableObserverAdapter()));
    }

    // onComplete runs on the observe scheduler; an error ends the chain without calling onComplete
    // and is dropped.
    public <ParamT> void subscribeParamCompletableWithErrorHandler(ParamCompletableUseCase<ParamT> completableUseCase,
                                                                   ParamT params,
                                                                   Action onComplete) {
        disposables.add(completableUseCase.execute(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(new CallbackCompletableObserver(
                        throwable -> ignoreErrorAndStop(throwable),
                        onComplete)));
    }

    // The only variant that hands errors to the caller; both callbacks run on the observe
    // scheduler.
    public <T> void subscribeSingleWithHandlers(Single<T> singleUseCase,
                                                Consumer<T> onSuccess,
                                                Consumer<Throwable> onError) {
        disposables.add(singleUseCase
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess, onError));
    }

    // onSuccess receives the result on the observe scheduler; errors are dropped.
    public <ParamT, ResultT> void subscribeParamSingle(ParamSingleUseCase<ParamT, ResultT> singleUseCase,
                                           ParamT params,
                                           Consumer<ResultT> onSuccess) {
        disposables.add(singleUseCase.execute(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(new ConsumerSingleObserver<>(
                        onSuccess,
                        throwable -> ignoreErrorQuietly(throwable))));
    }

    public <T> void subscribeSingleUseCase(SingleUseCase<T> singleUseCase,
                                  Consumer<T> onSuccess) {
        disposables.add(singleUseCase.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(new ConsumerSingleObserver<>(
                        onSuccess,
                        throwable -> ignoreErrorSilently(throwable))));
    }

    // Fire-and-forget: no observeOn and no caller callbacks.
    public void subscribeCompletableUseCase(final CompletableUseCase useCase) {
        disposables.add(useCase.execute()
                .subscribeOn(subscribeScheduler)
                .subscribeWith(new CompletableObserverAdapter()));
    }

    public void subscribeCompletableUseCaseWithErrorHandler(CompletableUseCase completableUseCase,
                                                            Action onComplete) {
        disposables.add(
                completableUseCase
                        .execute()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribeWith(
                                new CallbackCompletableObserver(
                                throwable -> ignoreError(throwable),
                                onComplete)));
    }

    // clear, unlike dispose, leaves the composite usable, so later subscribe calls are still
    // tracked.
    public void clear() {
        disposables.clear();
    }

    // Each of the five ignore handlers has an empty body, so an error routed to one ends that
    // subscription with no callback or logging.
    private static void ignoreError(Throwable t) throws Exception {
        // Ignore error
    }

    private static void ignoreErrorSilently(Throwable t) throws Exception {
        // Ignore error
    }

    private static void ignoreErrorQuietly(Throwable t) throws Exception {
        // Ignore error
    }

    private static void ignoreErrorAndStop(Throwable t) throws Exception {
        // Ignore error
    }

    private static void ignoreErrorFinally(Throwable t) throws Exception {
        // Ignore error
    }
}
