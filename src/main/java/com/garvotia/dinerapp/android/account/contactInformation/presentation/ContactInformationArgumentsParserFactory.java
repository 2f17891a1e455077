/*
 * Hands ContactInformationArgumentsParser instances to the dependency graph through get().
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import dagger.internal.Factory;

public final class ContactInformationArgumentsParserFactory
    implements Factory {
  private static final ContactInformationArgumentsParserFactory INSTANCE =
      new ContactInformationArgumentsParserFactory();

  @Override
  public ContactInformationArgumentsParser get() {
    return createParser();
  }

  public ContactInformationArgumentsParser createParser() {
    return newParser();
  }

  /**
   * Both static methods, like get and createParser, build a new parser on each call, so callers
   * never share an instance.
   */
  public static ContactInformationArgumentsParser newParser() {
    return new ContactInformationArgumentsParser();
  }

  public static ContactInformationArgumentsParser newParserInstance() {
    return new ContactInformationArgumentsParser();
  }
}
