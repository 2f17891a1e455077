package com.garvotia.dinerapp.android.account;

import java.io.Serializable;

/**
 * Serializable, so it can travel as an Intent or Bundle extra.
 */
public class AccountSettings implements Serializable {

    /**
     * The builder's names differ from these: flagB goes to flagA, textE to label, flagH to flagC,
     * flagJ to flagD and flagK to flagE.
     */
    public AccountSettings(AccountSettingsBuilder builder) {
        this.flagA = builder.flagB;
        this.label = builder.textE;
        this.flagC = builder.flagH;
        this.flagD = builder.flagJ;
        this.flagE = builder.flagK;
    }

    public AccountSettings(boolean b){this.flagA=b;}

    boolean flagA;
    String label;
    boolean flagC;
    boolean flagD;
    boolean flagE;

    /**
     * Setters return this so calls can be chained.
     */
    public AccountSettings setLabel(String label) {
        this.label = label;
        return this;
    }

    public AccountSettings setFlagC(boolean flagC) {
        this.flagC = flagC;
        return this;
    }


    public AccountSettings setFlagD(boolean flagD) {
        this.flagD = flagD;
        return this;
    }

    public AccountSettings setFlagE(boolean flagE) {
        this.flagE = flagE;
        return this;
    }
}
