/*
 * Builds MigrateFavoritesWithLegacyIdUseCase objects from three dependency providers. get()
 * resolves the WeatherDataSource and FindFavoriteLegacyIdsUseCase providers right away. It passes
 * the widget-migration provider through unresolved, so the use case receives a provider and
 * chooses when to ask it for an instance.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import df.WeatherDataSource;

import ef.WidgetWeatherLocationIdMigrationUseCase;

import tq.Provider;

import vq.BaseProvider;

public final class MigrateFavoritesWithLegacyIdUseCase_Factory implements Provider<MigrateFavoritesWithLegacyIdUseCase> {
  private final Provider<WeatherDataSource> wetterDataSourceProvider;

  private final Provider<FindFavoriteLegacyIdsUseCase> findFavoriteLegacyIdsUseCaseProvider;

  private final Provider<WidgetWeatherLocationIdMigrationUseCase> widgetWeatherLocationIdMigrationUseCaseProvider;

  private MigrateFavoritesWithLegacyIdUseCase_Factory(
      Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<FindFavoriteLegacyIdsUseCase> findFavoriteLegacyIdsUseCaseProvider,
      Provider<WidgetWeatherLocationIdMigrationUseCase> widgetWeatherLocationIdMigrationUseCaseProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.findFavoriteLegacyIdsUseCaseProvider = findFavoriteLegacyIdsUseCaseProvider;
    this.widgetWeatherLocationIdMigrationUseCaseProvider = widgetWeatherLocationIdMigrationUseCaseProvider;
  }

  @Override
  public MigrateFavoritesWithLegacyIdUseCase get() {
    // The third argument is the provider field itself with no get() call, so no
    // WidgetWeatherLocationIdMigrationUseCase is built here; it is accepted as the BaseProvider
    // that newInstance() takes.
    return newInstance(wetterDataSourceProvider.get(), findFavoriteLegacyIdsUseCaseProvider.get(), widgetWeatherLocationIdMigrationUseCaseProvider);
  }

  public static MigrateFavoritesWithLegacyIdUseCase_Factory create(
      Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<FindFavoriteLegacyIdsUseCase> findFavoriteLegacyIdsUseCaseProvider,
      Provider<WidgetWeatherLocationIdMigrationUseCase> widgetWeatherLocationIdMigrationUseCaseProvider) {
    return new MigrateFavoritesWithLegacyIdUseCase_Factory(wetterDataSourceProvider, findFavoriteLegacyIdsUseCaseProvider, widgetWeatherLocationIdMigrationUseCaseProvider);
  }

  /**
   * Callers that build the use case directly must hand in a BaseProvider for the widget migration,
   * not a ready instance.
   */
  public static MigrateFavoritesWithLegacyIdUseCase newInstance(WeatherDataSource wetterDataSource,
      FindFavoriteLegacyIdsUseCase findFavoriteLegacyIdsUseCase,
      BaseProvider<WidgetWeatherLocationIdMigrationUseCase> widgetWeatherLocationIdMigrationUseCase) {
    return new MigrateFavoritesWithLegacyIdUseCase(wetterDataSource, findFavoriteLegacyIdsUseCase, widgetWeatherLocationIdMigrationUseCase);
  }
}
