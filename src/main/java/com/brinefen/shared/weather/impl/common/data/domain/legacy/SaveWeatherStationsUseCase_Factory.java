/*
 * Produces SaveWeatherStationsUseCase objects for Dagger's Factory interface from a
 * WeatherStationDao provider and a FederalStateWeatherStationDao provider. create is the only way
 * to get a factory, and get() reads both providers per call, station DAO first. newInstance passes
 * the two DAOs to the use case constructor in that order.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.FederalStateWeatherStationDao;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao;


public final class SaveWeatherStationsUseCase_Factory implements dagger.internal.Factory {
  private final Provider<WeatherStationDao> weatherStationDaoProvider;

  private final Provider<FederalStateWeatherStationDao> federalStateWeatherStationDaoProvider;

  private SaveWeatherStationsUseCase_Factory(Provider<WeatherStationDao> weatherStationDaoProvider,
      Provider<FederalStateWeatherStationDao> federalStateWeatherStationDaoProvider) {
    this.weatherStationDaoProvider = weatherStationDaoProvider;
    this.federalStateWeatherStationDaoProvider = federalStateWeatherStationDaoProvider;
  }

  @Override
  public SaveWeatherStationsUseCase get() {
    return newInstance(weatherStationDaoProvider.get(), federalStateWeatherStationDaoProvider.get());
  }

  public static SaveWeatherStationsUseCase_Factory create(
      Provider<WeatherStationDao> weatherStationDaoProvider,
      Provider<FederalStateWeatherStationDao> federalStateWeatherStationDaoProvider) {
    return new SaveWeatherStationsUseCase_Factory(weatherStationDaoProvider, federalStateWeatherStationDaoProvider);
  }

  /**
   * Public and static, so the use case can be built from DAOs already in hand. get() relies on it
   * as well, keeping construction in one spot.
   */
  public static SaveWeatherStationsUseCase newInstance(WeatherStationDao weatherStationDao,
      FederalStateWeatherStationDao federalStateWeatherStationDao) {
    return new SaveWeatherStationsUseCase(weatherStationDao, federalStateWeatherStationDao);
  }
}
