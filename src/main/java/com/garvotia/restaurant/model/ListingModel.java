/*
 * Final subclass passing nine arguments, in order, to AbstractModifierGroup. minChoiceCount and
 * maxChoiceCount are both Integer, so a swapped call still compiles.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class ListingModel extends AbstractModifierGroup {
  ListingModel(String id, String name, Integer minChoiceCount, Integer maxChoiceCount, List<ChoiceOption> choiceOptions, Boolean hideIfFreeChoiceUnavailable, Long priceReferenceChoiceId, Integer priceReferenceType, EmptyModel deliveryConditions) {
    super(id, name, minChoiceCount, maxChoiceCount, choiceOptions, hideIfFreeChoiceUnavailable, priceReferenceChoiceId, priceReferenceType, deliveryConditions);
  }
}
