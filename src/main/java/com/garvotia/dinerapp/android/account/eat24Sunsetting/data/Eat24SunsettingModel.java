/*
 * Value type holding text, an image resource id and a call-to-action choice. It is built through
 * create or taken from EMPTY, and both give an Eat24SunsettingValue, so that class's null checks
 * apply to every instance made here.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.data;

public abstract class Eat24SunsettingModel {
    /**
     * Built once when the class loads, with empty strings, image id zero and the DOWNLOAD action.
     */
    public static final Eat24SunsettingModel EMPTY = createEmpty();

    public static Eat24SunsettingModel create(String headlineText, String bodyText, String bodyTextLink, String primaryActionText, String secondaryActionText, int imageResourceId, CtaAction ctaAction) {
        return new Eat24SunsettingValue(headlineText, bodyText, bodyTextLink, primaryActionText, secondaryActionText, imageResourceId, ctaAction);
    }

    private static Eat24SunsettingModel createEmpty() {
        return new Eat24SunsettingValue("", "", "", "", "", 0, CtaAction.DOWNLOAD);
    }

    public enum CtaAction{
        DOWNLOAD,
        GET_PROMO
    }

    public abstract String getHeadlineText();

    public abstract String getBodyText();

    public abstract String getBodyTextLink();

    public abstract String getPrimaryActionText();

    public abstract String getSecondaryActionText();

    public abstract int getImageResourceId();

    public abstract CtaAction getCtaAction();
}
