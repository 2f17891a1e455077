/*
 * Forwards nine values to CodeGroupData in order: six Strings first, then the promo item list, the
 * redemption rule and the date availability. Because all six Strings share a type, reordering any
 * of them compiles silently.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class MenuCategoryValue extends CodeGroupData {
  MenuCategoryValue(String codeGroupId,
                    String codeGroupLegalText,
                    String codeGroupPublicTitle,
                    String codeGroupPublicDescription,
                    String entitlementId,
                    String codeText,
                    List<MenuItemRestriction> promoItems,
                    ItemOrderMinimum redemptionRule,
                    NextAvailability dateAvailability) {
    super(codeGroupId,
          codeGroupLegalText,
          codeGroupPublicTitle,
          codeGroupPublicDescription,
          entitlementId,
          codeText,
          promoItems,
          redemptionRule,
          dateAvailability);
  }
}
