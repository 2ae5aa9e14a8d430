/*
 * Implements UploadFeedbackWorker_AssistedFactory by handing the run-time Context and
 * WorkerParameters to an UploadFeedbackWorker_Factory, which adds the injected UserRepository. The
 * two static methods wrap one instance in an InstanceFactory, so the provider they return always
 * gives back that same factory object. They differ only in whether they return the javax.inject or
 * the dagger.internal Provider type.
 */
package com.brinefen.shared.weather.impl.common.data.worker;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

public final class UploadFeedbackWorker_AssistedFactory_Impl implements UploadFeedbackWorker_AssistedFactory {
  private final UploadFeedbackWorker_Factory delegateFactory;

  public UploadFeedbackWorker_AssistedFactory_Impl(UploadFeedbackWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadFeedbackWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static javax.inject.Provider<UploadFeedbackWorker_AssistedFactory> create(
      UploadFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<UploadFeedbackWorker_AssistedFactory> createFactoryProvider(
      UploadFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }
}
