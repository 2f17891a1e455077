/*
 * Final subclass passing a Boolean and three strings unchanged to ProgramInfoBase.
 */
package com.garvotia.restaurant.model;

final class StatusModel extends ProgramInfoBase {
  StatusModel(Boolean accepting, String code, String title, String message) {
    super(accepting, code, title, message);
  }
}
