/*
 * Final subclass passing a Boolean and two strings unchanged to AvailabilityBase.
 */
package com.garvotia.restaurant.model;

final class FlagModel extends AvailabilityBase {
  FlagModel(Boolean isOpen, String openingAt, String msgToUser) {
    super(isOpen, openingAt, msgToUser);
  }
}
