/*
 * Dagger factory that builds FetchWebcamArchiveImageDescriptorsUseCase from a
 * WeatherNetworkDataSource provider; each get resolves the data source and constructs a new use
 * case around it.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource;


public final class FetchWebcamArchiveImageDescriptorsUseCase_Factory implements Provider {
    private final Provider<WeatherNetworkDataSource> networkDataSourceProvider;

    private FetchWebcamArchiveImageDescriptorsUseCase_Factory(Provider<WeatherNetworkDataSource> provider) {
        this.networkDataSourceProvider = provider;
    }

    public static FetchWebcamArchiveImageDescriptorsUseCase_Factory create(Provider<WeatherNetworkDataSource> provider) {
        return new FetchWebcamArchiveImageDescriptorsUseCase_Factory(provider);
    }

    public static FetchWebcamArchiveImageDescriptorsUseCase newInstance(WeatherNetworkDataSource weatherNetworkDataSource) {
        return new FetchWebcamArchiveImageDescriptorsUseCase(weatherNetworkDataSource);
    }

    @Override
    public FetchWebcamArchiveImageDescriptorsUseCase get() {
        // Any exception from the data source provider propagates out of get before the use case is
        // constructed.
        return newInstance(this.networkDataSourceProvider.get());
    }
}
