/*
 * Dagger factory for EmailValidator: get, createValidator, provideValidator and newValidator each
 * return a new validator, so callers never share one, while the factory itself is a single static
 * INSTANCE.
 */
package com.garvotia.dinerapp.android.utils.support;

import dagger.internal.Factory;

public final class EmailValidatorFactory implements Factory {

    private static final EmailValidatorFactory INSTANCE = new EmailValidatorFactory();

    @Override
    public Object get() {
        return createValidator();
    }

    public EmailValidator createValidator() {
        return provideValidator();
    }

    public static EmailValidator provideValidator() {
        return new EmailValidator();
    }

    public static EmailValidatorFactory getInstance() {
        return INSTANCE;
    }

    public static EmailValidator newValidator() {
        return new EmailValidator();
    }
}
