package com.garvotia.dinerapp.android.utils.clickstream.model;

/**
 * What a clickstream impression or click records about one item: the content shown, the search
 * request it came from, and whether it was a sponsored placement.
 */
public class ClickstreamEventData {

    private final String contentId;
    private final String requestId;
    private final boolean sponsored;

    public ClickstreamEventData(String contentId, String requestId, boolean sponsored) {
        this.contentId = contentId;
        this.requestId = requestId;
        this.sponsored = sponsored;
    }

    public String getContentId() {
        return contentId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isSponsored() {
        return sponsored;
    }
}
