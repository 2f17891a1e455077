/*
 * Compares doubles within a tolerance.
 */
package com.garvotia.dinerapp.android.utils;

public class NumberUtils {

    public static boolean equalsWithin(double a, double b, double delta){
        // equals also catches two equal infinities (inf - inf is NaN) and two NaNs.
        return Math.abs(a-b) <= delta || Double.valueOf(a).equals(b);
    }
}
