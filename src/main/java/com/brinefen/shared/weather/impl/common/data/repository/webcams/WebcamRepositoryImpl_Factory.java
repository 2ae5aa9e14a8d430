/*
 * Builds WebcamRepositoryImpl from a local and a remote webcam repository. create stores one
 * provider for each, and get draws one value from each and passes them to newInstance, which calls
 * the constructor. The local type comes from the domain package, while the remote type sits in
 * this package.
 */
package com.brinefen.shared.weather.impl.common.data.repository.webcams;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository;


public final class WebcamRepositoryImpl_Factory implements dagger.internal.Factory {
  private final Provider<WebcamLocalRepository> webcamLocalRepositoryProvider;

  private final Provider<WebcamRemoteRepository> webcamRemoteRepositoryProvider;

  private WebcamRepositoryImpl_Factory(
      Provider<WebcamLocalRepository> webcamLocalRepositoryProvider,
      Provider<WebcamRemoteRepository> webcamRemoteRepositoryProvider) {
    this.webcamLocalRepositoryProvider = webcamLocalRepositoryProvider;
    this.webcamRemoteRepositoryProvider = webcamRemoteRepositoryProvider;
  }

  @Override
  public WebcamRepositoryImpl get() {
    // Local is fetched before remote, and the arguments must stay in the order newInstance and the
    // constructor expect: local first, then remote.
    return newInstance(webcamLocalRepositoryProvider.get(), webcamRemoteRepositoryProvider.get());
  }

  public static WebcamRepositoryImpl_Factory create(
      Provider<WebcamLocalRepository> webcamLocalRepositoryProvider,
      Provider<WebcamRemoteRepository> webcamRemoteRepositoryProvider) {
    return new WebcamRepositoryImpl_Factory(webcamLocalRepositoryProvider, webcamRemoteRepositoryProvider);
  }

  public static WebcamRepositoryImpl newInstance(WebcamLocalRepository webcamLocalRepository,
      WebcamRemoteRepository webcamRemoteRepository) {
    return new WebcamRepositoryImpl(webcamLocalRepository, webcamRemoteRepository);
  }
}
