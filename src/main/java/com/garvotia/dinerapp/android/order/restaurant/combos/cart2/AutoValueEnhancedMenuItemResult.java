/*
 * Immutable result of EnhancedMenuItemUseCase. It pairs an optional header image, returned by
 * getResponse, with a required EnhancedMenuItemModel, returned by getModel.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;

/**
 * Immutable value type
 */
final class AutoValueEnhancedMenuItemResult extends EnhancedMenuItemUseCase.EnhancedMenuItemResult {
  private final MediaAsset headerImage;

  private final EnhancedMenuItemModel enhancedMenuItemModel;

  AutoValueEnhancedMenuItemResult(MediaAsset headerImage,
      EnhancedMenuItemModel enhancedMenuItemModel) {
    // headerImage may be null and is stored unchecked; only the model is required.
    this.headerImage = headerImage;
    if (enhancedMenuItemModel == null) {
      throw new NullPointerException("Null enhancedMenuItemModel");
    }
    this.enhancedMenuItemModel = enhancedMenuItemModel;
  }

  @Override
  public MediaAsset getResponse() {
    return headerImage;
  }

  @Override
  public EnhancedMenuItemModel getModel() {
    return enhancedMenuItemModel;
  }

  @Override
  public String toString() {
    return "Result{"
        + "headerImage=" + headerImage + ", "
        + "enhancedMenuItemModel=" + enhancedMenuItemModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnhancedMenuItemUseCase.EnhancedMenuItemResult) {
      EnhancedMenuItemUseCase.EnhancedMenuItemResult that = (EnhancedMenuItemUseCase.EnhancedMenuItemResult) o;
      // Two null header images count as equal, but a null image against a present one does not.
      return ((this.headerImage == null) ? (that.getResponse() == null) : this.headerImage.equals(that.getResponse()))
          && (this.enhancedMenuItemModel.equals(that.getModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null image contributes 0 before the model's hash is folded in.
    h$ ^= (headerImage == null) ? 0 : headerImage.hashCode();
    h$ *= 1000003;
    h$ ^= enhancedMenuItemModel.hashCode();
    return h$;
  }

}
