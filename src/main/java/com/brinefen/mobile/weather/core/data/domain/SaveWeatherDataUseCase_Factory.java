/*
 * Builds SaveWeatherDataUseCase objects from nine dependencies: eight other save use cases and a
 * SunMoonDao, each reached through a stored c_2 source. The factory is set up once, through the
 * constructor or one of the two static create methods. After that, get() can be called any number
 * of times. Every call asks each stored source for its value and hands the nine results to
 * newInstance, which calls the use case constructor. The sources are final and set only at
 * construction, so one factory keeps drawing from the same nine sources.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao;

public final class SaveWeatherDataUseCase_Factory implements c_2<SaveWeatherDataUseCase> {
  /**
   * This is the first of nine final source fields, one per constructor argument of
   * SaveWeatherDataUseCase; each is read only in get().
   */
  private final c_2<SaveIncaUseCase> saveIncaUseCaseProvider;

  private final c_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider;

  private final c_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider;

  private final c_2<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider;

  private final c_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider;

  private final c_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider;

  private final c_2<SaveWeatherUseCase> saveWeatherUseCaseProvider;

  private final c_2<SaveWebcamsUseCase> saveWebcamsUseCaseProvider;

  private final c_2<SunMoonDao> sunMoonDaoProvider;

  /**
   * Stores each source as given, with no null check, so a null source only shows up as a
   * NullPointerException when get() calls it.
   */
  public SaveWeatherDataUseCase_Factory(c_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      c_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider,
      c_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      c_2<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider,
      c_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider,
      c_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider,
      c_2<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      c_2<SaveWebcamsUseCase> saveWebcamsUseCaseProvider, c_2<SunMoonDao> sunMoonDaoProvider) {
    this.saveIncaUseCaseProvider = saveIncaUseCaseProvider;
    this.saveSnowForecastsUseCaseProvider = saveSnowForecastsUseCaseProvider;
    this.saveWeatherStationsUseCaseProvider = saveWeatherStationsUseCaseProvider;
    this.saveWeatherStationMappingsUseCaseProvider = saveWeatherStationMappingsUseCaseProvider;
    this.saveWeatherTextsUseCaseProvider = saveWeatherTextsUseCaseProvider;
    this.saveWeatherTextForecastsUseCaseProvider = saveWeatherTextForecastsUseCaseProvider;
    this.saveWeatherUseCaseProvider = saveWeatherUseCaseProvider;
    this.saveWebcamsUseCaseProvider = saveWebcamsUseCaseProvider;
    this.sunMoonDaoProvider = sunMoonDaoProvider;
  }

  /**
   * Wraps the constructor; each call returns a new factory, and nothing is cached.
   */
  public static SaveWeatherDataUseCase_Factory create(
      c_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      c_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider,
      c_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      c_2<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider,
      c_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider,
      c_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider,
      c_2<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      c_2<SaveWebcamsUseCase> saveWebcamsUseCaseProvider, c_2<SunMoonDao> sunMoonDaoProvider) {
    return new SaveWeatherDataUseCase_Factory(saveIncaUseCaseProvider, saveSnowForecastsUseCaseProvider, saveWeatherStationsUseCaseProvider, saveWeatherStationMappingsUseCaseProvider, saveWeatherTextsUseCaseProvider, saveWeatherTextForecastsUseCaseProvider, saveWeatherUseCaseProvider, saveWebcamsUseCaseProvider, sunMoonDaoProvider);
  }

  /**
   * This overload is for callers holding a_2 sources: each one is passed through d_2.a to obtain
   * the c_2 the constructor needs, in the same parameter order, before a new factory is built.
   */
  public static SaveWeatherDataUseCase_Factory create(
      a_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      a_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider,
      a_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      a_2<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider,
      a_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider,
      a_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider,
      a_2<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      a_2<SaveWebcamsUseCase> saveWebcamsUseCaseProvider, a_2<SunMoonDao> sunMoonDaoProvider) {
    return new SaveWeatherDataUseCase_Factory(d_2.a(saveIncaUseCaseProvider), d_2.a(saveSnowForecastsUseCaseProvider), d_2.a(saveWeatherStationsUseCaseProvider), d_2.a(saveWeatherStationMappingsUseCaseProvider), d_2.a(saveWeatherTextsUseCaseProvider), d_2.a(saveWeatherTextForecastsUseCaseProvider), d_2.a(saveWeatherUseCaseProvider), d_2.a(saveWebcamsUseCaseProvider), d_2.a(sunMoonDaoProvider));
  }

  /**
   * Static and independent of any factory state, so code that already holds the nine dependencies
   * can build the use case directly; the arguments go to the constructor in the order they are
   * received.
   */
  public static SaveWeatherDataUseCase newInstance(SaveIncaUseCase saveIncaUseCase,
      SaveSnowForecastsUseCase saveSnowForecastsUseCase,
      SaveWeatherStationsUseCase saveWeatherStationsUseCase,
      SaveWeatherStationMappingsUseCase saveWeatherStationMappingsUseCase,
      SaveWeatherTextsUseCase saveWeatherTextsUseCase,
      SaveWeatherTextForecastsUseCase saveWeatherTextForecastsUseCase,
      SaveWeatherUseCase saveWeatherUseCase, SaveWebcamsUseCase saveWebcamsUseCase,
      SunMoonDao sunMoonDao) {
    return new SaveWeatherDataUseCase(saveIncaUseCase, saveSnowForecastsUseCase, saveWeatherStationsUseCase, saveWeatherStationMappingsUseCase, saveWeatherTextsUseCase, saveWeatherTextForecastsUseCase, saveWeatherUseCase, saveWebcamsUseCase, sunMoonDao);
  }

  @Override
  public SaveWeatherDataUseCase get() {
    // Java evaluates arguments left to right, so the sources are queried in field order, from
    // saveIncaUseCaseProvider down to sunMoonDaoProvider; every call builds a new
    // SaveWeatherDataUseCase, even if the sources return shared objects.
    return newInstance(saveIncaUseCaseProvider.get(), saveSnowForecastsUseCaseProvider.get(), saveWeatherStationsUseCaseProvider.get(), saveWeatherStationMappingsUseCaseProvider.get(), saveWeatherTextsUseCaseProvider.get(), saveWeatherTextForecastsUseCaseProvider.get(), saveWeatherUseCaseProvider.get(), saveWebcamsUseCaseProvider.get(), sunMoonDaoProvider.get());
  }
}
