/*
 * Route table that maps the key "code" to the injected PromoLinkHandler through the inherited
 * handlers map.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.promo;

import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

public class PromoCodeRoute extends DeepLinkRouter {

    PromoCodeRoute(PromoLinkHandler promoLinkHandler) {
        handlers.put("code", promoLinkHandler);
    }
}
