/*
 * Pairs a MediaAsset, kept under the name response, with an EnhancedMenuItemModel as the value of
 * EnhancedMenuItemUseCase.EnhancedMenuItemResult. Both parts are required, and two results are
 * equal only when both parts are equal by their own equals.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;

/**
 * Value class for EnhancedMenuItemUseCase.EnhancedMenuItemResult, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_EnhancedMenuItemUseCase_EnhancedMenuItemResult extends EnhancedMenuItemUseCase.EnhancedMenuItemResult {
    private final MediaAsset response;
    private final EnhancedMenuItemModel model;

    /**
     * Checks response before model, so when both are null the exception names response.
     */
    AutoValue_EnhancedMenuItemUseCase_EnhancedMenuItemResult(MediaAsset response, EnhancedMenuItemModel model) {
        if (response == null) {
            throw new NullPointerException("Null response");
        }
        this.response = response;
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        this.model = model;
    }

    @Override
    public MediaAsset getResponse() {
        return response;
    }

    @Override
    public EnhancedMenuItemModel getModel() {
        return model;
    }

    @Override
    public String toString() {
        return "EnhancedMenuItemResult{"
            + "response=" + response + ", "
            + "model=" + model
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any EnhancedMenuItemResult counts, compared through its getters.
        if (o instanceof EnhancedMenuItemUseCase.EnhancedMenuItemResult) {
            EnhancedMenuItemUseCase.EnhancedMenuItemResult that = (EnhancedMenuItemUseCase.EnhancedMenuItemResult) o;
            return this.response.equals(that.getResponse())
                && this.model.equals(that.getModel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds response then model, giving ((1000003 ^ response hash) * 1000003) ^ model hash in
        // wrapping int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= response.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        return h;
    }
}
