/*
 * Concrete immutable value behind Eat24SunsettingModel. The constructor validates its arguments,
 * and equals, hashCode and toString are all derived from the seven fields, so two instances with
 * the same content compare equal and hash alike.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.data;

final class Eat24SunsettingValue extends Eat24SunsettingModel {
    private final String headlineText;
    private final String bodyText;
    private final String bodyTextLink;
    private final String primaryActionText;
    private final String secondaryActionText;
    private final int imageResourceId;
    private final CtaAction ctaAction;

    // bodyTextLink is the only optional value.
    Eat24SunsettingValue(String headlineText, String bodyText, String bodyTextLink, String primaryActionText, String secondaryActionText, int imageResourceId, CtaAction ctaAction) {
        // Checks run in parameter order and each assignment follows its check, so the first null
        // argument decides which NullPointerException message is thrown.
        if (headlineText == null) {
            throw new NullPointerException("Null headlineText");
        }
        this.headlineText = headlineText;
        if (bodyText == null) {
            throw new NullPointerException("Null bodyText");
        }
        this.bodyText = bodyText;
        this.bodyTextLink = bodyTextLink;
        if (primaryActionText == null) {
            throw new NullPointerException("Null primaryActionText");
        }
        this.primaryActionText = primaryActionText;
        if (secondaryActionText == null) {
            throw new NullPointerException("Null secondaryActionText");
        }
        this.secondaryActionText = secondaryActionText;
        // A primitive int needs no null check; any value, zero included, is accepted.
        this.imageResourceId = imageResourceId;
        if (ctaAction == null) {
            throw new NullPointerException("Null ctaAction");
        }
        this.ctaAction = ctaAction;
    }

    @Override
    public String getHeadlineText() {
        return headlineText;
    }

    @Override
    public String getBodyText() {
        return bodyText;
    }

    @Override
    public String getBodyTextLink() {
        return bodyTextLink;
    }

    @Override
    public String getPrimaryActionText() {
        return primaryActionText;
    }

    @Override
    public String getSecondaryActionText() {
        return secondaryActionText;
    }

    @Override
    public int getImageResourceId() {
        return imageResourceId;
    }

    @Override
    public CtaAction getCtaAction() {
        return ctaAction;
    }

    public String toString() {
        return "Eat24SunsettingDataModel{"
                + "headlineText=" + getHeadlineText() + ", "
                + "bodyText=" + getBodyText() + ", "
                + "bodyTextLink=" + getBodyTextLink() + ", "
                + "primaryActionText=" + getPrimaryActionText() + ", "
                + "secondaryActionText=" + getSecondaryActionText() + ", "
                + "imageResourceId=" + getImageResourceId() + ", "
                + "ctaAction=" + getCtaAction()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Eat24SunsettingModel is compared through its getters, not only instances of this
        // class.
        if (o instanceof Eat24SunsettingModel) {
            Eat24SunsettingModel that = (Eat24SunsettingModel) o;
            // bodyTextLink is the one field compared in a null-aware way, where null equals only
            // null. The other reference fields were checked non-null at construction, so calling
            // equals on them cannot throw.
            return headlineText.equals(that.getHeadlineText())
                    && bodyText.equals(that.getBodyText())
                    && (bodyTextLink == null ? that.getBodyTextLink() == null : bodyTextLink.equals(that.getBodyTextLink()))
                    && primaryActionText.equals(that.getPrimaryActionText())
                    && secondaryActionText.equals(that.getSecondaryActionText())
                    && imageResourceId == that.getImageResourceId()
                    && ctaAction.equals(that.getCtaAction());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, in the same field order as
        // equals, and int overflow wraps silently. For example, after the first multiply the hash
        // is 1000003, and a headline whose hashCode is 97 gives 1000003 ^ 97 = 999970 before the
        // next multiply.
        int hash = 1;
        hash *= 1000003;
        hash ^= headlineText.hashCode();
        hash *= 1000003;
        hash ^= bodyText.hashCode();
        hash *= 1000003;
        // A null link contributes 0, which matches equals, where two null links count as equal.
        hash ^= (bodyTextLink == null) ? 0 : bodyTextLink.hashCode();
        hash *= 1000003;
        hash ^= primaryActionText.hashCode();
        hash *= 1000003;
        hash ^= secondaryActionText.hashCode();
        hash *= 1000003;
        // The image id is XORed in directly as its own hash.
        hash ^= imageResourceId;
        hash *= 1000003;
        hash ^= ctaAction.hashCode();
        return hash;
    }
}
