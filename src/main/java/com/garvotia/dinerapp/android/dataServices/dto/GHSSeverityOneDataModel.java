/*
 * Holds the text and visibility flags for a severity-one banner and modal, filled either through
 * setters or by fromContentType from CMS content. fromContentType copies the banner and modal
 * fields from the content type into a new model. It carries over only the banner's expanded state
 * from the previous model, so refreshing the content does not reset whether the banner is
 * expanded.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.cms.GHSISeverityOneContentType;

public class GHSSeverityOneDataModel {

    private String bannerTitle;
    private String bannerDescription;
    private boolean isBannerExpanded;
    private boolean showBanner;
    private String modalTitle;
    private String modalDescription;
    private String modalButtonText;
    private boolean showModal;

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public boolean getIsBannerExpanded() {
        return isBannerExpanded;
    }

    /**
     * The setter is named setBannerExpanded, while the getter is getIsBannerExpanded; both use the
     * isBannerExpanded field.
     */
    public void setBannerExpanded(boolean isBannerExpanded) {
        this.isBannerExpanded = isBannerExpanded;
    }

    public boolean getShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public String getModalTitle() {
        return modalTitle;
    }

    public void setModalTitle(String modalTitle) {
        this.modalTitle = modalTitle;
    }

    public String getModalDescription() {
        return modalDescription;
    }

    public void setModalDescription(String modalDescription) {
        this.modalDescription = modalDescription;
    }

    public String getModalButtonText() {
        return modalButtonText;
    }

    public void setModalButtonText(String modalButtonText) {
        this.modalButtonText = modalButtonText;
    }

    public boolean getShowModal() {
        return showModal;
    }

    public void setShowModal(boolean showModal) {
        this.showModal = showModal;
    }

    /**
     * Returns a new instance each time and only reads currentValue, which may be null. contentType
     * must not be null, because each of its getters is called.
     */
    public static GHSSeverityOneDataModel fromContentType(GHSISeverityOneContentType contentType, GHSSeverityOneDataModel currentValue) {
        GHSSeverityOneDataModel model = new GHSSeverityOneDataModel();
        // The content's message fields go into the description fields, and its dismiss button text
        // becomes modalButtonText.
        model.bannerDescription = contentType.getSeverityOneBannerMessage();
        model.bannerTitle = contentType.getSeverityOneBannerTitle();
        model.showBanner = contentType.getSeverityOneShowBanner();
        model.modalTitle = contentType.getSeverityOneModalTitle();
        model.modalDescription = contentType.getSeverityOneModalMessage();
        model.modalButtonText = contentType.getSeverityOneModalDismissButtonText();
        model.showModal = contentType.getSeverityOneShowModal();
        // A null currentValue gives false, so the banner is not expanded. If the previous model
        // was expanded, the new one is also expanded, even when the new content has different
        // text.
        model.isBannerExpanded = currentValue != null && currentValue.getIsBannerExpanded();
        return model;
    }
}
