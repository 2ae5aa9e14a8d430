/*
 * Dagger factory for SaveForecastLongUseCase, which needs a ForecastLongForWeatherDao and a
 * ForecastLongIntervalDao. get resolves both providers in that order and passes them to
 * newInstance, which constructs a new use case each time.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongForWeatherDao;
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongIntervalDao;


public final class SaveForecastLongUseCase_Factory implements Provider {
    private final Provider<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider;
    private final Provider<ForecastLongIntervalDao> forecastLongIntervalDaoProvider;

    /**
     * The two parameters are providers of different DAO types, so swapping them at a call site
     * fails to compile rather than wiring them wrongly.
     */
    private SaveForecastLongUseCase_Factory(Provider<ForecastLongForWeatherDao> provider, Provider<ForecastLongIntervalDao> provider2) {
        this.forecastLongForWeatherDaoProvider = provider;
        this.forecastLongIntervalDaoProvider = provider2;
    }

    public static SaveForecastLongUseCase_Factory create(Provider<ForecastLongForWeatherDao> provider, Provider<ForecastLongIntervalDao> provider2) {
        return new SaveForecastLongUseCase_Factory(provider, provider2);
    }

    public static SaveForecastLongUseCase newInstance(ForecastLongForWeatherDao forecastLongForWeatherDao, ForecastLongIntervalDao forecastLongIntervalDao) {
        return new SaveForecastLongUseCase(forecastLongForWeatherDao, forecastLongIntervalDao);
    }

    @Override
    public SaveForecastLongUseCase get() {
        // Two calls to get make two use cases and four provider lookups.
        return newInstance(this.forecastLongForWeatherDaoProvider.get(), this.forecastLongIntervalDaoProvider.get());
    }
}
