/*
 * Composes SaveSetupDataUseCase out of six other save use cases: location data, snow forecasts,
 * weather stations, Inca, weather texts and weather text forecasts. Each is reached through a c_2
 * source, so building one setup use case in get() means asking six sources. When those sources are
 * factories from this package, such as SaveLocationDataUseCase_Factory, each of them in turn asks
 * its own DAO sources. Nothing is built when this factory itself is constructed; all the work
 * happens in get().
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

public final class SaveSetupDataUseCase_Factory implements c_2<SaveSetupDataUseCase> {
  /**
   * Unlike the sibling factories, these fields hold sources for use cases rather than DAOs, so
   * this factory sits one level higher in the build chain.
   */
  private final c_2<SaveLocationDataUseCase> saveLocationDataUseCaseProvider;

  private final c_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider;

  private final c_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider;

  private final c_2<SaveIncaUseCase> saveIncaUseCaseProvider;

  private final c_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider;

  private final c_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider;

  /**
   * This parameter order is fixed and is shared by both create overloads and by newInstance. All
   * six types differ, so a swapped argument fails type checking.
   */
  public SaveSetupDataUseCase_Factory(c_2<SaveLocationDataUseCase> saveLocationDataUseCaseProvider,
      c_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider,
      c_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      c_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      c_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider,
      c_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider) {
    this.saveLocationDataUseCaseProvider = saveLocationDataUseCaseProvider;
    this.saveSnowForecastsUseCaseProvider = saveSnowForecastsUseCaseProvider;
    this.saveWeatherStationsUseCaseProvider = saveWeatherStationsUseCaseProvider;
    this.saveIncaUseCaseProvider = saveIncaUseCaseProvider;
    this.saveWeatherTextsUseCaseProvider = saveWeatherTextsUseCaseProvider;
    this.saveWeatherTextForecastsUseCaseProvider = saveWeatherTextForecastsUseCaseProvider;
  }

  @Override
  public SaveSetupDataUseCase get() {
    // The six sources are evaluated left to right. If the Inca source is a
    // SaveIncaUseCase_Factory, that source alone reads five DAO sources, so one call here can
    // cascade into many provider calls. An exception in any of them stops the rest, and no use
    // case is returned.
    return newInstance(saveLocationDataUseCaseProvider.get(), saveSnowForecastsUseCaseProvider.get(), saveWeatherStationsUseCaseProvider.get(), saveIncaUseCaseProvider.get(), saveWeatherTextsUseCaseProvider.get(), saveWeatherTextForecastsUseCaseProvider.get());
  }

  public static SaveSetupDataUseCase_Factory create(c_2<SaveLocationDataUseCase> saveLocationDataUseCaseProvider,
      c_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider,
      c_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      c_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      c_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider,
      c_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider) {
    return new SaveSetupDataUseCase_Factory(saveLocationDataUseCaseProvider, saveSnowForecastsUseCaseProvider, saveWeatherStationsUseCaseProvider, saveIncaUseCaseProvider, saveWeatherTextsUseCaseProvider, saveWeatherTextForecastsUseCaseProvider);
  }

  public static SaveSetupDataUseCase_Factory create(a_2<SaveLocationDataUseCase> saveLocationDataUseCaseProvider,
      a_2<SaveSnowForecastsUseCase> saveSnowForecastsUseCaseProvider,
      a_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      a_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      a_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider,
      a_2<SaveWeatherTextForecastsUseCase> saveWeatherTextForecastsUseCaseProvider) {
    // Wraps each a_2 with d_2.a, keeping the same order as the c_2 overload.
    return new SaveSetupDataUseCase_Factory(d_2.a(saveLocationDataUseCaseProvider), d_2.a(saveSnowForecastsUseCaseProvider), d_2.a(saveWeatherStationsUseCaseProvider), d_2.a(saveIncaUseCaseProvider), d_2.a(saveWeatherTextsUseCaseProvider), d_2.a(saveWeatherTextForecastsUseCaseProvider));
  }

  /**
   * Use this when the six use cases are already built. The arguments go to the
   * SaveSetupDataUseCase constructor unchanged and in order.
   */
  public static SaveSetupDataUseCase newInstance(SaveLocationDataUseCase saveLocationDataUseCase,
      SaveSnowForecastsUseCase saveSnowForecastsUseCase,
      SaveWeatherStationsUseCase saveWeatherStationsUseCase, SaveIncaUseCase saveIncaUseCase,
      SaveWeatherTextsUseCase saveWeatherTextsUseCase,
      SaveWeatherTextForecastsUseCase saveWeatherTextForecastsUseCase) {
    return new SaveSetupDataUseCase(saveLocationDataUseCase, saveSnowForecastsUseCase, saveWeatherStationsUseCase, saveIncaUseCase, saveWeatherTextsUseCase, saveWeatherTextForecastsUseCase);
  }
}
