/*
 * Holds IMF message models waiting to be shown, in one priority queue per variant, with every
 * public operation synchronized on the instance. Appboy messages enter through enqueueMessage,
 * which converts each message to a model and derives its variant from that model. enqueueModel
 * accepts a variant and a model directly. dequeue removes the highest-priority model for a
 * variant, and clear drops every queue.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInAppMessageDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;

public class ImfMessageQueue {
    /**
     * No size limit: models leave only through dequeue or clear.
     */
    private final Map<IMFVariant, Queue<IMFInAppMessageDataModel>> variantQueues =
            new HashMap<>();

    ImfMessageQueue() {
    }

    public synchronized boolean enqueueMessage(IInAppMessage iInAppMessage) {
        IMFInAppMessageDataModel dataModel = IMFInAppMessageDataModel.createWithInAppMessage(iInAppMessage);
        if ( dataModel == null ) {
            // A false result tells the handler that the message could not be converted;
            // enqueueModel itself always returns true.
            return false;
        }

        IMFVariant variant = IMFVariant.create(dataModel);

        return enqueueModel(variant, dataModel);
    }

    public synchronized boolean enqueueModel(IMFVariant variant, IMFInAppMessageDataModel dataModel) {
        Queue<IMFInAppMessageDataModel> queue = variantQueues.get(variant);
        if (queue == null) {
            // An initial capacity of 1 only sizes the starting array, and PriorityQueue grows as
            // models are added.
            queue = new PriorityQueue<>(1, new PriorityComparator());
        }
        queue.add(dataModel);
        // Putting back a queue that is already mapped changes nothing, and this also stores a
        // newly created one.
        variantQueues.put(variant, queue);

        return true;
    }

    @SuppressWarnings("SameParameterValue")
    synchronized IMFInAppMessageDataModel dequeue(IMFVariant variant) {
        Queue<IMFInAppMessageDataModel> queue = variantQueues.get(variant);
        if (queue == null) {
            return null;
        }

        // Returns null once the variant's queue is empty. Models with equal priority come out in
        // no guaranteed order.
        return queue.poll();
    }

    public synchronized void clear() {
        variantQueues.clear();
    }

    // Orders higher priorities first
    private static class PriorityComparator implements Comparator<IMFInAppMessageDataModel> {
        @Override
        public int compare(IMFInAppMessageDataModel lhs, IMFInAppMessageDataModel rhs) {
            // The arguments are swapped so that a larger priority sorts first: for priorities 5
            // and 2, compare(5, 2) gives Integer.compare(2, 5) = -1, so 5 is polled first.
            return Integer.compare(rhs.priority(), lhs.priority());
        }
    }
}
