/*
 * Builds SaveWebcamsUseCase objects from a WeatherLocationWebcamDao and a WebcamDao, each read
 * from a stored c_2 source whenever get() is called.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWebcamDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WebcamDao;

public final class SaveWebcamsUseCase_Factory implements c_2<SaveWebcamsUseCase> {
  /**
   * Holds the source for the WeatherLocationWebcamDao; it comes first in every argument list here,
   * ahead of the WebcamDao source.
   */
  private final c_2<WeatherLocationWebcamDao> locationWebcamDaoProvider;

  private final c_2<WebcamDao> webcamDaoProvider;

  public SaveWebcamsUseCase_Factory(c_2<WeatherLocationWebcamDao> locationWebcamDaoProvider,
      c_2<WebcamDao> webcamDaoProvider) {
    this.locationWebcamDaoProvider = locationWebcamDaoProvider;
    this.webcamDaoProvider = webcamDaoProvider;
  }

  public static SaveWebcamsUseCase_Factory create(
      c_2<WeatherLocationWebcamDao> locationWebcamDaoProvider, c_2<WebcamDao> webcamDaoProvider) {
    return new SaveWebcamsUseCase_Factory(locationWebcamDaoProvider, webcamDaoProvider);
  }

  /**
   * Converts both a_2 arguments with d_2.a and keeps their order.
   */
  public static SaveWebcamsUseCase_Factory create(
      a_2<WeatherLocationWebcamDao> locationWebcamDaoProvider,
      a_2<WebcamDao> webcamDaoProvider) {
    return new SaveWebcamsUseCase_Factory(d_2.a(locationWebcamDaoProvider), d_2.a(webcamDaoProvider));
  }

  public static SaveWebcamsUseCase newInstance(WeatherLocationWebcamDao locationWebcamDao,
      WebcamDao webcamDao) {
    return new SaveWebcamsUseCase(locationWebcamDao, webcamDao);
  }

  @Override
  public SaveWebcamsUseCase get() {
    // The location DAO source is read before the webcam DAO source, and each call yields a new use
    // case.
    return newInstance(locationWebcamDaoProvider.get(), webcamDaoProvider.get());
  }
}
