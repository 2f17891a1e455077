/*
 * Turns the segment after activate into a gift card intent. When that card number is missing or
 * blank, it returns an order tracking intent with no order number instead.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

public class ActivateHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        if (!request.segments.isEmpty()) {
            String cardNumber = request.firstSegment();
            if (StringUtils.isNotBlank(cardNumber)) {
                return DeepLinkRouter2.giftCardIntent(request.uri, cardNumber);
            }
        }
        // Reached when the segment list is empty or the first segment is blank.
        return DeepLinkRouter2.trackOrderIntent(request.uri, null);
    }
}
