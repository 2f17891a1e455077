/*
 * Adds the display state that selectable payment entries carry on top of BasePaymentItem: resource
 * ids for the title, description and icon, a text label, a position index and a selected flag.
 * Each value is a plain field behind a getter and setter with no checks. The resource ids and the
 * index default to 0 and the label defaults to an empty string until a caller sets them.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems;

public abstract class PaymentItem extends BasePaymentItem {

    private int titleRes;
    private boolean selected;
    private int descriptionRes;
    /**
     * Stored exactly as given; nothing in this class keeps it in step with the entry's actual
     * position in a list.
     */
    private int index;
    private int iconRes;

    private String label = "";

    PaymentItem(int viewType) {
        super(viewType);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDescriptionRes(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
