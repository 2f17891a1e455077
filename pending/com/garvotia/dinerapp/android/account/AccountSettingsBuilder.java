package com.garvotia.dinerapp.android.account;

import java.io.Serializable;

/**
 * Serializable like AccountSettings. Its fields are package-private so that AccountSettings reads
 * them directly.
 */
public class AccountSettingsBuilder implements Serializable{

    boolean flagA;
    boolean flagB;
    String  textC;
    String  textD;
    String  textE;
    boolean flagF;
    boolean flagG;
    boolean flagH;
    boolean flagI;
    boolean flagJ;
    boolean flagK;
    boolean flagL;


    /**
     * Only flagA and flagB are set here. Every other field keeps its default, false or null, until
     * its with-method is called.
     */
    public AccountSettingsBuilder(boolean flagA,boolean flagB)
    {
        this.flagA=flagA;
        this.flagB=flagB;
    }

    /**
     * Each with-method returns this so calls can be chained.
     */
    public AccountSettingsBuilder withTextC(String textC) {
        this.textC = textC;
        return this;
    }


    public AccountSettingsBuilder withTextD(String textD) {
        this.textD = textD;
        return this;
    }


    public AccountSettingsBuilder withTextE(String textE) {
        this.textE = textE;
        return this;
    }

    public AccountSettingsBuilder withFlagF(boolean flagF) {
        this.flagF = flagF;
        return this;
    }


    public AccountSettingsBuilder withFlagG(boolean flagG) {
        this.flagG = flagG;
        return this;
    }

    public AccountSettingsBuilder withFlagH(boolean flagH) {
        this.flagH = flagH;
        return this;
    }


    public AccountSettingsBuilder withFlagI(boolean flagI) {
        this.flagI = flagI;
        return this;
    }


    public AccountSettingsBuilder withFlagJ(boolean flagJ) {
        this.flagJ = flagJ;
        return this;
    }
}
