/*
 * Promo code banner module that shows each distinct code once. start() reports showing when the
 * code is non-blank and differs from the stored one. show() first stores the code so later starts
 * skip it, builds a default message if none was given, and attaches NotificationView.
 */
package com.garvotia.dinerapp.android.notifications.queue.modules;

import android.app.Activity;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.PromoCodeDataModel;
import com.garvotia.dinerapp.android.notifications.views.NotificationView;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.Locale;

public class PromoCodeNotification extends ViewNotification<NotificationView> {

    protected String promoCode;
    protected String popupMessage;

    public PromoCodeNotification(Activity activity, AppPreferences dataService, String promoCode,
                                 String popupMessage, ViewGroup container) {
        super(activity, dataService, new NotificationView(activity), container);
        this.promoCode = promoCode;
        this.popupMessage = popupMessage;
    }

    @Override
    public void start() {
        notifyQueue(getClass(), shouldShow());
    }

    private boolean shouldShow() {
        return StringUtils.isNotBlank(promoCode) && isNewPromo();
    }

    protected boolean isNewPromo() {
        PromoCodeDataModel previousPromo = dataService.getPromoCode();
        // No stored promo counts as new; otherwise the stored code must differ from this one.
        return previousPromo == null || !previousPromo.promoCode.equals(promoCode);
    }

    @Override
    public void show() {
        // Remember this promo code so it is not shown again
        dataService.setPromoCode(new PromoCodeDataModel(promoCode, null));
        // The fallback formats the code into a resource string with Locale.US; if the activity is
        // gone, the message stays blank.
        if (StringUtils.isBlank(popupMessage) && activityRef.get() != null) {
            popupMessage = String.format(Locale.US, activityRef.get().getString(R.string.promo_code_popup_notification_message), promoCode);
        }
        view.setPopupMessage(popupMessage);
        attachView();
        view.show();
    }
}
