/*
 * Use case with no input that yields a Completable when executed.
 */
package com.garvotia.dinerapp.android.navigation;

import io.reactivex.Completable;

public interface CompletableUseCase {
    Completable execute();
}
