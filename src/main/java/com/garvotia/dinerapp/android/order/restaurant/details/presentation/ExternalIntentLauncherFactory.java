/*
 * Supplies ExternalIntentLauncher instances to Dagger. get() goes through the instance
 * createLauncher, which reads dateParserProvider on every call, so each get() builds a new
 * launcher. The static overloads build a launcher either from a provider or from a ready
 * DateParser.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import com.garvotia.dinerapp.android.utils.DateParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalIntentLauncherFactory implements Factory<ExternalIntentLauncher> {
    private Provider<DateParser> dateParserProvider;

    public ExternalIntentLauncherFactory(Provider<DateParser> dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    @Override
    public ExternalIntentLauncher get() {
        return createLauncher();
    }

    public ExternalIntentLauncher createLauncher() {
        return createLauncher(dateParserProvider);
    }

    public static ExternalIntentLauncher createLauncher(Provider<DateParser> dateParserProvider) {
        return new ExternalIntentLauncher(dateParserProvider.get());
    }

    public static ExternalIntentLauncher createLauncher(DateParser dateParser) {
        return new ExternalIntentLauncher(dateParser);
    }
}
