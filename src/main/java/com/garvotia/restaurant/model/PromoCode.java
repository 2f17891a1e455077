/*
 * Describes a promotional code: its group's id, legal text, public title and public description,
 * an entitlement id and the code text. It also holds the items the code is restricted to, a
 * redemption rule and date availability. JSON handling goes to the adapter nested in
 * CodeGroupData.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PromoCode {

    public static TypeAdapter<PromoCode> typeAdapter(final Gson gson) {
        return new CodeGroupData.CodeGroupTypeAdapter(gson);
    }

    @SerializedName("code_group_id")
    public abstract String codeGroupId();

    @SerializedName("code_group_legal_text")
    public abstract String codeGroupLegalText();

    @SerializedName("code_group_public_title")
    public abstract String codeGroupPublicTitle();

    @SerializedName("code_group_public_description")
    public abstract String codeGroupPublicDescription();

    @SerializedName("entitlement_id")
    public abstract String entitlementId();

    @SerializedName("code_text")
    public abstract String codeText();

    public abstract List<MenuItemRestriction> promoItems();

    public abstract ItemOrderMinimum redemptionRule();

    @SerializedName("date_availability")
    public abstract NextAvailability dateAvailability();
}
