/*
 * Builds UploadFeedbackWorker from a Context and WorkerParameters that the caller passes to get,
 * plus a UserRepository drawn from the provider that create stores. The class does not implement
 * dagger.internal.Factory, because get needs those call-time arguments.
 */
package com.brinefen.shared.weather.impl.common.data.worker;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepository;


public final class UploadFeedbackWorker_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private UploadFeedbackWorker_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public UploadFeedbackWorker get(Context context, WorkerParameters params) {
    // A UserRepository is drawn on each call, so each worker gets whatever the provider returns at
    // that moment.
    return newInstance(context, params, userRepositoryProvider.get());
  }

  public static UploadFeedbackWorker_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UploadFeedbackWorker_Factory(userRepositoryProvider);
  }

  public static UploadFeedbackWorker newInstance(Context context, WorkerParameters params,
      UserRepository userRepository) {
    return new UploadFeedbackWorker(context, params, userRepository);
  }
}
