/*
 * Supplies WeatherTextForecastRepositoryImpl objects built on a
 * WeatherTextForecastLocalRepository. A source for the local repository is stored once, and each
 * get() reads one from it and passes it to newInstance. Nothing is cached, so every get() returns
 * a new repository, and any sharing of the local repository comes from the stored source.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

public final class WeatherTextForecastRepositoryImpl_Factory implements Factory<WeatherTextForecastRepositoryImpl> {
    private final Factory<WeatherTextForecastLocalRepository> weatherTextForecastLocalRepositoryProvider;

    public WeatherTextForecastRepositoryImpl_Factory(Factory<WeatherTextForecastLocalRepository> weatherTextForecastLocalRepositoryProvider) {
        this.weatherTextForecastLocalRepositoryProvider = weatherTextForecastLocalRepositoryProvider;
    }

    public static WeatherTextForecastRepositoryImpl_Factory create(Factory<WeatherTextForecastLocalRepository> weatherTextForecastLocalRepositoryProvider) {
        return new WeatherTextForecastRepositoryImpl_Factory(weatherTextForecastLocalRepositoryProvider);
    }

    public static WeatherTextForecastRepositoryImpl_Factory create(Provider<WeatherTextForecastLocalRepository> weatherTextForecastLocalRepositoryProvider) {
        // The plain Provider is adapted by Providers.asDaggerProvider so this overload stores the
        // same Factory type as the first.
        return new WeatherTextForecastRepositoryImpl_Factory(Providers.asDaggerProvider(weatherTextForecastLocalRepositoryProvider));
    }

    /**
     * Constructs the repository straight from an existing local repository, without any source.
     */
    public static WeatherTextForecastRepositoryImpl newInstance(WeatherTextForecastLocalRepository weatherTextForecastLocalRepository) {
        return new WeatherTextForecastRepositoryImpl(weatherTextForecastLocalRepository);
    }

    @Override
    public WeatherTextForecastRepositoryImpl get() {
        // The dependency is read per call, not at construction.
        return newInstance(this.weatherTextForecastLocalRepositoryProvider.get());
    }
}
