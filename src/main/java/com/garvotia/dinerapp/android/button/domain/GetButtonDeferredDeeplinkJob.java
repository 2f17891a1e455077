/*
 * Job service that runs the deferred deep link check once per scheduled job. onCreate injects
 * useCase and interactor. onStartJob subscribes to the interactor's Completable and reports the
 * job finished, without rescheduling, when it completes or errors.
 */
package com.garvotia.dinerapp.android.button.domain;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;

public class GetButtonDeferredDeeplinkJob extends JobService {

    SchedulingBase useCase;
    ButtonDeeplinkInteractor interactor;

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.getInstance(this).getComponent().inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        useCase.subscribeCompletable(interactor.execute(), new CompletableObserverAdapter() {
            @Override
            public void onComplete() {
                finishJob(jobParameters);
            }

            @Override
            public void onError(Throwable e) {
                finishJob(jobParameters);
            }
        });
        // True tells the dispatcher that the work continues after this method returns, until
        // jobFinished is called.
        return true;
    }

    void finishJob(JobParameters jobParameters) {
        jobFinished(jobParameters, false);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        useCase.clear();
        // Clears the pending subscription and asks for no retry.
        return false;
    }
}
