/*
 * Holds one restaurant's past-order summary: its name, a total order count, an average rating and
 * the list of V2OrderDTO orders. It is Parcelable: writeToParcel and the private Parcel
 * constructor handle the four fields in the same order, and CREATOR rebuilds instances.
 * getPastOrders hands out a copy of the orders, or an empty list, and the restaurant id is taken
 * from the first order rather than stored.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IRestaurantWithPastOrdersDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2RestaurantWithPastOrdersDTO implements Parcelable,
        IRestaurantWithPastOrdersDataModel {

    private String restaurant_name;
    private Long total_count;
    private Integer average_rating;
    private ArrayList<V2OrderDTO> orders;

    public V2RestaurantWithPastOrdersDTO() {
        super();
    }

    /**
     * Reads name, count, rating and orders in the order writeToParcel writes them. The boxed count
     * and rating use readValue, so nulls come back as nulls.
     */
    private V2RestaurantWithPastOrdersDTO(Parcel in) {
        restaurant_name = in.readString();
        total_count = (Long) in.readValue(Long.class.getClassLoader());
        average_rating = (Integer) in.readValue(Integer.class.getClassLoader());
        orders = new ArrayList<>();
        in.readList(orders, V2OrderDTO.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(restaurant_name);
        dest.writeValue(total_count);
        dest.writeValue(average_rating);
        dest.writeList(orders);
    }

    @Override
    public String getRestaurantId() {
        // Takes the id from the first past order. At least one order is required, because get(0)
        // on the empty list that getPastOrders returns for no orders throws
        // IndexOutOfBoundsException.
        return getPastOrders().get(0).getRestaurantId();
    }

    @Override
    public String getRestaurantName() {
        return restaurant_name;
    }

    @Override
    public long getPastOrderCount() {
        // Unboxes total_count into a primitive long, so the count must be set. A null value throws
        // NullPointerException here.
        return total_count;
    }

    @Override
    public int getAverageRating() {
        // Unboxes average_rating in the same way, so a null rating throws NullPointerException.
        return average_rating;
    }

    @Override
    public List<GHSIPastOrderDataModel> getPastOrders() {
        if (orders != null) {
            // Copies the orders into a new list typed by the past-order interface, since generic
            // invariance prevents returning the concrete list as is. Callers can change the copy
            // without affecting the stored orders.
            return new ArrayList<GHSIPastOrderDataModel>(orders);
        } else {
            return Collections.emptyList();
        }
    }

    public static final Creator<V2RestaurantWithPastOrdersDTO> CREATOR = new Creator<V2RestaurantWithPastOrdersDTO>() {
        @Override
        public V2RestaurantWithPastOrdersDTO createFromParcel(Parcel in) {
            return new V2RestaurantWithPastOrdersDTO(in);
        }

        @Override
        public V2RestaurantWithPastOrdersDTO[] newArray(int size) {
            return new V2RestaurantWithPastOrdersDTO[size];
        }
    };
}
