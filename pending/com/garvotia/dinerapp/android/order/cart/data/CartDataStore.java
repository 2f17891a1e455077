package com.garvotia.dinerapp.android.order.cart.data;

public class CartDataStore {
}
