/*
 * Mutable session-start event record whose OS, OS version and auto-login account fields are stored
 * as maps converted from Nullable wrappers by the custom setters, while Lombok @Data supplies the
 * rest.
 */
package com.garvotia.clickstream.models.clickstream;

import com.garvotia.clickstream.models.Nullable;

import java.util.Map;
import java.util.UUID;

import lombok.Data;

@Data
public class SessionStarted {

    private String userAgent;
    private String device;
    private DeviceFamily deviceFamily;
    private Brand brand;
    private String app;
    private String appVersion;
    private Map<String, String> os;
    private Map<String, String> osVersion;
    private Environment env;
    private Map<String, UUID> autoLoginAccountUdid;
    private Map<String, Integer> autoLoginAccountId;

    public enum DeviceFamily {
        Web, Tablet, Mobile
    }

    public enum Brand {
        garvotia, seamless, eat24
    }

    public enum Environment {
        dev, preprod, prod
    }

    /**
     * Because a method named setOs exists, Lombok generates no Map setter, so callers must pass a
     * Nullable, and a null argument throws NullPointerException.
     */
    public void setOs(Nullable<String> values) {
        this.os = values.toMap();
    }

    public void setOsVersion(Nullable<String> values) {
        this.osVersion = values.toMap();
    }

    public void setAutoLoginAccountUdid(Nullable<UUID> values) {
        this.autoLoginAccountUdid = values.toMap();
    }

    public void setAutoLoginAccountId(Nullable<Integer> values) {
        this.autoLoginAccountId = values.toMap();
    }
}
