/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: one scheduled job, built with Job.Builder; it travels to its JobService as intent extras.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;
import android.support.annotation.Nullable;

public final class Job implements JobParameters {
    private static final String KEY_SERVICE = "com.firebase.jobdispatcher.service";
    private static final String KEY_TAG = "com.firebase.jobdispatcher.tag";
    private static final String KEY_WINDOW_START = "com.firebase.jobdispatcher.window_start";
    private static final String KEY_WINDOW_END = "com.firebase.jobdispatcher.window_end";
    private static final String KEY_RETRY_POLICY = "com.firebase.jobdispatcher.retry_policy";
    private static final String KEY_INITIAL_BACKOFF = "com.firebase.jobdispatcher.initial_backoff";
    private static final String KEY_MAXIMUM_BACKOFF = "com.firebase.jobdispatcher.maximum_backoff";
    private static final String KEY_LIFETIME = "com.firebase.jobdispatcher.lifetime";
    private static final String KEY_RECURRING = "com.firebase.jobdispatcher.recurring";
    private static final String KEY_REPLACE_CURRENT = "com.firebase.jobdispatcher.replace_current";
    private static final String KEY_CONSTRAINTS = "com.firebase.jobdispatcher.constraints";
    private static final String KEY_EXTRAS = "com.firebase.jobdispatcher.extras";
    private static final String KEY_RETRY_COUNT = "com.firebase.jobdispatcher.retry_count";

    private final String service;
    private final String tag;
    private final JobTrigger.ExecutionWindowTrigger trigger;
    private final RetryStrategy retryStrategy;
    private final int lifetime;
    private final boolean recurring;
    private final boolean replaceCurrent;
    private final int[] constraints;
    private final Bundle extras;
    private final int retryCount;

    private Job(String service, String tag, JobTrigger.ExecutionWindowTrigger trigger, RetryStrategy retryStrategy,
                int lifetime, boolean recurring, boolean replaceCurrent, int[] constraints, Bundle extras, int retryCount) {
        this.service = service;
        this.tag = tag;
        this.trigger = trigger;
        this.retryStrategy = retryStrategy;
        this.lifetime = lifetime;
        this.recurring = recurring;
        this.replaceCurrent = replaceCurrent;
        this.constraints = constraints;
        this.extras = extras;
        this.retryCount = retryCount;
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Nullable
    @Override
    public Bundle getExtras() {
        return extras;
    }

    public JobTrigger getTrigger() {
        return trigger;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public int getLifetime() {
        return lifetime;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    public int[] getConstraints() {
        return constraints;
    }

    int getRetryCount() {
        return retryCount;
    }

    /** The same job, counted as retried once more. */
    Job retried() {
        return new Job(service, tag, trigger, retryStrategy, lifetime, recurring, replaceCurrent, constraints, extras,
                retryCount + 1);
    }

    /** The same job, with its retries counted afresh (for the next run of a recurring job). */
    Job nextRun() {
        return new Job(service, tag, trigger, retryStrategy, lifetime, recurring, replaceCurrent, constraints, extras, 0);
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SERVICE, service);
        bundle.putString(KEY_TAG, tag);
        bundle.putInt(KEY_WINDOW_START, trigger.getWindowStart());
        bundle.putInt(KEY_WINDOW_END, trigger.getWindowEnd());
        bundle.putInt(KEY_RETRY_POLICY, retryStrategy.getPolicy());
        bundle.putInt(KEY_INITIAL_BACKOFF, retryStrategy.getInitialBackoff());
        bundle.putInt(KEY_MAXIMUM_BACKOFF, retryStrategy.getMaximumBackoff());
        bundle.putInt(KEY_LIFETIME, lifetime);
        bundle.putBoolean(KEY_RECURRING, recurring);
        bundle.putBoolean(KEY_REPLACE_CURRENT, replaceCurrent);
        bundle.putIntArray(KEY_CONSTRAINTS, constraints);
        bundle.putBundle(KEY_EXTRAS, extras);
        bundle.putInt(KEY_RETRY_COUNT, retryCount);
        return bundle;
    }

    static Job fromBundle(Bundle bundle) {
        return new Job(bundle.getString(KEY_SERVICE), bundle.getString(KEY_TAG),
                new JobTrigger.ExecutionWindowTrigger(bundle.getInt(KEY_WINDOW_START), bundle.getInt(KEY_WINDOW_END)),
                new RetryStrategy(bundle.getInt(KEY_RETRY_POLICY), bundle.getInt(KEY_INITIAL_BACKOFF),
                        bundle.getInt(KEY_MAXIMUM_BACKOFF)),
                bundle.getInt(KEY_LIFETIME), bundle.getBoolean(KEY_RECURRING), bundle.getBoolean(KEY_REPLACE_CURRENT),
                bundle.getIntArray(KEY_CONSTRAINTS), bundle.getBundle(KEY_EXTRAS), bundle.getInt(KEY_RETRY_COUNT));
    }

    public static final class Builder {
        private Class<? extends JobService> serviceClass;
        private String tag;
        private JobTrigger trigger = Trigger.NOW;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private int lifetime = 1;
        private boolean recurring;
        private boolean replaceCurrent;
        private int[] constraints = new int[0];
        private Bundle extras;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setExtras(@Nullable Bundle extras) {
            this.extras = extras;
            return this;
        }

        /** Throws when the job has no service or no tag, or a trigger other than an execution window. */
        public Job build() {
            if (serviceClass == null) {
                throw new IllegalArgumentException("A job needs a service");
            }
            if (tag == null || tag.isEmpty() || tag.length() > 100) {
                throw new IllegalArgumentException("A job needs a tag of 1 to 100 characters");
            }
            // This stub's build accepts only execution-window triggers and throws
            // IllegalArgumentException, while the library also accepts content-URI triggers and
            // reports an invalid job with its ValidationEnforcer.ValidationException.
            if (!(trigger instanceof JobTrigger.ExecutionWindowTrigger)) {
                throw new IllegalArgumentException("Only execution window triggers are supported");
            }
            return new Job(serviceClass.getName(), tag, (JobTrigger.ExecutionWindowTrigger) trigger, retryStrategy,
                    lifetime, recurring, replaceCurrent, constraints == null ? new int[0] : constraints, extras, 0);
        }
    }
}
