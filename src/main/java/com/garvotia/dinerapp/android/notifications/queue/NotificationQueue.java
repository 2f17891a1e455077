package com.garvotia.dinerapp.android.notifications.queue;

import android.util.SparseArray;

import com.garvotia.dinerapp.android.notifications.queue.modules.BaseNotification;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A basic notification queue. Meant to be used to maintain an ordered list of asynchronous
 * notifications such as in-app message modules.
 */
public class NotificationQueue implements BaseNotification.ModuleListener {

    /**
     * Receives the single module chosen to show once every pending module has reported back.
     */
    public interface QueueListener {
        void onQueueReady(BaseNotification forwardFocusModule);
    }

    /**
     * Class-type keyed module map used for fast retrieval on queue ready
     */
    private Map<Class<? extends BaseNotification>, BaseNotification> modules;

    /**
     * Stores the module id's in order of priority
     */
    private SparseArray<Class<? extends BaseNotification>> orderedTypes;

    /**
     * Class-type keyed waiting map used to determine when the queue is ready to display
     * notifications. Once this queue is empty, the queue is free to display the relevant
     * module views based on their priority
     */
    private Set<Class<? extends BaseNotification>> pendingTypes;

    /**
     * Priority of the highest-priority module that wants to show. Zero when no module wants to show
     */
    private int currentIndex;

    /**
     * Temporarily stops this queue from accepting modules
     */
    private boolean suspended;

    /**
     * The queue listener used to notify callers when the queue is ready for user interaction
     */
    private WeakReference<QueueListener> listenerRef;

    public NotificationQueue(QueueListener listener) {
        this.listenerRef = new WeakReference<>(listener);
        this.pendingTypes = new HashSet<>();
        this.orderedTypes = new SparseArray<>();
        this.modules = new HashMap<>();
    }

    public void add(BaseNotification module) {
        if(module == null || suspended) {
            return;
        }

        final Class<? extends BaseNotification> type = module.getClass();
        pendingTypes.add(type);
        // Keys are 1-based and contiguous (1, 2, 3...), so each key equals indexOfValue + 1 in
        // onModuleFinished. Insertion order is priority order, and the first module added wins.
        // Re-adding a class appends another key, while modules keeps only the latest instance.
        orderedTypes.put(orderedTypes.size() + 1, type);
        module.setQueue(this);
        modules.put(type, module);
    }

    /**
     * Blocks further add() calls until the next reset, then asks every registered module to
     * report.
     */
    public void start() {
        suspended = true;
        for(BaseNotification module : modules.values()) {
            module.start();
        }
    }

    /**
     * Hides every module and re-arms pendingTypes for the next round. Registered modules are kept.
     */
    public void dismissAll() {
        for(BaseNotification module : modules.values()) {
            module.hide();
        }
        reset();
    }

    /**
     * A lower number wins. With modules at 1, 2 and 3 where 2 and 3 report showing, currentIndex
     * ends at 2. An unregistered type yields priority 0 and never wins.
     */
    @Override
    public synchronized void onModuleFinished(Class<? extends BaseNotification> moduleType, boolean showing) {
        // Add one to convert the index to 1-based priority values (1, 2, 3 etc...)
        final int priority = orderedTypes.indexOfValue(moduleType) + 1;

        // Remember the highest-priority module that wants to show
        if(showing && (currentIndex == 0 || priority < currentIndex)) {
            currentIndex = priority;
        }

        pendingTypes.remove(moduleType);

        // Continue once all the modules have returned their data
        if(pendingTypes.isEmpty()) {
            // With currentIndex 0 no key matches, so the lookup yields null and the listener is
            // not called. The listener is held weakly and may already be gone.
            BaseNotification module = modules.get(orderedTypes.get(currentIndex));
            QueueListener listener = listenerRef.get();
            if(module != null && listener != null) {
                listener.onQueueReady(module);
            }

            // Resets even when nothing was shown, so the next round again waits for every module.
            reset();
        }
    }

    private void reset() {
        for(BaseNotification module : modules.values()) {
            pendingTypes.add(module.getClass());
        }

        currentIndex = 0;
        suspended = false;
    }
}
