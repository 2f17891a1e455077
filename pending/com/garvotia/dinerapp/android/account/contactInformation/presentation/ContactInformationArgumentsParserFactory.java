package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import b.a.d_2;

/**
 * Hands out parsers. Every method builds a new parser instance, and none is cached or shared.
 */
public final class ContactInformationArgumentsParserFactory
    implements d_2 {
  private static final ContactInformationArgumentsParserFactory INSTANCE =
      new ContactInformationArgumentsParserFactory();

  @Override
  public ContactInformationArgumentsParser get() {
    return createParser();
  }

  public ContactInformationArgumentsParser createParser() {
    return newParser();
  }

  public static ContactInformationArgumentsParser newParser() {
    return new ContactInformationArgumentsParser();
  }

  public static ContactInformationArgumentsParser newParserInstance() {
    return new ContactInformationArgumentsParser();
  }
}
