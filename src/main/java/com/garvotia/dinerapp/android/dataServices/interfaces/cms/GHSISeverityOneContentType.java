package com.garvotia.dinerapp.android.dataServices.interfaces.cms;

/**
 * The severity-one notice: its title, and the banner and modal it shows.
 */
public interface GHSISeverityOneContentType extends GHSIContentType {

    String getSeverityOneTitle();

    String getSeverityOneBannerTitle();

    String getSeverityOneBannerMessage();

    boolean getSeverityOneShowBanner();

    String getSeverityOneModalTitle();

    String getSeverityOneModalMessage();

    String getSeverityOneModalDismissButtonText();

    boolean getSeverityOneShowModal();
}
