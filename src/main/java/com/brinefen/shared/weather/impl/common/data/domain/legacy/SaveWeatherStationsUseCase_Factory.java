package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import com.brinefen.shared.weather.impl.common.database.dao.FederalStateWeatherStationDao;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao;

import zr.e_2;

/**
 * Keeps providers for the station DAO and the federal state station DAO and resolves them only in
 * get.
 */
public final class SaveWeatherStationsUseCase_Factory implements e_2 {
  private final e_2<WeatherStationDao> weatherStationDaoProvider;

  private final e_2<FederalStateWeatherStationDao> federalStateWeatherStationDaoProvider;

  private SaveWeatherStationsUseCase_Factory(e_2<WeatherStationDao> weatherStationDaoProvider,
      e_2<FederalStateWeatherStationDao> federalStateWeatherStationDaoProvider) {
    this.weatherStationDaoProvider = weatherStationDaoProvider;
    this.federalStateWeatherStationDaoProvider = federalStateWeatherStationDaoProvider;
  }

  @Override
  public SaveWeatherStationsUseCase get() {
    // Arguments follow the constructor order, station DAO first; each call yields a fresh
    // instance.
    return newInstance(weatherStationDaoProvider.get(), federalStateWeatherStationDaoProvider.get());
  }

  public static SaveWeatherStationsUseCase_Factory create(
      e_2<WeatherStationDao> weatherStationDaoProvider,
      e_2<FederalStateWeatherStationDao> federalStateWeatherStationDaoProvider) {
    return new SaveWeatherStationsUseCase_Factory(weatherStationDaoProvider, federalStateWeatherStationDaoProvider);
  }

  /**
   * Builds the use case directly from resolved DAOs.
   */
  public static SaveWeatherStationsUseCase newInstance(WeatherStationDao weatherStationDao,
      FederalStateWeatherStationDao federalStateWeatherStationDao) {
    return new SaveWeatherStationsUseCase(weatherStationDao, federalStateWeatherStationDao);
  }
}
