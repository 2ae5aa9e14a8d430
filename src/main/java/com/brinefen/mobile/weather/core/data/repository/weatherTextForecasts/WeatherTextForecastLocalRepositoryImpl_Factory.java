/*
 * Supplies WeatherTextForecastLocalRepositoryImpl objects backed by a WeatherTextForecastDao. The
 * DAO source is stored when the factory is built, either directly or through a create overload,
 * and each get() reads a DAO from it and passes it to newInstance. No instance is kept, so each
 * get() constructs a new repository.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao;

public final class WeatherTextForecastLocalRepositoryImpl_Factory implements Factory<WeatherTextForecastLocalRepositoryImpl> {
    private final Factory<WeatherTextForecastDao> weatherTextForecastDaoProvider;

    public WeatherTextForecastLocalRepositoryImpl_Factory(Factory<WeatherTextForecastDao> weatherTextForecastDaoProvider) {
        this.weatherTextForecastDaoProvider = weatherTextForecastDaoProvider;
    }

    public static WeatherTextForecastLocalRepositoryImpl_Factory create(Factory<WeatherTextForecastDao> weatherTextForecastDaoProvider) {
        return new WeatherTextForecastLocalRepositoryImpl_Factory(weatherTextForecastDaoProvider);
    }

    public static WeatherTextForecastLocalRepositoryImpl_Factory create(Provider<WeatherTextForecastDao> weatherTextForecastDaoProvider) {
        // Providers.asDaggerProvider turns the plain Provider into the Factory type the
        // constructor takes, so both create overloads share one constructor.
        return new WeatherTextForecastLocalRepositoryImpl_Factory(Providers.asDaggerProvider(weatherTextForecastDaoProvider));
    }

    public static WeatherTextForecastLocalRepositoryImpl newInstance(WeatherTextForecastDao weatherTextForecastDao) {
        return new WeatherTextForecastLocalRepositoryImpl(weatherTextForecastDao);
    }

    @Override
    public WeatherTextForecastLocalRepositoryImpl get() {
        // The DAO is fetched at each call, so whether repositories share one depends on the
        // source.
        return newInstance(this.weatherTextForecastDaoProvider.get());
    }
}
