/*
 * Turns AppsFlyer attribution data into promo-code handling. For install conversions it acts only
 * on first launch and takes the path of the af_dp link. For app-open attributions it reads the
 * path value directly. Either way, a path with a matching prefix goes to
 * PromoCodeHandler.handlePath.
 */
package com.garvotia.dinerapp.android.utils.attribution;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.attribution.promo.PromoCodeHandler;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.net.URI;
import java.util.Map;

class ConversionDataHandler {
    private final PromoCodeHandler promoCodeHandler;
    private final CrashLogger errorReporter;

    ConversionDataHandler(PromoCodeHandler promoCodeHandler, CrashLogger errorReporter) {
        this.promoCodeHandler = promoCodeHandler;
        this.errorReporter = errorReporter;
    }

    void handleInstallConversion(Map<String, String> conversionData) {
        // parseBoolean returns false for null or any text other than "true" in any case, so a
        // missing key counts as not a first launch.
        final boolean isFirstLaunch = Boolean.parseBoolean(conversionData.get("is_first_launch"));
        final String dpLink = conversionData.get("af_dp");

        if (!isFirstLaunch) return;

        if(StringUtils.isBlank(dpLink)) return;

        final String uriString = conversionData.get("af_dp");
        final String path;
        try {
            path = URI.create(uriString).getPath();
        } catch (IllegalArgumentException e) {
            errorReporter.logException(e);
            return;
        }

        // Install links accept both the /code/ and the /promo/code prefixes.
        if (StringUtils.isNotBlank(path) &&
                (path.startsWith("/code/") || path.startsWith("/promo/code"))
        ) {
            promoCodeHandler.handlePath(path);
        }
    }

    void handleAppOpenAttribution(Map<String, String> conversionData) {
        final String path = conversionData.get("path");

        // App-open attribution accepts only the /code/ prefix.
        if (StringUtils.isNotBlank(path) && path.startsWith("/code/")){
            promoCodeHandler.handlePath(path);
        }
    }

}
