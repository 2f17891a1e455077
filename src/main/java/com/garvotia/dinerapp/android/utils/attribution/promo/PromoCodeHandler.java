package com.garvotia.dinerapp.android.utils.attribution.promo;

import com.garvotia.dinerapp.android.utils.promo.manager.PromoCodeManager;

public class PromoCodeHandler {

    private PromoCodeManager navigator;

    PromoCodeHandler(PromoCodeManager navigator){
        this.navigator = navigator;
    }

    // Every path segment that follows a "code" segment is passed on as a promo code.
    public void handlePath(String path){
        // split drops trailing empty segments, so "/code/" gives ["", "code"] and nothing is set.
        // "/promo/code/ABC" sets "ABC". Repeated "code" segments call setPromoCode once each, in
        // path order.
        String[] urlParts = path.split("/");
        for (int i = 0; i < urlParts.length - 1; i++){
            if ("code".equals(urlParts[i])){
                navigator.setPromoCode(urlParts[i + 1]);
            }
        }
    }
}
