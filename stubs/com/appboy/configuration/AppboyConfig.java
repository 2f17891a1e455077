/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: the SDK's settings, made with AppboyConfig.Builder and kept as given.
 */
package com.appboy.configuration;

public class AppboyConfig {
    /**
     * The config keeps the Builder object itself and has no getters, so nothing here reads these
     * settings back, and a setter called after build() still changes this config. The SDK's
     * AppboyConfig, by contrast, exposes getters for its settings.
     */
    private final Builder builder;

    private AppboyConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String apiKey;
        private boolean firebaseMessagingRegistrationEnabled;
        private String firebaseSenderId;
        private int sessionTimeout;
        private boolean admMessagingRegistrationEnabled;
        private boolean handlePushDeepLinksAutomatically;
        private boolean disableLocationCollection;
        private int notificationAccentColor;
        private String smallNotificationIcon;
        private String largeNotificationIcon;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            this.firebaseMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            this.firebaseSenderId = senderId;
            return this;
        }

        /** In seconds. */
        public Builder setSessionTimeout(int sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
            return this;
        }

        public Builder setAdmMessagingRegistrationEnabled(boolean enabled) {
            this.admMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean handle) {
            this.handlePushDeepLinksAutomatically = handle;
            return this;
        }

        public Builder setDisableLocationCollection(boolean disable) {
            this.disableLocationCollection = disable;
            return this;
        }

        public Builder setDefaultNotificationAccentColor(int color) {
            this.notificationAccentColor = color;
            return this;
        }

        /** The drawable's resource entry name. */
        public Builder setSmallNotificationIcon(String iconName) {
            this.smallNotificationIcon = iconName;
            return this;
        }

        /** The drawable's resource entry name. */
        public Builder setLargeNotificationIcon(String iconName) {
            this.largeNotificationIcon = iconName;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
