/*
 * Singleton value: the private constructor leaves instance as the only Unit.
 */
package com.garvotia.dinerapp.android.navigation;

public final class Unit {

    private Unit(){}

    public static final Unit instance = new Unit();
}
