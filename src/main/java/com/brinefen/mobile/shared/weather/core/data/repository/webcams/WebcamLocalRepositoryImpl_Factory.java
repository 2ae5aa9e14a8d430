/*
 * Builds a WebcamLocalRepositoryImpl from a WebcamDao and a CreateWebcamWithArchivesUseCase,
 * either pulled from two stored providers in get or passed straight to the static newInstance.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.webcams;

import com.brinefen.mobile.shared.weather.core.data.domain.CreateWebcamWithArchivesUseCase;
import com.brinefen.mobile.shared.weather.core.database.dao.WebcamDao;

import oq.Provider;

public final class WebcamLocalRepositoryImpl_Factory implements Provider {
  private final Provider<WebcamDao> webcamDaoProvider;

  private final Provider<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider;

  private WebcamLocalRepositoryImpl_Factory(Provider<WebcamDao> webcamDaoProvider,
      Provider<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider) {
    this.webcamDaoProvider = webcamDaoProvider;
    this.createWebcamWithArchivesUseCaseProvider = createWebcamWithArchivesUseCaseProvider;
  }

  @Override
  public WebcamLocalRepositoryImpl get() {
    // Each get asks both providers again and constructs a new repository, so this factory caches
    // nothing; any sharing depends on what the providers return.
    return newInstance(webcamDaoProvider.get(), createWebcamWithArchivesUseCaseProvider.get());
  }

  public static WebcamLocalRepositoryImpl_Factory create(Provider<WebcamDao> webcamDaoProvider,
      Provider<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider) {
    return new WebcamLocalRepositoryImpl_Factory(webcamDaoProvider, createWebcamWithArchivesUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so the repository can be built without providers.
   */
  public static WebcamLocalRepositoryImpl newInstance(WebcamDao webcamDao,
      CreateWebcamWithArchivesUseCase createWebcamWithArchivesUseCase) {
    return new WebcamLocalRepositoryImpl(webcamDao, createWebcamWithArchivesUseCase);
  }
}
