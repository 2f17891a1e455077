package com.garvotia.dinerapp.android.notifications.contentful.modal.welcome;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;

/**
 * What a CMS (Contentful) modal needs to load its content.
 */
public class NotificationDependencies {

    private final ContentfulRepository contentRepository;

    public NotificationDependencies(ContentfulRepository contentRepository) {
        this.contentRepository = contentRepository;
    }

    public ContentfulRepository getContentRepository() {
        return contentRepository;
    }
}
