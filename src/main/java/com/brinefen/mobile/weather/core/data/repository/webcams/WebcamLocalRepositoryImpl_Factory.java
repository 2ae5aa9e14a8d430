/*
 * Supplies WebcamLocalRepositoryImpl objects, which need both a WebcamDao and a
 * CreateWebcamWithArchivesUseCase. A source for each is stored when the factory is built, and each
 * get() reads one value from each source and passes both to newInstance. No instance is cached, so
 * every get() constructs a new repository, and any sharing of the DAO or use case depends on the
 * stored sources.
 */
package com.brinefen.mobile.weather.core.data.repository.webcams;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

import com.brinefen.mobile.shared.weather.core.database.dao.WebcamDao;
import com.brinefen.mobile.weather.core.data.domain.CreateWebcamWithArchivesUseCase;

public final class WebcamLocalRepositoryImpl_Factory implements Factory<WebcamLocalRepositoryImpl> {
    /**
     * Declared before the DAO field, but the constructor, create and newInstance all take the DAO
     * first.
     */
    private final Factory<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider;
    private final Factory<WebcamDao> webcamDaoProvider;

    public WebcamLocalRepositoryImpl_Factory(Factory<WebcamDao> webcamDaoProvider, Factory<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider) {
        this.webcamDaoProvider = webcamDaoProvider;
        this.createWebcamWithArchivesUseCaseProvider = createWebcamWithArchivesUseCaseProvider;
    }

    public static WebcamLocalRepositoryImpl_Factory create(Factory<WebcamDao> webcamDaoProvider, Factory<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider) {
        return new WebcamLocalRepositoryImpl_Factory(webcamDaoProvider, createWebcamWithArchivesUseCaseProvider);
    }

    public static WebcamLocalRepositoryImpl_Factory create(Provider<WebcamDao> webcamDaoProvider, Provider<CreateWebcamWithArchivesUseCase> createWebcamWithArchivesUseCaseProvider) {
        // Each plain Provider is adapted separately by Providers.asDaggerProvider, keeping the DAO
        // first and the use case second, as the constructor expects.
        return new WebcamLocalRepositoryImpl_Factory(Providers.asDaggerProvider(webcamDaoProvider), Providers.asDaggerProvider(createWebcamWithArchivesUseCaseProvider));
    }

    public static WebcamLocalRepositoryImpl newInstance(WebcamDao webcamDao, CreateWebcamWithArchivesUseCase createWebcamWithArchivesUseCase) {
        return new WebcamLocalRepositoryImpl(webcamDao, createWebcamWithArchivesUseCase);
    }

    @Override
    public WebcamLocalRepositoryImpl get() {
        // Arguments follow newInstance's order, DAO then use case; Java evaluates them left to
        // right, so the DAO source is queried first on each call.
        return newInstance(this.webcamDaoProvider.get(), this.createWebcamWithArchivesUseCaseProvider.get());
    }
}
