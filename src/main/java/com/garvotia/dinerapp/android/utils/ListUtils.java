/*
 * Static list helpers: null-tolerant mapping with duplicate removal, emptiness checks, inclusive
 * integer ranges, in-place concatenation and a SortedList built with an inert callback. The
 * RxJava-based helpers collect their streams synchronously with blockingGet.
 */
package com.garvotia.dinerapp.android.utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListUtils {

    /**
     * Null inputs give a new empty list. Each element is mapped in order and duplicates are then
     * dropped, so mapping [1, 2, 1] with identity returns [1, 2]; a mapper returning null makes
     * the stream fail, and blockingGet rethrows that error.
     */
    public static <F, T> List<T> mapList(List<F> fromList, io.reactivex.functions.Function<? super F, T> toModel) {
        if (fromList == null || toModel == null) {
            return new ArrayList<>();
        }

        List<T> resultList =
                Observable.fromIterable(fromList)
                        .map(toModel)
                        .toList()
                        .blockingGet();

        return distinctList(resultList);
    }

    /**
     * Keeps the first occurrence of each value, judged by equals and hashCode, in the original
     * order, and returns a new ArrayList.
     */
    static <T> List<T> distinctList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        LinkedHashSet<T> set = new LinkedHashSet<>(list);
        return new ArrayList<>(set);
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Both ends are inclusive: range(3, 5) gives [3, 4, 5] and range(5, 4) gives an empty list,
     * while an end below start minus one makes the count negative and Observable.range throws.
     */
    public static List<Integer> range(int start, int end) {
        return Observable.range(start, end - start + 1)
                .toList()
                .blockingGet();
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Creates a sorted list whose callback treats no two items as equal and ignores all change
     * notifications.
     */
    public static <T> android.support.v7.util.SortedList<T> createDiffUtilCallback(Class<T> clazz) {

        return new android.support.v7.util.SortedList<>(clazz, new android.support.v7.util.SortedList.Callback<T>() {
            @Override
            public int compare(T o1, T o2) {
                return 0;
            }

            @Override
            public void onInserted(int position, int count) {

            }

            @Override
            public void onRemoved(int position, int count) {

            }

            @Override
            public void onMoved(int position, int count) {

            }

            @Override
            public void onChanged(int position, int count) {

            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return false;
            }

            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                return false;
            }

        });

    }

    /**
     * Mutates and returns firstList: when both arguments are the same list nothing is appended, so
     * it is not doubled, and every null is then removed, e.g. [a, null] with [b] becomes [a, b].
     */
    public static <T> List<T> concatLists(List<T> firstList, List<T> secondList) {
        if (firstList != secondList) {
            firstList.addAll(secondList);
        }
        firstList.removeAll(Collections.singletonList(null));

        return firstList;
    }
}
