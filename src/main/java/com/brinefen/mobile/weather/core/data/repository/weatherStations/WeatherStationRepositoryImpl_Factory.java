/*
 * Supplies WeatherStationRepositoryImpl objects that wrap a WeatherStationLocalRepository: the
 * local repository source is stored once, and each get() reads from it and hands the result to
 * newInstance. Nothing is cached here, so every get() returns a new WeatherStationRepositoryImpl.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

public final class WeatherStationRepositoryImpl_Factory implements Factory<WeatherStationRepositoryImpl> {
    private final Factory<WeatherStationLocalRepository> weatherStationLocalRepositoryProvider;

    public WeatherStationRepositoryImpl_Factory(Factory<WeatherStationLocalRepository> weatherStationLocalRepositoryProvider) {
        this.weatherStationLocalRepositoryProvider = weatherStationLocalRepositoryProvider;
    }

    public static WeatherStationRepositoryImpl_Factory create(Factory<WeatherStationLocalRepository> weatherStationLocalRepositoryProvider) {
        return new WeatherStationRepositoryImpl_Factory(weatherStationLocalRepositoryProvider);
    }

    public static WeatherStationRepositoryImpl_Factory create(Provider<WeatherStationLocalRepository> weatherStationLocalRepositoryProvider) {
        // The plain Provider is adapted with Providers.asDaggerProvider so this overload stores
        // the same Factory type as the other.
        return new WeatherStationRepositoryImpl_Factory(Providers.asDaggerProvider(weatherStationLocalRepositoryProvider));
    }

    /**
     * Builds the repository directly from a ready local repository, with no source involved.
     */
    public static WeatherStationRepositoryImpl newInstance(WeatherStationLocalRepository weatherStationLocalRepository) {
        return new WeatherStationRepositoryImpl(weatherStationLocalRepository);
    }

    @Override
    public WeatherStationRepositoryImpl get() {
        // The local repository is read per call, so reuse across calls depends on the stored
        // source.
        return newInstance(this.weatherStationLocalRepositoryProvider.get());
    }
}
