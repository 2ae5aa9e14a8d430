/*
 * Dagger factory for SaveWeatherStationsUseCase, which takes a WeatherStationDao and a
 * WeatherLocationWeatherStationDao. get resolves the station DAO first and the
 * WeatherLocationWeatherStationDao second, matching the constructor's parameter order, then
 * returns a new use case.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao;


public final class SaveWeatherStationsUseCase_Factory implements Provider {
    private final Provider<WeatherLocationWeatherStationDao> weatherLocationWeatherStationDaoProvider;
    private final Provider<WeatherStationDao> weatherStationDaoProvider;

    /**
     * The parameter order is station DAO, then WeatherLocationWeatherStationDao, the reverse of
     * the field declarations, and create and newInstance follow the parameter order.
     */
    private SaveWeatherStationsUseCase_Factory(Provider<WeatherStationDao> provider, Provider<WeatherLocationWeatherStationDao> provider2) {
        this.weatherStationDaoProvider = provider;
        this.weatherLocationWeatherStationDaoProvider = provider2;
    }

    public static SaveWeatherStationsUseCase_Factory create(Provider<WeatherStationDao> provider, Provider<WeatherLocationWeatherStationDao> provider2) {
        return new SaveWeatherStationsUseCase_Factory(provider, provider2);
    }

    public static SaveWeatherStationsUseCase newInstance(WeatherStationDao weatherStationDao, WeatherLocationWeatherStationDao weatherLocationWeatherStationDao) {
        return new SaveWeatherStationsUseCase(weatherStationDao, weatherLocationWeatherStationDao);
    }

    @Override
    public SaveWeatherStationsUseCase get() {
        // Each call resolves both providers again, so any scoping of the DAOs is left to those
        // providers.
        return newInstance(this.weatherStationDaoProvider.get(), this.weatherLocationWeatherStationDaoProvider.get());
    }
}
