package com.garvotia.auth.token;

import io.b.e.h_2;
import io.b.q;

import java.util.List;

public final class RxListMapper {

  /**
   * A stateless static helper that builds a List<R> from items and mapper on each call.
   */
  public static <T, R> List<R> mapList(List<T> items, h_2<T, R> mapper) {
    return q.a(items)
        .j(mapper)
        .q()
        .b();
  }

}
