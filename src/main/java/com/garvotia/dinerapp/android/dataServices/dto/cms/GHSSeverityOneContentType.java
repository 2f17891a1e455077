/*
 * Reads a severity-one notice, with its title, modal and banner texts and show flags, from the
 * first item of a content response. Every getter goes through getField, so the first call converts
 * item 0's fields to SevOneItemField and later calls reuse them; each getter returns null, or
 * false for the flags, when there is no item.
 */
package com.garvotia.dinerapp.android.dataServices.dto.cms;

import com.garvotia.dinerapp.android.dataServices.interfaces.cms.GHSISeverityOneContentType;

public class GHSSeverityOneContentType extends GHSContentType<GHSSeverityOneContentType.SevOneItemField> implements GHSISeverityOneContentType {

    protected class SevOneItemField {

        private String title;
        private Boolean showModal;
        private String modalTitle;
        private String modalMessage;
        private String modalDismissButtonText;
        private Boolean showBanner;
        private String bannerTitle;
        private String bannerMessage;
    }

    public String getSeverityOneTitle() {
        SevOneItemField field = getField();
        return field == null ? null : field.title;
    }

    public String getSeverityOneBannerTitle() {
        SevOneItemField field = getField();
        return field == null ? null : field.bannerTitle;
    }

    public String getSeverityOneBannerMessage() {
        SevOneItemField field = getField();
        return field == null ? null : field.bannerMessage;
    }

    public boolean getSeverityOneShowBanner() {
        SevOneItemField field = getField();
        // A missing item or an absent showBanner value both yield false, so the banner stays
        // hidden unless it is set to true.
        return field != null && field.showBanner != null ? field.showBanner : false;
    }

    public String getSeverityOneModalTitle() {
        SevOneItemField field = getField();
        return field == null ? null : field.modalTitle;
    }

    public String getSeverityOneModalMessage() {
        SevOneItemField field = getField();
        return field == null ? null : field.modalMessage;
    }

    public String getSeverityOneModalDismissButtonText() {
        SevOneItemField field = getField();
        return field == null ? null : field.modalDismissButtonText;
    }

    public boolean getSeverityOneShowModal() {
        SevOneItemField field = getField();
        return field != null && field.showModal != null ? field.showModal : false;
    }

    private SevOneItemField getField() {
        // Always index 0: only the first item is read, however many the list holds.
        return getFields(0, SevOneItemField.class);
    }
}
