/*
 * Maps each list element through an RxJava Observable, blocking until the whole result list is
 * collected in order.
 */
package com.garvotia.auth.token;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

public final class RxListMapper {

  public static <T, R> List<R> mapList(List<T> items, Function<T, R> mapper) {
    return Observable.fromIterable(items)
        .map(mapper)
        .toList()
        .blockingGet();
  }

}
