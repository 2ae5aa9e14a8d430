/*
 * Assembles SaveSetupDataUseCase objects for Dagger's Factory interface out of six other use
 * cases: location data, precipitation analyses, precipitation forecasts, weather stations,
 * SaveIncaUseCase and weather texts. SaveIncaUseCase comes from the incaRadar package and the
 * other five from this package. create stores one provider per dependency. get() asks all six for
 * a value in the order listed and passes them to newInstance, which calls the SaveSetupDataUseCase
 * constructor. The factory holds no state beyond the providers.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase;


public final class SaveSetupDataUseCase_Factory implements dagger.internal.Factory {
  private final Provider<SaveLocationDataUseCase> saveLocationDataUseCaseProvider;

  private final Provider<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider;

  private final Provider<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider;

  private final Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider;

  private final Provider<SaveIncaUseCase> saveIncaUseCaseProvider;

  private final Provider<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider;

  /**
   * Private, so instances come only from create; the providers are kept as given, without null
   * checks.
   */
  private SaveSetupDataUseCase_Factory(Provider<SaveLocationDataUseCase> saveLocationDataUseCaseProvider,
      Provider<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider,
      Provider<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider,
      Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      Provider<SaveIncaUseCase> saveIncaUseCaseProvider,
      Provider<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider) {
    this.saveLocationDataUseCaseProvider = saveLocationDataUseCaseProvider;
    this.savePrecipitationAnalysesUseCaseProvider = savePrecipitationAnalysesUseCaseProvider;
    this.savePrecipitationForecastsUseCaseProvider = savePrecipitationForecastsUseCaseProvider;
    this.saveWeatherStationsUseCaseProvider = saveWeatherStationsUseCaseProvider;
    this.saveIncaUseCaseProvider = saveIncaUseCaseProvider;
    this.saveWeatherTextsUseCaseProvider = saveWeatherTextsUseCaseProvider;
  }

  @Override
  public SaveSetupDataUseCase get() {
    // Java evaluates the six provider calls left to right, so each dependency is obtained in the
    // order of the constructor's parameters. Every call yields a new SaveSetupDataUseCase.
    return newInstance(saveLocationDataUseCaseProvider.get(), savePrecipitationAnalysesUseCaseProvider.get(), savePrecipitationForecastsUseCaseProvider.get(), saveWeatherStationsUseCaseProvider.get(), saveIncaUseCaseProvider.get(), saveWeatherTextsUseCaseProvider.get());
  }

  public static SaveSetupDataUseCase_Factory create(
      Provider<SaveLocationDataUseCase> saveLocationDataUseCaseProvider,
      Provider<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider,
      Provider<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider,
      Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      Provider<SaveIncaUseCase> saveIncaUseCaseProvider,
      Provider<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider) {
    return new SaveSetupDataUseCase_Factory(saveLocationDataUseCaseProvider, savePrecipitationAnalysesUseCaseProvider, savePrecipitationForecastsUseCaseProvider, saveWeatherStationsUseCaseProvider, saveIncaUseCaseProvider, saveWeatherTextsUseCaseProvider);
  }

  /**
   * Parameter order here must track the SaveSetupDataUseCase constructor. Since all six types
   * differ, a mismatch is a compile error rather than a silent swap.
   */
  public static SaveSetupDataUseCase newInstance(SaveLocationDataUseCase saveLocationDataUseCase,
      SavePrecipitationAnalysesUseCase savePrecipitationAnalysesUseCase,
      SavePrecipitationForecastsUseCase savePrecipitationForecastsUseCase,
      SaveWeatherStationsUseCase saveWeatherStationsUseCase, SaveIncaUseCase saveIncaUseCase,
      SaveWeatherTextsUseCase saveWeatherTextsUseCase) {
    return new SaveSetupDataUseCase(saveLocationDataUseCase, savePrecipitationAnalysesUseCase, savePrecipitationForecastsUseCase, saveWeatherStationsUseCase, saveIncaUseCase, saveWeatherTextsUseCase);
  }
}
