/*
 * Wraps a past-orders-by-restaurant search response so it can cross an Android Parcel and be read
 * through the past-orders-by-restaurant interface. The outer object holds one result. That result
 * holds a stats object with two nullable counts and a list of restaurant entries. Each level
 * writes and reads its own fields in one fixed order. The interface getters walk this chain and
 * turn any null along the way into 0 for counts or null for the list.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IPastOrdersByRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IRestaurantWithPastOrdersDataModel;

import java.util.ArrayList;

public class V2OrderHistoryByRestaurantsDTO implements IPastOrdersByRestaurantDataModel {

    /**
     * Rebuilds instances from a Parcel through the private constructor, the only constructor this
     * class declares.
     */
    public static final Creator<V2OrderHistoryByRestaurantsDTO> CREATOR = new Creator<V2OrderHistoryByRestaurantsDTO>() {

        @Override
        public V2OrderHistoryByRestaurantsDTO createFromParcel(final Parcel in) {
            return new V2OrderHistoryByRestaurantsDTO(in);
        }

        @Override
        public V2OrderHistoryByRestaurantsDTO[] newArray(final int size) {
            return new V2OrderHistoryByRestaurantsDTO[size];
        }
    };
    /**
     * May be null; every getter below checks it before reaching into stats or results.
     */
    private V2OrderHistoryByRestaurantsResult search_result;

    private V2OrderHistoryByRestaurantsDTO(final Parcel in) {
        // Reads the single value written by writeToParcel; readValue restores the nested result
        // through that class's own CREATOR, located with its class loader.
        search_result = (V2OrderHistoryByRestaurantsResult) in.readValue(V2OrderHistoryByRestaurantsResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(search_result);
    }

    @Override
    public long getTotalPastOrderCount() {
        // Example: a missing result, missing stats or a null total_results each give 0, while a
        // present value of 12 is unboxed and returned as 12.
        if (search_result != null && search_result.stats != null) {
            final Long totalPastOrderCount = search_result.stats.getTotalResults();
            if (totalPastOrderCount != null) {
                return totalPastOrderCount;
            }
        }
        return 0L;
    }

    @Override
    public long getTotalRestaurantCount() {
        if (search_result != null && search_result.stats != null) {
            final Long totalRestaurantCount = search_result.stats.getTotalRestaurantCount();
            if (totalRestaurantCount != null) {
                return totalRestaurantCount;
            }
        }
        return 0L;
    }

    @Override
    public ArrayList<IRestaurantWithPastOrdersDataModel> getRestaurantPastOrders() {
        if (search_result != null && search_result.results != null) {
            // Builds a fresh list on each call, widened to the interface type, so callers changing
            // it do not alter results; returns null rather than an empty list when there is no
            // result or no results list.
            return new ArrayList<IRestaurantWithPastOrdersDataModel>(search_result.results);
        }
        return null;
    }

    /**
     * Middle level of the response: the stats block plus one entry per restaurant, parcelled in
     * that order.
     */
    public static class V2OrderHistoryByRestaurantsResult implements Parcelable {
        public static final Creator<V2OrderHistoryByRestaurantsResult> CREATOR = new Creator<V2OrderHistoryByRestaurantsResult>() {

            @Override
            public V2OrderHistoryByRestaurantsResult createFromParcel(final Parcel in) {
                return new V2OrderHistoryByRestaurantsResult(in);
            }

            @Override
            public V2OrderHistoryByRestaurantsResult[] newArray(final int size) {
                return new V2OrderHistoryByRestaurantsResult[size];
            }
        };
        private OrderHistoryByRestaurantsStats stats;
        private ArrayList<V2RestaurantWithPastOrdersDTO> results;

        private V2OrderHistoryByRestaurantsResult(final Parcel in) {
            stats = (OrderHistoryByRestaurantsStats) in.readValue(OrderHistoryByRestaurantsStats.class.getClassLoader());
            // readList appends into a list it is given, so the list is created first; it is read
            // after stats because writeToParcel writes stats first, and changing the order on one
            // side only would misalign the parcel.
            results = new ArrayList<V2RestaurantWithPastOrdersDTO>();
            in.readList(results, V2RestaurantWithPastOrdersDTO.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeValue(stats);
            dest.writeList(results);
        }
    }

    /**
     * Keeps both totals as boxed Longs so an absent value stays null instead of reading as 0; the
     * outer getters apply the 0 fallback.
     */
    public static class OrderHistoryByRestaurantsStats implements Parcelable {

        public static final Creator<OrderHistoryByRestaurantsStats> CREATOR = new Creator<OrderHistoryByRestaurantsStats>() {

            @Override
            public OrderHistoryByRestaurantsStats createFromParcel(final Parcel in) {
                return new OrderHistoryByRestaurantsStats(in);
            }

            @Override
            public OrderHistoryByRestaurantsStats[] newArray(final int size) {
                return new OrderHistoryByRestaurantsStats[size];
            }
        };
        private Long total_results;
        private Long total_restaurant_count;

        private OrderHistoryByRestaurantsStats(final Parcel in) {
            // The two counts must be read in the same order writeToParcel writes them: total
            // results first, then restaurant count.
            total_results = (Long) in.readValue(Long.class.getClassLoader());
            total_restaurant_count = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Long getTotalResults() {
            return total_results;
        }

        public Long getTotalRestaurantCount() {
            return total_restaurant_count;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeValue(total_results);
            dest.writeValue(total_restaurant_count);
        }
    }
}
