/*
 * Dagger factory that builds a new ClickstreamManager2 on each get(). It pulls the Context, queue,
 * job scheduler and sender from their providers.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import android.content.Context;

import com.garvotia.dinerapp.android.utils.jobs.JobScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickstreamManagerFactory implements Factory<ClickstreamManager2> {
  private final Provider<Context> contextProvider;

  private final Provider<ClickstreamQueue> queueProvider;

  private final Provider<JobScheduler> schedulerProvider;

  private final Provider<ClickstreamSender> senderProvider;

  public ClickstreamManagerFactory(
      Provider<Context> contextProvider,
      Provider<ClickstreamQueue> queueProvider,
      Provider<JobScheduler> schedulerProvider,
      Provider<ClickstreamSender> senderProvider) {
    this.contextProvider = contextProvider;
    this.queueProvider = queueProvider;
    this.schedulerProvider = schedulerProvider;
    this.senderProvider = senderProvider;
  }

  @Override
  public ClickstreamManager2 get() {
    // get() and provideInstance share one construction path, so a change to the constructor's
    // arguments only has to be made in provideInstance.
    return provideInstance(
        contextProvider,
        queueProvider,
        schedulerProvider,
        senderProvider);
  }

  public static ClickstreamManager2 provideInstance(
      Provider<Context> contextProvider,
      Provider<ClickstreamQueue> queueProvider,
      Provider<JobScheduler> schedulerProvider,
      Provider<ClickstreamSender> senderProvider) {
    // The arguments are passed in the manager constructor's own order: context, queue, scheduler,
    // sender. Each provider is asked once per manager built.
    return new ClickstreamManager2(
        contextProvider.get(),
        queueProvider.get(),
        schedulerProvider.get(),
        senderProvider.get());
  }

  public static ClickstreamManagerFactory create(
      Provider<Context> contextProvider,
      Provider<ClickstreamQueue> queueProvider,
      Provider<JobScheduler> schedulerProvider,
      Provider<ClickstreamSender> senderProvider) {
    // Keeps the four providers without calling them. Building waits until get is called.
    return new ClickstreamManagerFactory(
        contextProvider,
        queueProvider,
        schedulerProvider,
        senderProvider);
  }
}
