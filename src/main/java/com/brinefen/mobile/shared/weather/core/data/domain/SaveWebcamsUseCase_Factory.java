/*
 * Builds SaveWebcamsUseCase objects from providers of WeatherLocationWebcamDao and WebcamDao. Each
 * get() resolves both and passes them to newInstance(), which calls the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWebcamDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WebcamDao;

import tq.Provider;

public final class SaveWebcamsUseCase_Factory implements Provider<SaveWebcamsUseCase> {
  /**
   * The location-webcam DAO comes first throughout, matching the constructor's first parameter.
   */
  private final Provider<WeatherLocationWebcamDao> locationWebcamDaoProvider;

  private final Provider<WebcamDao> webcamDaoProvider;

  private SaveWebcamsUseCase_Factory(Provider<WeatherLocationWebcamDao> locationWebcamDaoProvider,
      Provider<WebcamDao> webcamDaoProvider) {
    this.locationWebcamDaoProvider = locationWebcamDaoProvider;
    this.webcamDaoProvider = webcamDaoProvider;
  }

  @Override
  public SaveWebcamsUseCase get() {
    // Both providers are consulted on every call, location-webcam DAO first, and a new use case is
    // returned each time.
    return newInstance(locationWebcamDaoProvider.get(), webcamDaoProvider.get());
  }

  public static SaveWebcamsUseCase_Factory create(
      Provider<WeatherLocationWebcamDao> locationWebcamDaoProvider,
      Provider<WebcamDao> webcamDaoProvider) {
    return new SaveWebcamsUseCase_Factory(locationWebcamDaoProvider, webcamDaoProvider);
  }

  public static SaveWebcamsUseCase newInstance(WeatherLocationWebcamDao locationWebcamDao,
      WebcamDao webcamDao) {
    return new SaveWebcamsUseCase(locationWebcamDao, webcamDao);
  }
}
