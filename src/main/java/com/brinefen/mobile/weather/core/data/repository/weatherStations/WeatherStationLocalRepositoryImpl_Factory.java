/*
 * Supplies WeatherStationLocalRepositoryImpl objects: the constructor or a create overload stores
 * a WeatherStationDao source, and each get() reads a DAO from it and passes it to newInstance.
 * Nothing is cached, so every get() returns a new repository.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations;

import Va.Factory;
import Va.Providers;

import Xa.Provider;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherStationDao;

public final class WeatherStationLocalRepositoryImpl_Factory implements Factory<WeatherStationLocalRepositoryImpl> {
    private final Factory<WeatherStationDao> weatherStationDaoProvider;

    public WeatherStationLocalRepositoryImpl_Factory(Factory<WeatherStationDao> weatherStationDaoProvider) {
        this.weatherStationDaoProvider = weatherStationDaoProvider;
    }

    public static WeatherStationLocalRepositoryImpl_Factory create(Factory<WeatherStationDao> weatherStationDaoProvider) {
        return new WeatherStationLocalRepositoryImpl_Factory(weatherStationDaoProvider);
    }

    public static WeatherStationLocalRepositoryImpl_Factory create(Provider<WeatherStationDao> weatherStationDaoProvider) {
        // Providers.asDaggerProvider adapts the plain Provider, so both create overloads end in
        // the same constructor and store the same Factory type.
        return new WeatherStationLocalRepositoryImpl_Factory(Providers.asDaggerProvider(weatherStationDaoProvider));
    }

    public static WeatherStationLocalRepositoryImpl newInstance(WeatherStationDao weatherStationDao) {
        return new WeatherStationLocalRepositoryImpl(weatherStationDao);
    }

    @Override
    public WeatherStationLocalRepositoryImpl get() {
        // The DAO is read on each call, not when the factory is built, so whether repositories
        // share one DAO depends on the source.
        return newInstance(this.weatherStationDaoProvider.get());
    }
}
