/*
 * Builds the payment-method view state for an order from a cart's applied payments, using RxJava
 * pipelines that run synchronously through blockingGet. createViewState counts the corporate
 * line-of-credit payments to set two visibilities and a formatted count caption. Separately, it
 * lists the display labels of the distinct types of all other payments, one per line. Payments
 * whose type is null are dropped from the list and reported to the crash logger, and they are
 * never counted as line of credit.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.PaymentMethodViewState;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.ArrayList;

public class AllocationViewStateMapper {
    private final ResourceProvider resourceProvider;
    private final CrashLogger crashLogger;

    AllocationViewStateMapper(ResourceProvider resourceProvider, CrashLogger crashLogger) {
        this.resourceProvider = resourceProvider;
        this.crashLogger = crashLogger;
    }

    /**
     * With zero line-of-credit payments both views are GONE. One makes the section VISIBLE and
     * keeps the caption GONE. Two or more make both VISIBLE. The same count is the format argument
     * of the caption string.
     */
    public PaymentMethodViewState createViewState(GHSICartDataModel cart) {
        int numberOfLines = countCorpLineOfCredit(cart);
        return PaymentMethodViewState.create(
                numberOfLines > 0 ? View.VISIBLE : View.GONE,
                numberOfLines > 1 ? View.VISIBLE : View.GONE,
                resourceProvider.getFormattedString(R.string.checkout_label_allocation_lines, numberOfLines),
                buildPaymentListText(cart));
    }

    private String buildPaymentListText(GHSICartDataModel cart) {
        // The line-of-credit filter runs before the null check, so a null-typed payment passes it
        // and is logged by hasPaymentType. distinct works on types before labels are looked up, so
        // payments of types A, A, B give two labels joined as "labelA\nlabelB". fromIterable has
        // no scheduler, so blockingGet returns on the calling thread.
        return Observable.fromIterable(cart.getAppliedPayments(true))
                .filter((Predicate<GHSICartPaymentDataModel>) AllocationViewStateMapper::isNotCorpLineOfCredit)
                .filter((Predicate<GHSICartPaymentDataModel>) this::hasPaymentType)
                .map(GHSICartPaymentDataModel::getType)
                .distinct()
                .collectInto(new ArrayList<String>(),
                        this::addPaymentTypeLabel)
                .map(AllocationViewStateMapper::joinPaymentLabels)
                .blockingGet();
    }

    private static boolean isNotCorpLineOfCredit(GHSICartPaymentDataModel dataModel) throws Exception {
        return !GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT.equals(dataModel.getType());
    }

    private void addPaymentTypeLabel(ArrayList<String> arrayList, GHSICartPaymentDataModel.PaymentTypes paymentTypes) throws Exception {
        arrayList.add(resourceProvider.getString(paymentTypes.getDisplayStringId()));
    }

    private static String joinPaymentLabels(ArrayList<String> paymentLabels) throws Exception {
        return StringUtils.join("\n", paymentLabels);
    }

    /**
     * When the parsed type is null, logs an IllegalStateException that carries the raw type
     * string, then returns false so that payment gets no label.
     */
    private boolean hasPaymentType(GHSICartPaymentDataModel model) {
        GHSICartPaymentDataModel.PaymentTypes paymentType = model.getType();
        if (paymentType == null) {
            crashLogger.logException(new IllegalStateException(String.format("Unknown PaymentType for '%s'", model.getRawType())));
        }
        return model.getType() != null;
    }

    private int countCorpLineOfCredit(GHSICartDataModel cart) {
        return Observable.fromIterable(cart.getAppliedPayments(true))
                .filter((Predicate<GHSICartPaymentDataModel>) AllocationViewStateMapper::isCorpLineOfCredit)
                .count().blockingGet().intValue();
    }

    private static boolean isCorpLineOfCredit(GHSICartPaymentDataModel dataModel) throws Exception {
        return GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT.equals(dataModel.getType());
    }
}
