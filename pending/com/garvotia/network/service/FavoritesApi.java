package com.garvotia.network.service;

import com.garvotia.api.favorite.FavoriteRestaurantRequest;

import i.ad;

import io.b.w;

import retrofit2.c.a_2;
import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.o;
import retrofit2.c.s;

public interface FavoritesApi {

    /**
     * The dinerId placeholder is filled from the argument named uuid. Both calls share this path.
     */
    @k_2(a = "auth:user")
    @f_2(a = "diners/{dinerId}/favorites/restaurants")
    w<ad> getFavoriteRestaurants(@s(a = "dinerId") String uuid);

    @k_2(a = "auth:user")
    @o(a = "diners/{dinerId}/favorites/restaurants")
    w<ad> addFavoriteRestaurant(@s(a = "dinerId") String uuid, @a_2 FavoriteRestaurantRequest request);
}
