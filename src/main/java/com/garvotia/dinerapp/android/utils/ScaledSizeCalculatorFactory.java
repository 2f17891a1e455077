/*
 * Dagger factory for ScaledSizeCalculator; get(), provideScaledSizeCalculator and
 * newScaledSizeCalculator all end in the no-argument constructor, so each call returns a new
 * calculator holding only constants.
 */
package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;

public final class ScaledSizeCalculatorFactory implements Factory<ScaledSizeCalculator> {

    private static final ScaledSizeCalculatorFactory INSTANCE = new ScaledSizeCalculatorFactory();

    @Override
    public ScaledSizeCalculator get() {
        return provideScaledSizeCalculator();
    }

    public static ScaledSizeCalculator provideScaledSizeCalculator() {
        return newScaledSizeCalculator();
    }

    public static ScaledSizeCalculator newScaledSizeCalculator() {
        return new ScaledSizeCalculator();
    }
}
