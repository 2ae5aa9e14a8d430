/*
 * Supplies WebcamRepositoryImpl objects that combine a WebcamLocalRepository and a
 * WebcamRemoteRepository. A source for each is stored when the factory is built, and each get()
 * reads one value from each and passes both to newInstance. No instance is cached, so every get()
 * returns a new repository, and whether the local or remote repository is shared depends on the
 * stored sources.
 */
package com.brinefen.mobile.weather.core.data.repository.webcams;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

public final class WebcamRepositoryImpl_Factory implements Factory<WebcamRepositoryImpl> {
    private final Factory<WebcamLocalRepository> webcamLocalRepositoryProvider;
    private final Factory<WebcamRemoteRepository> webcamRemoteRepositoryProvider;

    public WebcamRepositoryImpl_Factory(Factory<WebcamLocalRepository> webcamLocalRepositoryProvider, Factory<WebcamRemoteRepository> webcamRemoteRepositoryProvider) {
        this.webcamLocalRepositoryProvider = webcamLocalRepositoryProvider;
        this.webcamRemoteRepositoryProvider = webcamRemoteRepositoryProvider;
    }

    public static WebcamRepositoryImpl_Factory create(Factory<WebcamLocalRepository> webcamLocalRepositoryProvider, Factory<WebcamRemoteRepository> webcamRemoteRepositoryProvider) {
        return new WebcamRepositoryImpl_Factory(webcamLocalRepositoryProvider, webcamRemoteRepositoryProvider);
    }

    public static WebcamRepositoryImpl_Factory create(Provider<WebcamLocalRepository> webcamLocalRepositoryProvider, Provider<WebcamRemoteRepository> webcamRemoteRepositoryProvider) {
        // Both plain Providers are adapted by Providers.asDaggerProvider, keeping local first and
        // remote second to match the constructor.
        return new WebcamRepositoryImpl_Factory(Providers.asDaggerProvider(webcamLocalRepositoryProvider), Providers.asDaggerProvider(webcamRemoteRepositoryProvider));
    }

    /**
     * Builds the repository directly from existing local and remote repositories, without sources.
     */
    public static WebcamRepositoryImpl newInstance(WebcamLocalRepository webcamLocalRepository, WebcamRemoteRepository webcamRemoteRepository) {
        return new WebcamRepositoryImpl(webcamLocalRepository, webcamRemoteRepository);
    }

    @Override
    public WebcamRepositoryImpl get() {
        // Java evaluates arguments left to right, so the local source is queried before the remote
        // one on every call.
        return newInstance(this.webcamLocalRepositoryProvider.get(), this.webcamRemoteRepositoryProvider.get());
    }
}
