/*
 * Dagger factory for MigrateFavoritesWithLegacyIdUseCase, built from three providers. Each get
 * resolves the WetterDataSource and FindFavoriteLegacyIdsUseCase providers during that call, so
 * their failures surface from get itself, while any failure in building the widget migration
 * surfaces later, inside the use case, on each call it makes to that provider.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;


import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;
import com.brinefen.shared.weather.domain.common.usecase.WidgetWeatherLocationIdMigrationUseCase;


public final class MigrateFavoritesWithLegacyIdUseCase_Factory implements Provider {
    private final Provider<FindFavoriteLegacyIdsUseCase> findFavoriteLegacyIdsUseCaseProvider;
    private final Provider<WetterDataSource> wetterDataSourceProvider;
    private final Provider<WidgetWeatherLocationIdMigrationUseCase> widgetWeatherLocationIdMigrationUseCaseProvider;

    /**
     * Parameters arrive in constructor order (data source, legacy ids, widget migration), not in
     * the alphabetical order of the fields, and create and get keep that same order.
     */
    private MigrateFavoritesWithLegacyIdUseCase_Factory(Provider<WetterDataSource> provider, Provider<FindFavoriteLegacyIdsUseCase> provider2, Provider<WidgetWeatherLocationIdMigrationUseCase> provider3) {
        this.wetterDataSourceProvider = provider;
        this.findFavoriteLegacyIdsUseCaseProvider = provider2;
        this.widgetWeatherLocationIdMigrationUseCaseProvider = provider3;
    }

    public static MigrateFavoritesWithLegacyIdUseCase_Factory create(Provider<WetterDataSource> provider, Provider<FindFavoriteLegacyIdsUseCase> provider2, Provider<WidgetWeatherLocationIdMigrationUseCase> provider3) {
        return new MigrateFavoritesWithLegacyIdUseCase_Factory(provider, provider2, provider3);
    }

    /**
     * The widget migration is taken as a provider, so it is resolved only if the use case asks for it.
     */
    public static MigrateFavoritesWithLegacyIdUseCase newInstance(WetterDataSource wetterDataSource, FindFavoriteLegacyIdsUseCase findFavoriteLegacyIdsUseCase, javax.inject.Provider<WidgetWeatherLocationIdMigrationUseCase> widgetWeatherLocationIdMigrationUseCase) {
        // The third argument is the dagger provider stored in the field, accepted here because
        // dagger.internal.Provider extends javax.inject.Provider.
        return new MigrateFavoritesWithLegacyIdUseCase(wetterDataSource, findFavoriteLegacyIdsUseCase, widgetWeatherLocationIdMigrationUseCase);
    }

    @Override
    public MigrateFavoritesWithLegacyIdUseCase get() {
        // the migration use case is handed over lazily as the provider itself
        return newInstance(this.wetterDataSourceProvider.get(), this.findFavoriteLegacyIdsUseCaseProvider.get(), this.widgetWeatherLocationIdMigrationUseCaseProvider);
    }
}
