/*
 * Dagger factory for SaveWebcamsUseCase from a WeatherLocationWebcamDao provider and a WebcamDao
 * provider; get resolves them in that order and constructs a new use case with the two DAOs.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWebcamDao;
import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao;


public final class SaveWebcamsUseCase_Factory implements Provider {
    /**
     * Unlike the weather station factory, here the WeatherLocationWebcamDao comes first, before
     * WebcamDao, in both the parameters and the constructor arguments.
     */
    private final Provider<WeatherLocationWebcamDao> locationWebcamDaoProvider;
    private final Provider<WebcamDao> webcamDaoProvider;

    private SaveWebcamsUseCase_Factory(Provider<WeatherLocationWebcamDao> provider, Provider<WebcamDao> provider2) {
        this.locationWebcamDaoProvider = provider;
        this.webcamDaoProvider = provider2;
    }

    public static SaveWebcamsUseCase_Factory create(Provider<WeatherLocationWebcamDao> provider, Provider<WebcamDao> provider2) {
        return new SaveWebcamsUseCase_Factory(provider, provider2);
    }

    public static SaveWebcamsUseCase newInstance(WeatherLocationWebcamDao weatherLocationWebcamDao, WebcamDao webcamDao) {
        return new SaveWebcamsUseCase(weatherLocationWebcamDao, webcamDao);
    }

    @Override
    public SaveWebcamsUseCase get() {
        return newInstance(this.locationWebcamDaoProvider.get(), this.webcamDaoProvider.get());
    }
}
