/*
 * Use case with no input that emits a stream of R values.
 */
package com.garvotia.dinerapp.android.navigation;

import io.reactivex.Observable;

public interface ObservableUseCase<R> {
    Observable<R> execute();
}
