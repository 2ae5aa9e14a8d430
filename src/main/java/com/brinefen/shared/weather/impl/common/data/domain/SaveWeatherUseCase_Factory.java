/*
 * Dagger factory for SaveWeatherUseCase, the widest constructor here: two DAOs, five save use
 * cases for current, long and short forecasts, weather stations and webcams, and a
 * BrinefenDatabaseUseCase. create stores the eight providers, and each get resolves all eight in
 * constructor order and hands them to newInstance. Nothing is cached in this factory, so each call
 * returns a new SaveWeatherUseCase.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao;
import com.brinefen.shared.weather.impl.common.database.domain.BrinefenDatabaseUseCase;


public final class SaveWeatherUseCase_Factory implements Provider {
    /**
     * Fields are declared alphabetically, while the constructor takes the weather DAO, the
     * location DAO, the current, long and short forecast savers, then stations, webcams and the
     * database use case; fields are matched by assignment, not by position.
     */
    private final Provider<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider;
    private final Provider<SaveForecastCurrentUseCase> saveForecastCurrentUseCaseProvider;
    private final Provider<SaveForecastLongUseCase> saveForecastLongUseCaseProvider;
    private final Provider<SaveForecastShortUseCase> saveForecastShortUseCaseProvider;
    private final Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider;
    private final Provider<SaveWebcamsUseCase> saveWebcamsUseCaseProvider;
    private final Provider<WeatherDao> weatherDaoProvider;
    private final Provider<WeatherLocationDao> weatherLocationDaoProvider;

    private SaveWeatherUseCase_Factory(Provider<WeatherDao> provider, Provider<WeatherLocationDao> provider2, Provider<SaveForecastCurrentUseCase> provider3, Provider<SaveForecastLongUseCase> provider4, Provider<SaveForecastShortUseCase> provider5, Provider<SaveWeatherStationsUseCase> provider6, Provider<SaveWebcamsUseCase> provider7, Provider<BrinefenDatabaseUseCase> provider8) {
        this.weatherDaoProvider = provider;
        this.weatherLocationDaoProvider = provider2;
        this.saveForecastCurrentUseCaseProvider = provider3;
        this.saveForecastLongUseCaseProvider = provider4;
        this.saveForecastShortUseCaseProvider = provider5;
        this.saveWeatherStationsUseCaseProvider = provider6;
        this.saveWebcamsUseCaseProvider = provider7;
        this.brinefenDatabaseUseCaseProvider = provider8;
    }

    public static SaveWeatherUseCase_Factory create(Provider<WeatherDao> provider, Provider<WeatherLocationDao> provider2, Provider<SaveForecastCurrentUseCase> provider3, Provider<SaveForecastLongUseCase> provider4, Provider<SaveForecastShortUseCase> provider5, Provider<SaveWeatherStationsUseCase> provider6, Provider<SaveWebcamsUseCase> provider7, Provider<BrinefenDatabaseUseCase> provider8) {
        return new SaveWeatherUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * This takes the same eight values in the same order as the constructor, so the use case can
     * be built without any provider.
     */
    public static SaveWeatherUseCase newInstance(WeatherDao weatherDao, WeatherLocationDao weatherLocationDao, SaveForecastCurrentUseCase saveForecastCurrentUseCase, SaveForecastLongUseCase saveForecastLongUseCase, SaveForecastShortUseCase saveForecastShortUseCase, SaveWeatherStationsUseCase saveWeatherStationsUseCase, SaveWebcamsUseCase saveWebcamsUseCase, BrinefenDatabaseUseCase brinefenDatabaseUseCase) {
        return new SaveWeatherUseCase(weatherDao, weatherLocationDao, saveForecastCurrentUseCase, saveForecastLongUseCase, saveForecastShortUseCase, saveWeatherStationsUseCase, saveWebcamsUseCase, brinefenDatabaseUseCase);
    }

    @Override
    public SaveWeatherUseCase get() {
        // Providers are resolved left to right, so a failure in an earlier one stops the later
        // ones from being asked; two calls mean sixteen provider lookups and two separate use
        // cases.
        return newInstance(this.weatherDaoProvider.get(), this.weatherLocationDaoProvider.get(), this.saveForecastCurrentUseCaseProvider.get(), this.saveForecastLongUseCaseProvider.get(), this.saveForecastShortUseCaseProvider.get(), this.saveWeatherStationsUseCaseProvider.get(), this.saveWebcamsUseCaseProvider.get(), this.brinefenDatabaseUseCaseProvider.get());
    }
}
