package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Styles the host screen's action bar: with elevated false (the menu) the bar lies flat on the
 * restaurant header, without its shadow.
 */
public final class MenuScreenStyler {

    private static final float ELEVATION_DP = 4f;

    private MenuScreenStyler() {
    }

    public static void apply(Activity activity, boolean elevated) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                float density = activity.getResources().getDisplayMetrics().density;
                actionBar.setElevation(elevated ? ELEVATION_DP * density : 0f);
            }
        }
    }
}
