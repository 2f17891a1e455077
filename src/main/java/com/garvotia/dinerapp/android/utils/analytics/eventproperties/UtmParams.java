/*
 * Converts an Attribution of five UTM fields into analytics entries keyed utm_medium, utm_source,
 * utm_campaign, utm_content and utm_term. Medium and source act as a gate: unless both are
 * non-blank, nothing is written. Once they pass, each of the other three is added only when
 * non-blank. The nested Attribution is the input type, and of() builds it as an AttributionValue.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a place to configure all UTM key names
 */
public class UtmParams extends TrackingDimension<UtmParams.Attribution> {

    UtmParams(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    @Override
    protected Map<String, Object> toMap(Attribution attribution) {
        // A null attribution throws NullPointerException at the first getter call.
        final Map<String, Object> params = new HashMap<>();
        final String medium = attribution.getMedium();
        final String source = attribution.getSource();

        // Example: medium "email", source "news" and campaign "" give utm_medium and utm_source
        // only; medium "" with any other values gives an empty map.
        if (StringUtils.isNotBlank(medium) && StringUtils.isNotBlank(source)) {
            params.put("utm_medium", medium);
            params.put("utm_source", source);

            final String campaign = attribution.getCampaign();
            if (StringUtils.isNotBlank(campaign)) {
                params.put("utm_campaign", campaign);
            }

            final String content = attribution.getContent();
            if (StringUtils.isNotBlank(content)) {
                params.put("utm_content", content);
            }

            final String term = attribution.getTerm();
            if (StringUtils.isNotBlank(term)) {
                params.put("utm_term", term);
            }
        }

        return params;
    }

    @Override
    protected List<String> keys() {
        // Lists all five possible keys in alphabetical order, whether or not toMap writes them for
        // a given Attribution.
        return Arrays.asList(
                "utm_campaign",
                "utm_content",
                "utm_medium",
                "utm_source",
                "utm_term"
        );
    }

    public static abstract class Attribution {

        /**
         * Argument order is medium, source, campaign, content, term. Swapping two strings here
         * swaps their UTM keys with no error.
         */
        public static Attribution of(
                final String attributionMedium,
                final String attributionSource,
                final String attributionCampaign,
                final String attributionContent,
                final String attributionTerm) {
            return new AttributionValue(
                    attributionMedium,
                    attributionSource,
                    attributionCampaign,
                    attributionContent,
                    attributionTerm);
        }

        public abstract String getMedium();

        public abstract String getSource();

        public abstract String getCampaign();

        public abstract String getContent();

        public abstract String getTerm();
    }
}
