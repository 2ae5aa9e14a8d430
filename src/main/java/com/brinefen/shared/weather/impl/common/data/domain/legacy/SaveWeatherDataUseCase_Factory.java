/*
 * Builds SaveWeatherDataUseCase objects for Dagger's Factory interface from six use case
 * providers: SaveIncaUseCase, precipitation forecasts, precipitation analyses, weather stations,
 * weather station mappings and weather texts. Compared with SaveSetupDataUseCase_Factory, it adds
 * the station mappings use case, leaves out location data and puts SaveIncaUseCase first. get()
 * pulls a value from each provider in that order and hands them to newInstance, which forwards
 * them unchanged to the SaveWeatherDataUseCase constructor.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase;


public final class SaveWeatherDataUseCase_Factory implements dagger.internal.Factory {
  private final Provider<SaveIncaUseCase> saveIncaUseCaseProvider;

  private final Provider<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider;

  private final Provider<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider;

  private final Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider;

  private final Provider<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider;

  private final Provider<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider;

  /**
   * Only create calls this constructor. Each provider is stored as passed, and a null one fails
   * only once get() runs.
   */
  private SaveWeatherDataUseCase_Factory(Provider<SaveIncaUseCase> saveIncaUseCaseProvider,
      Provider<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider,
      Provider<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider,
      Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      Provider<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider,
      Provider<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider) {
    this.saveIncaUseCaseProvider = saveIncaUseCaseProvider;
    this.savePrecipitationForecastsUseCaseProvider = savePrecipitationForecastsUseCaseProvider;
    this.savePrecipitationAnalysesUseCaseProvider = savePrecipitationAnalysesUseCaseProvider;
    this.saveWeatherStationsUseCaseProvider = saveWeatherStationsUseCaseProvider;
    this.saveWeatherStationMappingsUseCaseProvider = saveWeatherStationMappingsUseCaseProvider;
    this.saveWeatherTextsUseCaseProvider = saveWeatherTextsUseCaseProvider;
  }

  @Override
  public SaveWeatherDataUseCase get() {
    // Arguments are evaluated left to right, so the SaveIncaUseCase provider is asked first and
    // the weather texts provider last. Each call returns a separate use case object.
    return newInstance(saveIncaUseCaseProvider.get(), savePrecipitationForecastsUseCaseProvider.get(), savePrecipitationAnalysesUseCaseProvider.get(), saveWeatherStationsUseCaseProvider.get(), saveWeatherStationMappingsUseCaseProvider.get(), saveWeatherTextsUseCaseProvider.get());
  }

  public static SaveWeatherDataUseCase_Factory create(Provider<SaveIncaUseCase> saveIncaUseCaseProvider,
      Provider<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider,
      Provider<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider,
      Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      Provider<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider,
      Provider<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider) {
    return new SaveWeatherDataUseCase_Factory(saveIncaUseCaseProvider, savePrecipitationForecastsUseCaseProvider, savePrecipitationAnalysesUseCaseProvider, saveWeatherStationsUseCaseProvider, saveWeatherStationMappingsUseCaseProvider, saveWeatherTextsUseCaseProvider);
  }

  /**
   * Callers that already hold the six use cases can build one directly here. The argument order
   * differs from SaveSetupDataUseCase_Factory.newInstance, with forecasts before analyses, so the
   * two cannot take the same argument list.
   */
  public static SaveWeatherDataUseCase newInstance(SaveIncaUseCase saveIncaUseCase,
      SavePrecipitationForecastsUseCase savePrecipitationForecastsUseCase,
      SavePrecipitationAnalysesUseCase savePrecipitationAnalysesUseCase,
      SaveWeatherStationsUseCase saveWeatherStationsUseCase,
      SaveWeatherStationMappingsUseCase saveWeatherStationMappingsUseCase,
      SaveWeatherTextsUseCase saveWeatherTextsUseCase) {
    return new SaveWeatherDataUseCase(saveIncaUseCase, savePrecipitationForecastsUseCase, savePrecipitationAnalysesUseCase, saveWeatherStationsUseCase, saveWeatherStationMappingsUseCase, saveWeatherTextsUseCase);
  }
}
