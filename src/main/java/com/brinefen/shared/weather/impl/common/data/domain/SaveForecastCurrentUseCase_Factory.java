/*
 * Dagger factory for SaveForecastCurrentUseCase: create keeps a ForecastCurrentDao provider, and
 * each get resolves it and wraps the DAO in a new use case through newInstance.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.ForecastCurrentDao;


public final class SaveForecastCurrentUseCase_Factory implements Provider {
    private final Provider<ForecastCurrentDao> forecastCurrentDaoProvider;

    private SaveForecastCurrentUseCase_Factory(Provider<ForecastCurrentDao> provider) {
        this.forecastCurrentDaoProvider = provider;
    }

    public static SaveForecastCurrentUseCase_Factory create(Provider<ForecastCurrentDao> provider) {
        return new SaveForecastCurrentUseCase_Factory(provider);
    }

    /**
     * The use case can be built here from a DAO already in hand, without any provider.
     */
    public static SaveForecastCurrentUseCase newInstance(ForecastCurrentDao forecastCurrentDao) {
        return new SaveForecastCurrentUseCase(forecastCurrentDao);
    }

    @Override
    public SaveForecastCurrentUseCase get() {
        return newInstance(this.forecastCurrentDaoProvider.get());
    }
}
