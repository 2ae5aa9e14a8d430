/*
 * Builds WebcamLocalRepositoryImpl from a WebcamDao and a CreateWebcamWithArchivesUseCase. create
 * keeps a provider for each, get draws one value from each per call, and newInstance passes them
 * to the constructor in that order. Code that already holds both objects can use newInstance
 * without providers.
 */
package com.brinefen.shared.weather.impl.common.data.repository.webcams.local;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.webcams.usecase.CreateWebcamWithArchivesUseCase;
import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao;


public final class WebcamLocalRepositoryImpl_Factory implements dagger.internal.Factory {
  private final Provider<WebcamDao> webcamDaoProvider;

  private final Provider<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider;

  private WebcamLocalRepositoryImpl_Factory(Provider<WebcamDao> webcamDaoProvider,
      Provider<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider) {
    this.webcamDaoProvider = webcamDaoProvider;
    this.createWebcamWithArchivesUseCaseProvider = createWebcamWithArchivesUseCaseProvider;
  }

  @Override
  public WebcamLocalRepositoryImpl get() {
    // Both providers are asked on every call, the DAO first. Each get returns a fresh repository,
    // since newInstance always uses new.
    return newInstance(webcamDaoProvider.get(), createWebcamWithArchivesUseCaseProvider.get());
  }

  public static WebcamLocalRepositoryImpl_Factory create(Provider<WebcamDao> webcamDaoProvider,
      Provider<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider) {
    return new WebcamLocalRepositoryImpl_Factory(webcamDaoProvider, createWebcamWithArchivesUseCaseProvider);
  }

  public static WebcamLocalRepositoryImpl newInstance(WebcamDao webcamDao,
      CreateWebcamWithArchivesUseCase createWebcamWithArchivesUseCase) {
    return new WebcamLocalRepositoryImpl(webcamDao, createWebcamWithArchivesUseCase);
  }
}
