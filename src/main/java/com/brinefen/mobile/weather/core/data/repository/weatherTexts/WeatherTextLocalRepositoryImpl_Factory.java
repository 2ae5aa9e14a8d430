/*
 * Supplies WeatherTextLocalRepositoryImpl objects backed by a WeatherTextDao: the DAO source is
 * stored at construction, and each get() reads a DAO from it and passes it to newInstance. No
 * instance is kept, so every get() returns a new repository.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTexts;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextDao;

public final class WeatherTextLocalRepositoryImpl_Factory implements Factory<WeatherTextLocalRepositoryImpl> {
    private final Factory<WeatherTextDao> weatherTextDaoProvider;

    public WeatherTextLocalRepositoryImpl_Factory(Factory<WeatherTextDao> weatherTextDaoProvider) {
        this.weatherTextDaoProvider = weatherTextDaoProvider;
    }

    public static WeatherTextLocalRepositoryImpl_Factory create(Factory<WeatherTextDao> weatherTextDaoProvider) {
        return new WeatherTextLocalRepositoryImpl_Factory(weatherTextDaoProvider);
    }

    public static WeatherTextLocalRepositoryImpl_Factory create(Provider<WeatherTextDao> weatherTextDaoProvider) {
        // Providers.asDaggerProvider adapts the plain Provider, so both create overloads reach the
        // same constructor.
        return new WeatherTextLocalRepositoryImpl_Factory(Providers.asDaggerProvider(weatherTextDaoProvider));
    }

    public static WeatherTextLocalRepositoryImpl newInstance(WeatherTextDao weatherTextDao) {
        return new WeatherTextLocalRepositoryImpl(weatherTextDao);
    }

    @Override
    public WeatherTextLocalRepositoryImpl get() {
        // The DAO is fetched per call, so whether it is shared depends on the source.
        return newInstance(this.weatherTextDaoProvider.get());
    }
}
