package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMessage;

import java.util.List;

/**
 * An in-app alert for the diner: its texts and link, how it is shown, when it was made and when it
 * expires, its ETag, and the app versions it is meant for (all versions when none are listed).
 */
public class V2MessageDTO implements GHSIMessage {

    private String title;
    private String body;
    private String url;
    private String negative_button_text;
    private String positive_button_text;
    private boolean web_view;
    private boolean repeat;
    private long creation_time;
    private long expiration_time;
    private String etag;
    private List<String> app_versions;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getNegativeButtonText() {
        return negative_button_text;
    }

    @Override
    public String getPositiveButtonText() {
        return positive_button_text;
    }

    @Override
    public boolean isWebView() {
        return web_view;
    }

    @Override
    public boolean isRepeat() {
        return repeat;
    }

    @Override
    public long getCreationTime() {
        return creation_time;
    }

    @Override
    public long getExpirationTime() {
        return expiration_time;
    }

    @Override
    public String getETag() {
        return etag;
    }

    @Override
    public boolean appliesToVersion(String version) {
        return app_versions == null || app_versions.isEmpty() || app_versions.contains(version);
    }
}
