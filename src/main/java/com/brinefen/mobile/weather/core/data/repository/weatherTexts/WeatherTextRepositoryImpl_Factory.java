/*
 * Supplies WeatherTextRepositoryImpl objects that wrap a WeatherTextLocalRepository. The local
 * repository source is stored when the factory is built, and each get() reads from it and passes
 * the result to newInstance. Nothing is cached, so every get() builds a new repository.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTexts;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

public final class WeatherTextRepositoryImpl_Factory implements Factory<WeatherTextRepositoryImpl> {
    private final Factory<WeatherTextLocalRepository> weatherTextLocalRepositoryProvider;

    public WeatherTextRepositoryImpl_Factory(Factory<WeatherTextLocalRepository> weatherTextLocalRepositoryProvider) {
        this.weatherTextLocalRepositoryProvider = weatherTextLocalRepositoryProvider;
    }

    public static WeatherTextRepositoryImpl_Factory create(Factory<WeatherTextLocalRepository> weatherTextLocalRepositoryProvider) {
        return new WeatherTextRepositoryImpl_Factory(weatherTextLocalRepositoryProvider);
    }

    public static WeatherTextRepositoryImpl_Factory create(Provider<WeatherTextLocalRepository> weatherTextLocalRepositoryProvider) {
        // Adapting the plain Provider with Providers.asDaggerProvider lets this overload store the
        // same Factory type as the other.
        return new WeatherTextRepositoryImpl_Factory(Providers.asDaggerProvider(weatherTextLocalRepositoryProvider));
    }

    /**
     * Builds the repository directly from a ready local repository, skipping any source.
     */
    public static WeatherTextRepositoryImpl newInstance(WeatherTextLocalRepository weatherTextLocalRepository) {
        return new WeatherTextRepositoryImpl(weatherTextLocalRepository);
    }

    @Override
    public WeatherTextRepositoryImpl get() {
        // The local repository is read on each call, so reuse depends on the stored source.
        return newInstance(this.weatherTextLocalRepositoryProvider.get());
    }
}
