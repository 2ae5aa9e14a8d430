/*
 * Supplies WebcamRemoteRepositoryImpl objects built on a
 * FetchWebcamArchiveImageDescriptorsUseCase. The use case source is stored at construction, either
 * directly or through one of the create overloads, and each get() reads a use case from it and
 * passes it to newInstance. Nothing is kept between calls, so every get() returns a new
 * repository, and whether repositories share one use case depends only on the source supplied.
 */
package com.brinefen.mobile.weather.core.data.repository.webcams;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

import com.brinefen.mobile.weather.core.data.domain.FetchWebcamArchiveImageDescriptorsUseCase;

public final class WebcamRemoteRepositoryImpl_Factory implements Factory<WebcamRemoteRepositoryImpl> {
    private final Factory<FetchWebcamArchiveImageDescriptorsUseCase> fetchWebcamArchiveImageDescriptorsUseCaseProvider;

    public WebcamRemoteRepositoryImpl_Factory(Factory<FetchWebcamArchiveImageDescriptorsUseCase> fetchWebcamArchiveImageDescriptorsUseCaseProvider) {
        this.fetchWebcamArchiveImageDescriptorsUseCaseProvider = fetchWebcamArchiveImageDescriptorsUseCaseProvider;
    }

    public static WebcamRemoteRepositoryImpl_Factory create(Factory<FetchWebcamArchiveImageDescriptorsUseCase> fetchWebcamArchiveImageDescriptorsUseCaseProvider) {
        return new WebcamRemoteRepositoryImpl_Factory(fetchWebcamArchiveImageDescriptorsUseCaseProvider);
    }

    public static WebcamRemoteRepositoryImpl_Factory create(Provider<FetchWebcamArchiveImageDescriptorsUseCase> fetchWebcamArchiveImageDescriptorsUseCaseProvider) {
        // Providers.asDaggerProvider adapts the plain Provider, so both create overloads store the
        // same Factory type.
        return new WebcamRemoteRepositoryImpl_Factory(Providers.asDaggerProvider(fetchWebcamArchiveImageDescriptorsUseCaseProvider));
    }

    /**
     * Builds the repository directly from a ready use case, with no source.
     */
    public static WebcamRemoteRepositoryImpl newInstance(FetchWebcamArchiveImageDescriptorsUseCase fetchWebcamArchiveImageDescriptorsUseCase) {
        return new WebcamRemoteRepositoryImpl(fetchWebcamArchiveImageDescriptorsUseCase);
    }

    @Override
    public WebcamRemoteRepositoryImpl get() {
        // The use case is fetched per call, not when the factory is built.
        return newInstance(this.fetchWebcamArchiveImageDescriptorsUseCaseProvider.get());
    }
}
