/*
 * Null-tolerant map lookup and list-to-map indexing helpers.
 */
package com.garvotia.dinerapp.android.utils;

import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class MapUtils {

    public static <K, V> V getOrDefault(@Nullable Map<K, V> map, @Nullable K key, @Nullable V defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        V value = map.get(key);
        // A null map and a null stored value both give defaultValue, so a key mapped to null looks
        // the same as a missing key.
        return value != null ? value : defaultValue;
    }

    public static <K, V> Map<K, V> indexBy(List<V> list, Function<V, K> indexer) {
        // Blocks until done; for a duplicate key the later list item replaces the earlier one, and
        // an exception from the indexer propagates.
        return Observable.fromIterable(list)
            .toMap(indexer)
            .blockingGet();
    }
}
