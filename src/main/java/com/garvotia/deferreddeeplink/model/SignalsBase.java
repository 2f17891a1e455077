/*
 * Stores the seven Signals strings, rejects null for each in the constructor, and supplies
 * value-based toString, equals and hashCode over all seven. Its nested Builder gathers the values
 * through setters that reject null, and build() creates a SignalsImpl after reporting every unset
 * value at once. Both the builder and the JSON adapter end in this constructor, so a constructed
 * Signals never holds a null.
 */
package com.garvotia.deferreddeeplink.model;

import com.google.gson.annotations.SerializedName;

abstract class SignalsBase extends Signals {
    private final String os;
    private final String country;
    private final String language;
    private final String osVersion;
    private final String device;
    private final String screen;
    private final String source;

    /**
     * Checks run in parameter order and stop at the first null, so only that name appears in the
     * message. Fields assigned before the throw do not matter because the object is never
     * returned.
     */
    SignalsBase(String os, String country, String language, String osVersion, String device, String screen,
            String source) {
        if (os == null) {
            throw new NullPointerException("Null os");
        }
        this.os = os;
        if (country == null) {
            throw new NullPointerException("Null country");
        }
        this.country = country;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
        if (osVersion == null) {
            throw new NullPointerException("Null osVersion");
        }
        this.osVersion = osVersion;
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        if (screen == null) {
            throw new NullPointerException("Null screen");
        }
        this.screen = screen;
        if (source == null) {
            throw new NullPointerException("Null source");
        }
        this.source = source;
    }

    @Override
    public String getOs() {
        return os;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    /**
     * The adapter in SignalsAutoValue writes and reads the os_version key as a literal, so this
     * annotation does not decide the key it uses.
     */
    @Override
    @SerializedName("os_version")
    public String getOsVersion() {
        return osVersion;
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public String getScreen() {
        return screen;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Labels use the Java names, such as osVersion, not the JSON keys.
        return "Signals{os=" + os + ", country=" + country + ", language=" + language + ", osVersion=" + osVersion
                + ", device=" + device + ", screen=" + screen + ", source=" + source + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Signals implementation and compares through its getters. If the other object
        // returned null from a getter, the result is false, since String.equals(null) is false.
        if (o instanceof Signals) {
            Signals that = (Signals) o;
            return os.equals(that.getOs())
                    && country.equals(that.getCountry())
                    && language.equals(that.getLanguage())
                    && osVersion.equals(that.getOsVersion())
                    && device.equals(that.getDevice())
                    && screen.equals(that.getScreen())
                    && source.equals(that.getSource());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as DeeplinkRequestBase: start at 1, then for each field in declaration order
        // multiply by 1000003 and XOR its hash, letting int overflow wrap. After os = "a" (hash
        // 97), h is 999970. Equal Signals always hash equally because equals compares the same
        // seven fields.
        int h = 1;
        h *= 1000003;
        h ^= os.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        h ^= language.hashCode();
        h *= 1000003;
        h ^= osVersion.hashCode();
        h *= 1000003;
        h ^= device.hashCode();
        h *= 1000003;
        h ^= screen.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        return h;
    }

    /**
     * Each setter returns this for chaining and may be called again to replace a value. Nothing is
     * checked beyond non-null.
     */
    static final class Builder extends Signals.Builder {
        private String os;
        private String country;
        private String language;
        private String osVersion;
        private String device;
        private String screen;
        private String source;

        @Override
        public Signals.Builder setOs(String os) {
            if (os == null) {
                throw new NullPointerException("Null os");
            }
            this.os = os;
            return this;
        }

        @Override
        public Signals.Builder setCountry(String country) {
            if (country == null) {
                throw new NullPointerException("Null country");
            }
            this.country = country;
            return this;
        }

        @Override
        public Signals.Builder setLanguage(String language) {
            if (language == null) {
                throw new NullPointerException("Null language");
            }
            this.language = language;
            return this;
        }

        @Override
        public Signals.Builder setOsVersion(String osVersion) {
            if (osVersion == null) {
                throw new NullPointerException("Null osVersion");
            }
            this.osVersion = osVersion;
            return this;
        }

        @Override
        public Signals.Builder setDevice(String device) {
            if (device == null) {
                throw new NullPointerException("Null device");
            }
            this.device = device;
            return this;
        }

        @Override
        public Signals.Builder setScreen(String screen) {
            if (screen == null) {
                throw new NullPointerException("Null screen");
            }
            this.screen = screen;
            return this;
        }

        @Override
        public Signals.Builder setSource(String source) {
            if (source == null) {
                throw new NullPointerException("Null source");
            }
            this.source = source;
            return this;
        }

        @Override
        public Signals build() {
            // Collects every unset name instead of stopping at the first. A builder given only os
            // and source fails with "Missing required properties: country language osVersion
            // device screen".
            String missing = "";
            if (os == null) {
                missing += " os";
            }
            if (country == null) {
                missing += " country";
            }
            if (language == null) {
                missing += " language";
            }
            if (osVersion == null) {
                missing += " osVersion";
            }
            if (device == null) {
                missing += " device";
            }
            if (screen == null) {
                missing += " screen";
            }
            if (source == null) {
                missing += " source";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every value is non-null at this point, so the SignalsImpl constructor's own checks
            // cannot fail.
            return new SignalsImpl(os, country, language, osVersion, device, screen, source);
        }
    }
}
