/*
 * Holds one saved credit card from the payments API and exposes it read-only through
 * GHSIVaultedCreditCardModel. No field has a setter, so nothing in this class changes a card after
 * it is built.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;

/**
 * A credit card saved on the diner's account, as the payments API lists it.
 */
public class GHSCreditCardModel implements GHSIVaultedCreditCardModel {

    private String id;
    private String diner_id;
    private String credit_card_type;
    private String nonce;
    private String credit_card_last4;
    private Integer expiration_month;
    private Integer expiration_year;
    /**
     * Boxed fields such as this stay null when the value is absent, so their getters may return
     * null. single_use is a primitive and defaults to false.
     */
    private Boolean expired;
    private Long create_date;
    private Long last_used_date;
    private boolean single_use;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDinerId() {
        return diner_id;
    }

    @Override
    public String getCreditCardType() {
        return credit_card_type;
    }

    @Override
    public String getNonce() {
        return nonce;
    }

    /**
     * Returns credit_card_last4.
     */
    @Override
    public String getCreditCardList4() {
        return credit_card_last4;
    }

    @Override
    public Integer getExpirationMonth() {
        return expiration_month;
    }

    @Override
    public Integer getExpirationYear() {
        return expiration_year;
    }

    @Override
    public Boolean isExpired() {
        return expired;
    }

    @Override
    public Long getCreateDate() {
        return create_date;
    }

    @Override
    public Long getLastUsedDate() {
        return last_used_date;
    }

    @Override
    public boolean isSingleUse() {
        return single_use;
    }
}
