/*
 * Builds WebcamRemoteRepositoryImpl around a FetchWebcamArchiveImageDescriptorsUseCase, its only
 * constructor argument. create stores a provider of the use case, get asks it for an instance on
 * every call, and newInstance calls the constructor with that instance.
 */
package com.brinefen.shared.weather.impl.common.data.repository.webcams;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.data.domain.FetchWebcamArchiveImageDescriptorsUseCase;


public final class WebcamRemoteRepositoryImpl_Factory implements dagger.internal.Factory {
  private final Provider<FetchWebcamArchiveImageDescriptorsUseCase> fetchWebcamArchiveImageDescriptorsUseCaseProvider;

  private WebcamRemoteRepositoryImpl_Factory(
      Provider<FetchWebcamArchiveImageDescriptorsUseCase> fetchWebcamArchiveImageDescriptorsUseCaseProvider) {
    this.fetchWebcamArchiveImageDescriptorsUseCaseProvider = fetchWebcamArchiveImageDescriptorsUseCaseProvider;
  }

  @Override
  public WebcamRemoteRepositoryImpl get() {
    // A new WebcamRemoteRepositoryImpl is made on every call, because newInstance always uses new.
    // Whether one instance is shared across callers is decided by how this factory is bound, not
    // by anything in it.
    return newInstance(fetchWebcamArchiveImageDescriptorsUseCaseProvider.get());
  }

  public static WebcamRemoteRepositoryImpl_Factory create(
      Provider<FetchWebcamArchiveImageDescriptorsUseCase> fetchWebcamArchiveImageDescriptorsUseCaseProvider) {
    return new WebcamRemoteRepositoryImpl_Factory(fetchWebcamArchiveImageDescriptorsUseCaseProvider);
  }

  public static WebcamRemoteRepositoryImpl newInstance(
      FetchWebcamArchiveImageDescriptorsUseCase fetchWebcamArchiveImageDescriptorsUseCase) {
    return new WebcamRemoteRepositoryImpl(fetchWebcamArchiveImageDescriptorsUseCase);
  }
}
