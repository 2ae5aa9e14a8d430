/*
 * Dagger factory for SaveForecastShortUseCase: create captures a WeatherForecastShortDao provider,
 * and get resolves the DAO and builds a new use case around it through newInstance.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherForecastShortDao;


public final class SaveForecastShortUseCase_Factory implements Provider {
    /**
     * This field is final and set once in the private constructor, and instances come only from
     * create.
     */
    private final Provider<WeatherForecastShortDao> forecastShortDaoProvider;

    private SaveForecastShortUseCase_Factory(Provider<WeatherForecastShortDao> provider) {
        this.forecastShortDaoProvider = provider;
    }

    public static SaveForecastShortUseCase_Factory create(Provider<WeatherForecastShortDao> provider) {
        return new SaveForecastShortUseCase_Factory(provider);
    }

    public static SaveForecastShortUseCase newInstance(WeatherForecastShortDao weatherForecastShortDao) {
        return new SaveForecastShortUseCase(weatherForecastShortDao);
    }

    @Override
    public SaveForecastShortUseCase get() {
        return newInstance(this.forecastShortDaoProvider.get());
    }
}
