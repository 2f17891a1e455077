/*
 * Sits between Appboy in-app messages and the app's own IMF screens. Each incoming message must
 * pass the display filter and carry campaign and variant names. It is then reported as an
 * experiment treatment and stored in the ImfMessageQueue rather than shown by Appboy. Screens
 * later call pollVariant to take the highest-priority queued model for their variant, and
 * enqueueVariant lets content built elsewhere join the same queue. Clicks and impressions are
 * logged back on the Appboy message objects.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInAppMessageDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

import java.util.Map;

public class ImfInAppMessageHandler {

    private final ImfMessageQueue messageQueue;
    private final ClickstreamTracker clickstreamTracker;
    private final ImfMessageFilter messageFilter;

    ImfInAppMessageHandler(ImfMessageQueue messageQueue, ClickstreamTracker clickstreamTracker,
                           ImfMessageFilter messageFilter) {
        this.messageQueue = messageQueue;
        this.clickstreamTracker = clickstreamTracker;
        this.messageFilter = messageFilter;
    }

    /**
     * Returns DISPLAY_LATER only when the filter blocks the message type, so Appboy keeps the
     * message; every other path returns DISCARD.
     */
    InAppMessageOperation handleMessage(IInAppMessage message) {
        // Messages are queued here and never displayed by Appboy itself
        Map<String, String> extras = message.getExtras();
        if (!messageFilter.shouldDisplay(extras.get("messageType"))) {
            return InAppMessageOperation.DISPLAY_LATER;
        }

        String campaignId = extras.get("campaignName");
        String variantId = extras.get("variantName");
        if (StringUtils.isBlank(campaignId) || StringUtils.isBlank(variantId)) {
            // Messages without campaign and variant names are not tracked
            return InAppMessageOperation.DISCARD;
        }

        // The treatment is tracked before queueing, so it is recorded even if the message cannot
        // be queued.
        clickstreamTracker.trackExperimentTreatment(campaignId, variantId);

        if (!messageQueue.enqueueMessage(message)) {
            // A message that could not be queued is still logged as seen
            message.logImpression();
        }

        return InAppMessageOperation.DISCARD;
    }

    /**
     * The given priority decides the order: the queue hands out higher priorities first for the
     * same variant.
     */
    public void enqueueVariant(final IMFVariant imfVariant, final String contentfulId, int priority) {
        IMFInAppMessageDataModel dataModel =
                IMFInAppMessageDataModel.createWithContentfulId(imfVariant, contentfulId, priority);
        messageQueue.enqueueModel(imfVariant, dataModel);
    }

    public void onMessageClicked(IInAppMessage iInAppMessage) {
        iInAppMessage.logClick();
    }

    public void recordImpression(IInAppMessage iInAppMessage) {
        iInAppMessage.logImpression();
    }

    /**
     * Returns null when the filter blocks this variant's message type, or when the variant has no
     * queue or an empty one. A successful poll removes the model from the queue.
     */
    public IMFDataModel pollVariant(IMFVariant forVariant) {
        if (!messageFilter.shouldDisplay(forVariant.messageType().toString())) {
            return null;
        }
        IMFInAppMessageDataModel dataModel = messageQueue.dequeue(forVariant);
        if (dataModel == null) {
            return null;
        }

        return dataModel.imfDataModel();
    }

    public void clearQueue() {
        messageQueue.clear();
    }
}
