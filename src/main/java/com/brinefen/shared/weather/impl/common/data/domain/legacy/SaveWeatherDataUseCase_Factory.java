package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase;

import zr.e_2;

/**
 * Composes six save use cases for weather data; unlike the setup factory, it takes station
 * mappings in place of location data and puts INCA first.
 */
public final class SaveWeatherDataUseCase_Factory implements e_2 {
  private final e_2<SaveIncaUseCase> saveIncaUseCaseProvider;

  private final e_2<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider;

  private final e_2<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider;

  private final e_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider;

  private final e_2<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider;

  private final e_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider;

  private SaveWeatherDataUseCase_Factory(e_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      e_2<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider,
      e_2<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider,
      e_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      e_2<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider,
      e_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider) {
    this.saveIncaUseCaseProvider = saveIncaUseCaseProvider;
    this.savePrecipitationForecastsUseCaseProvider = savePrecipitationForecastsUseCaseProvider;
    this.savePrecipitationAnalysesUseCaseProvider = savePrecipitationAnalysesUseCaseProvider;
    this.saveWeatherStationsUseCaseProvider = saveWeatherStationsUseCaseProvider;
    this.saveWeatherStationMappingsUseCaseProvider = saveWeatherStationMappingsUseCaseProvider;
    this.saveWeatherTextsUseCaseProvider = saveWeatherTextsUseCaseProvider;
  }

  @Override
  public SaveWeatherDataUseCase get() {
    // Resolves all six providers on every call, in constructor order: INCA, forecasts, analyses,
    // stations, mappings, texts. An exception from any provider stops the build before a use case
    // exists.
    return newInstance(saveIncaUseCaseProvider.get(), savePrecipitationForecastsUseCaseProvider.get(), savePrecipitationAnalysesUseCaseProvider.get(), saveWeatherStationsUseCaseProvider.get(), saveWeatherStationMappingsUseCaseProvider.get(), saveWeatherTextsUseCaseProvider.get());
  }

  /**
   * The parameter order differs from the setup factory, so callers must not reuse that ordering
   * here.
   */
  public static SaveWeatherDataUseCase_Factory create(e_2<SaveIncaUseCase> saveIncaUseCaseProvider,
      e_2<SavePrecipitationForecastsUseCase> savePrecipitationForecastsUseCaseProvider,
      e_2<SavePrecipitationAnalysesUseCase> savePrecipitationAnalysesUseCaseProvider,
      e_2<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      e_2<SaveWeatherStationMappingsUseCase> saveWeatherStationMappingsUseCaseProvider,
      e_2<SaveWeatherTextsUseCase> saveWeatherTextsUseCaseProvider) {
    return new SaveWeatherDataUseCase_Factory(saveIncaUseCaseProvider, savePrecipitationForecastsUseCaseProvider, savePrecipitationAnalysesUseCaseProvider, saveWeatherStationsUseCaseProvider, saveWeatherStationMappingsUseCaseProvider, saveWeatherTextsUseCaseProvider);
  }

  /**
   * Builds the composite use case from resolved parts.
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
