package com.garvotia.dinerapp.android.dataServices.dto;

/**
 * The affiliate an order is attributed to, sent with the order: the attribution data it came
 * from, the affiliate's id and the attribution type.
 */
public class AffiliateDataModel {

    private final String attribution_data;
    private final String affiliate_id;
    private final String type;

    public AffiliateDataModel(String attributionData, String affiliateId, String type) {
        this.attribution_data = attributionData;
        this.affiliate_id = affiliateId;
        this.type = type;
    }

    public String getAttributionData() {
        return attribution_data;
    }

    public String getAffiliateId() {
        return affiliate_id;
    }

    public String getType() {
        return type;
    }
}
