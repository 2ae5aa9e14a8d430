/*
 * Wires the whole app together. Singletons live in Provider fields keyed by numeric ids, which
 * SwitchingProvider.get maps to constructors. The create functions assemble fresh repositories and
 * use cases from those singletons on every call. The inject, configure and initialize overrides
 * fill the fields of the application, the update receiver and the startup initializers. Data flows
 * from the shared databases, data stores and the one weather network source into per-call
 * repositories, so separate repository objects still share storage. No provider may be resolved
 * while the constructor runs, because fields declared later in the class are still null at that
 * point.
 */
package app.di

import app.media.AppConfig
import android.content.Context
import android.os.Build
import ee.UnitFormatter
import analytics.AnalyticsTracker
import com.brinefen.shared.analytics.impl.initializer.AnalyticsProviderInitializer
import com.brinefen.shared.analytics.impl.production.initializer.AppsFlyerInitializer
import java.util.Optional
import un.ApiKeyProvider
import weather.model.MapScopeImpl
import app.widget.WidgetUpdater
import app.widget3.GetFiveDayForecastWidgetUiStateUseCase
import app.widget3.GetGlanceIdUseCase
import app.widget3.GetGlanceIdsUseCase
import app.widget3.WidgetWeatherLocationIdMigrationUseCaseImpl
import brirofen.FiveDayForecastWidgetRepository
import adrepository.AdvertisementRemoteRepositoryImpl
import advertisement.repository.AdvertisementRepositoryImpl
import advertisement.repository.AppContextHolder
import advertising.network.AdvertisingDataStore.datastore as advertisementDatastore
import analytics2.AppsFlyerTracker
import analytics2.FirebaseTracker
import app.advertisement.AdvertisementPreferences
import app.logging.Logger2
import app.media.OpenWebsiteUseCase
import com.brinefen.shared.billing.ui.data.PaywallPerk
import app.cancellation.HandleApiUseCase
import app.cancellation.NetworkRequestRetryUseCase
import app.coroutine3.HeadersInterceptor
import app.coroutine3.SigningInterceptor
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.LogSettingsProvider
import com.brinefen.weather.impl.initializer.AnalyticsInitializer
import com.brinefen.weather.impl.initializer.LoggingInitializer
import app.util.IsAppInstalledProvider
import com.brinefen.shared.weather.domain.common.usecase.WidgetWeatherLocationIdMigrationUseCase
import com.brinefen.shared.weather.domain.webcams.usecase.CreateWebcamWithArchivesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.FetchWebcamArchiveImageDescriptorsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.FindFavoriteLegacyIdsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.MigrateFavoritesWithLegacyIdUseCase
import com.brinefen.shared.weather.impl.common.data.domain.SaveForecastCurrentUseCase
import com.brinefen.shared.weather.impl.common.data.domain.SaveForecastLongUseCase
import com.brinefen.shared.weather.impl.common.data.domain.SaveForecastShortUseCase
import com.brinefen.shared.weather.impl.common.data.domain.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.SaveWeatherUseCase
import com.brinefen.shared.weather.impl.common.data.domain.SaveWebcamsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.UpdateSetupDataIfRequiredUseCaseImpl
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationMappingsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRemoteRepositoryImp
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRemoteRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRemoteRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRemoteRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.local.WebcamLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesCountryDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesFederalStateWeatherStationDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesForecastCurrentDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesForecastLongForWeatherDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesForecastLongIntervalDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesPrecipitationAnalysisDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesPrecipitationForecastDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesStateDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesStateForecastMappingDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherForecastShortDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherLocationDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherLocationWebcamDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherStationDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherTextDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWebcamDaoFactory
import com.brinefen.shared.weather.impl.common.database.DatabaseModule_ProvidesBrinefenDatabaseFactory
import com.brinefen.shared.weather.impl.common.database.domain.BrinefenDatabaseUseCase
import com.brinefen.shared.weather.impl.common.datastore.DataStoreModule
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import com.brinefen.shared.weather.impl.common.network.di.NetworkModule_ProvideHttpClientFactory
import com.brinefen.shared.weather.impl.common.network.di.NetworkModule_ProvidesNetworkJsonFactory
import com.brinefen.shared.weather.impl.common.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase
import com.brinefen.shared.weather.impl.common.network.retrofit.RetrofitWeatherNetwork
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase
import com.brinefen.shared.weather.impl.incaRadar.data.di.DaosModule_ProvidesIncaDaoFactory
import com.brinefen.shared.weather.impl.incaRadar.data.di.DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory
import com.brinefen.shared.weather.impl.incaRadar.data.di.DaosModule_ProvidesIncaPrecipitationMapDaoFactory
import com.brinefen.shared.weather.impl.incaRadar.data.di.DaosModule_ProvidesIncaTemperatureColorTableDaoFactory
import com.brinefen.shared.weather.impl.incaRadar.data.di.DaosModule_ProvidesIncaTemperatureMapDaoFactory
import com.brinefen.shared.weather.impl.incaRadar.data.di.DatabaseModule_ProvidesRadarDatabaseFactory
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import app.defaults.DataStoreHolder.datastore
import app.defaults.GeneralPreferences
import app.network.UserAgentHolder
import app.work2.ContextCarrier
import app.work2.ContextHolder
import com.brinefen.mobile.weather.WeatherApplication
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import androidx.work.WorkerParameters
import com.brinefen.weather.impl.sync.BackgroundSyncWorker
import com.brinefen.weather.impl.sync.UpdateWidgetsWorker
import com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker
import com.brinefen.mobile.weather.migration.AppUpdateReceiver
import weather.shortcuts.SetDynamicShortcutsUseCase
import weather.shortcuts.ShortcutContext
import weather.shortcuts.UpdateDynamicShortcutsUseCase
import dagger.internal.Provider
import app.map.widget.RasterTileSnapshotter
import androidx.room.Room
import app.db.TileCacheHolder
import app.forecast3.ForecastHolder
import app.maplibre.OfflineMapInitializer
import app.maps.offline.OfflineAreaRepository
import app.mapsetting.overlay.MapOverlayCallback
import app.offline.maps.OfflineMapRepositoryImpl
import app.offline.maps.TileStorage
import app.offline.maps.TileStorageImpl
import com.brinefen.shared.maps.impl.offlineHandler.db.OfflineTilesDatabase
import offline.style.OfflineStyleStore
import map.trackstyle.SharedPreferencesMapAppearanceRepository
import map.trackstyle.StyledMapContentConverter
import map.trackstyle.StyledMapContentConverterImpl
import billing.api.PurchaseController
import billing.config.PurchaseOptionsConfig
import billing2.BillingControllerImpl
import com.brinefen.shared.billing.impl.BillingInitializer
import com.brinefen.shared.weather.impl.common.data.initializer.SetupDataLicenseInitializer
import com.brinefen.shared.weather.impl.common.data.initializer.SetupDataLicenseInitializer_MembersInjector
import fd.BillingRepository
import billing2.LocalBillingController
import options.ProductOptionRef
import androidx.datastore.preferences.preferencesDataStore
import app.map.MapConfigurationProvider
import app.maps.api.MapInfoApi
import app.maps.offline.MapsConfigurator
import app.mapsetting.overlay.MapDefinitionRepositoryImpl
import app.network2.RetrofitHolder
import com.brinefen.shared.maps.impl.MapsInitializer
import com.brinefen.shared.weather.impl.common.network.di.NetworkModule_ProvidesNetworkJsonFactory as NetworkJsonFactory
import com.brinefen.shared.weather.impl.weatherRadar.network.WeatherRadarRepositoryImpl
import com.brinefen.shared.weather.impl.weatherRadar.network.WeatherRadarNetworkModule
import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository
import net.renladex.result.ResultCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import weather.model.WeatherScopeImpl
import app.diagnostics.log.DeviceLogNetworkDataSource
import app.diagnostics.log.LogNetworkDataSource
import app.backup.snapshot.SnapshotWriter
import app.diagnostics.impl.DiagnosticsServiceImpl
import app.util.ZipUtils
import billing2.LicensesStringFlow
import weather.diagnostics.BuildConfigSnapshotProvider
import app.media.OpenPlayStoreUseCase
import jj.CustomizeLookGroup
import rating.RatingPreferences
import rating.UpdateRatingPreferencesUseCase
import rating.RatingRepository
import app.diagnostics2.DiagnosticsFlows
import app.datastore.migration.MigrateUnitSystemUseCase
import app.license.LicenseDataStoreHolder
import app.license.LicenseDataStoreImpl
import app.migration.MigrateMigrationVersionFromLegacyUserPreferencesUseCase
import app.migration.Migration
import app.migration.MigrationManager
import app.migration.RunMigrationsUseCase
import app.migration.RunUniversalMigrationsUseCase
import app.favorites.MigrateFavoritesUseCase
import app.migration.MigrationContext
import app.migration.RunLocalV3MigrationUseCase
import app.migration.RunV3MigrationUseCase
import app.migration.SetFakeInAppProStatusUseCase
import app.migration.SetFakeSubscriptionProStatusUseCase
import app.migration2.MigrationTo1
import app.widget.migration.MigrateDailyForecastWidgetsUseCase
import com.brinefen.mobile.weather.core.database.legacyDatabase.DeleteOldDatabasesUseCase
import com.brinefen.shared.weather.impl.common.datastore.settingsMigration.MigrateSharedPreferencesUseCase
import app.migration2.MigrationTo2
import app.migration2.MigrationTo3
import app.migration2.MigrationTo4
import app.migration2.MigrationTo5
import app.migration2.MigrationTo6
import app.migration2.MigrationTo7
import app.migration2.MigrationTo8
import app.migration2.MigrationTo9
import billing2.LicenseRepositoryImpl
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.impl.common.data.domain.UpdateCurrentLocationWeatherUseCase
import com.brinefen.shared.weather.impl.common.data.location.CurrentLocationWeatherRepositoryImpl
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesModule
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import config.ForceUpdateChecker
import location.DeviceLocationProviderImpl
import usecase.WeatherDetailArgsParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.defaults.UnitSystemFlowCombiner

/**
 * The application's singleton component. BaseWeatherApplication creates one per process through
 * Hilt's ApplicationComponentManager; every singleton below is built once, on first use, through
 * a DoubleCheck around its SwitchingProvider, while the create...() members build a fresh
 * instance on every call.
 */
class AppComponent(application: BaseWeatherApplication) : MainInjectionBase() {
    /**
     * module.application and module.context are the same object; the ids below reach it through
     * either one.
     */
    val module: ApplicationModule = ApplicationModule(application)

    /**
     * self is handed to AppComponentHolder, so every retained component builder refers back to
     * this component.
     */
    val self: AppComponent = this

    /**
     * Shared by the application, the repositories and the initializers; each MapScopeImpl below
     * wraps this same scope rather than creating a new one.
     */
    val ioScope: Provider<CoroutineScope> = DoubleCheck.provider<CoroutineScope>(SwitchingProvider(this, 0))

    /**
     * Built once under id 1 and handed to the application in inject.
     */
    val networkClientUserAgent: Provider<UserAgentHolder> = DoubleCheck.provider<UserAgentHolder>(SwitchingProvider(this, 1))

    /**
     * The general preferences store: GeneralPreferences, the unit-system migration, migration 9
     * and the diagnostics snapshot all read this one instance.
     */
    val generalDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider<DataStore<Preferences>>(SwitchingProvider(this, 2))

    /**
     * Each call creates a new wrapper over the singleton store, so all GeneralPreferences objects
     * see the same values.
     */
    fun createGeneralPreferences(): GeneralPreferences = GeneralPreferences(generalDataStore.get())

    /**
     * Every weather DAO below is fetched from this one instance.
     */
    val brinefenDatabase: Provider<BrinefenDatabase> = DoubleCheck.provider<BrinefenDatabase>(SwitchingProvider(this, 3))

    /**
     * A separate database holding the radar tables; only createSaveIncaUseCase takes DAOs from it.
     */
    val radarDatabase: Provider<RadarDatabase> = DoubleCheck.provider<RadarDatabase>(SwitchingProvider(this, 4))

    /**
     * The main settings store behind every WetterDataSourceImpl and behind migrations 6, 7 and 9.
     */
    val wetterDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider<DataStore<Preferences>>(SwitchingProvider(this, 5))

    /**
     * The one weather network source, built under id 6; every remote repository, the user
     * repository and the advertisement repository call through it.
     */
    val weatherNetworkDataSource: Provider<WeatherNetworkDataSource> = DoubleCheck.provider<WeatherNetworkDataSource>(SwitchingProvider(this, 6))

    /**
     * Built lazily: only a favourites migration from legacy ids asks for it.
     */
    val syncSchedulerProvider: Provider<WidgetWeatherLocationIdMigrationUseCase> = SwitchingProvider(this, 7)

    /**
     * The five-day widget repository (named by its place in the graph, not by its type).
     */
    fun createAppSettings(): FiveDayForecastWidgetRepository = FiveDayForecastWidgetRepository(
        module.application,
        GetFiveDayForecastWidgetUiStateUseCase(module.application, createWetterDataSource(), createWeatherRepository(), createGeneralPreferences()),
        GetGlanceIdUseCase(module.application),
        GetGlanceIdsUseCase(module.application, GetGlanceIdUseCase(module.application)),
        WidgetUpdater(module.context),
    )

    /**
     * Cheap to call: each call wraps the singleton wetter store anew, so the many copies passed
     * around below all read and write one store.
     */
    fun createWetterDataSource(): WetterDataSourceImpl = WetterDataSourceImpl(wetterDataStore.get())

    /**
     * The legacy setup-data save, made of location, precipitation, station, radar and text
     * writers.
     */
    private fun createSaveSetupDataUseCase(): SaveSetupDataUseCase {
        // A single get() serves every DAO of this use case; the DoubleCheck would return the same
        // database anyway.
        val database = brinefenDatabase.get()
        // The location writer takes three DAOs (country, state and weather location); the station
        // and radar writers come from helpers that fetch the databases again and get the same
        // singletons.
        return SaveSetupDataUseCase(
            SaveLocationDataUseCase(DaosModule_ProvidesCountryDaoFactory.providesCountryDao(database), DaosModule_ProvidesStateDaoFactory.providesStateDao(database), DaosModule_ProvidesWeatherLocationDaoFactory.providesWeatherLocationDao(database)),
            SavePrecipitationAnalysesUseCase(DaosModule_ProvidesPrecipitationAnalysisDaoFactory.providesPrecipitationAnalysisDao(database)),
            SavePrecipitationForecastsUseCase(DaosModule_ProvidesCountryDaoFactory.providesCountryDao(database), DaosModule_ProvidesPrecipitationForecastDaoFactory.providesPrecipitationForecastDao(database)),
            createLegacySaveWeatherStationsUseCase(),
            createSaveIncaUseCase(),
            SaveWeatherTextsUseCase(DaosModule_ProvidesWeatherTextDaoFactory.providesWeatherTextDao(database)),
        )
    }

    /**
     * The full name is needed because the newer SaveWeatherStationsUseCase of the same name is
     * imported for createWeatherLocalRepository.
     */
    private fun createLegacySaveWeatherStationsUseCase(): com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase {
        val database = brinefenDatabase.get()
        // Two station DAOs: the stations themselves and their federal-state mapping.
        return com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase(
            DaosModule_ProvidesWeatherStationDaoFactory.providesWeatherStationDao(database),
            DaosModule_ProvidesFederalStateWeatherStationDaoFactory.providesFederalStateWeatherStationDao(database),
        )
    }

    /**
     * The radar writer; the setup-data save and the weather-data save each get their own instance.
     */
    private fun createSaveIncaUseCase(): SaveIncaUseCase {
        val database = radarDatabase.get()
        // Five DAOs from the radar database: the radar entries, their precipitation and
        // temperature maps, and the two colour tables.
        return SaveIncaUseCase(
            DaosModule_ProvidesIncaDaoFactory.providesIncaDao(database),
            DaosModule_ProvidesIncaPrecipitationMapDaoFactory.providesIncaPrecipitationMapDao(database),
            DaosModule_ProvidesIncaTemperatureMapDaoFactory.providesIncaTemperatureMapDao(database),
            DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory.providesIncaPrecipitationColorTableDao(database),
            DaosModule_ProvidesIncaTemperatureColorTableDaoFactory.providesIncaTemperatureColorTableDao(database),
        )
    }

    /**
     * Builds two save paths over one database. One is made from the forecast, station and webcam
     * writers plus a database use case. The other is made from the legacy radar, precipitation,
     * station-mapping and text writers.
     */
    private fun createWeatherLocalRepository(): WeatherLocalRepositoryImpl {
        val database = brinefenDatabase.get()
        // The same weather DAO goes both to the save use case and to the repository itself.
        val weatherDao = DaosModule_ProvidesWeatherDaoFactory.providesWeatherDao(database)
        // The station and webcam writers each get their entity DAO and the DAO that links them to
        // weather locations.
        val saveWeatherUseCase = SaveWeatherUseCase(
            weatherDao,
            DaosModule_ProvidesWeatherLocationDaoFactory.providesWeatherLocationDao(database),
            SaveForecastCurrentUseCase(DaosModule_ProvidesForecastCurrentDaoFactory.providesForecastCurrentDao(database)),
            SaveForecastLongUseCase(DaosModule_ProvidesForecastLongForWeatherDaoFactory.providesForecastLongForWeatherDao(database), DaosModule_ProvidesForecastLongIntervalDaoFactory.providesForecastLongIntervalDao(database)),
            SaveForecastShortUseCase(DaosModule_ProvidesWeatherForecastShortDaoFactory.providesWeatherForecastShortDao(database)),
            SaveWeatherStationsUseCase(DaosModule_ProvidesWeatherStationDaoFactory.providesWeatherStationDao(database), DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory.providesWeatherLocationWeatherStationDao(database)),
            SaveWebcamsUseCase(DaosModule_ProvidesWeatherLocationWebcamDaoFactory.providesWeatherLocationWebcamDao(database), DaosModule_ProvidesWebcamDaoFactory.providesWebcamDao(database)),
            BrinefenDatabaseUseCase(database),
        )
        // Uses the same kinds of writers as the setup-data save, but gets its own instances of
        // them.
        val saveWeatherDataUseCase = SaveWeatherDataUseCase(
            createSaveIncaUseCase(),
            SavePrecipitationForecastsUseCase(DaosModule_ProvidesCountryDaoFactory.providesCountryDao(database), DaosModule_ProvidesPrecipitationForecastDaoFactory.providesPrecipitationForecastDao(database)),
            SavePrecipitationAnalysesUseCase(DaosModule_ProvidesPrecipitationAnalysisDaoFactory.providesPrecipitationAnalysisDao(database)),
            createLegacySaveWeatherStationsUseCase(),
            SaveWeatherStationMappingsUseCase(DaosModule_ProvidesWeatherLocationWeatherStationDaoFactory.providesWeatherLocationWeatherStationDao(database)),
            SaveWeatherTextsUseCase(DaosModule_ProvidesWeatherTextDaoFactory.providesWeatherTextDao(database)),
        )
        // The favourites migration gets syncSchedulerProvider rather than its value. Building that
        // value calls createAppSettings, which builds a weather repository and so reaches this
        // method again; resolving the provider here would recurse without end.
        return WeatherLocalRepositoryImpl(
            createWetterDataSource(),
            weatherDao,
            saveWeatherUseCase,
            MigrateFavoritesWithLegacyIdUseCase(createWetterDataSource(), FindFavoriteLegacyIdsUseCase(), syncSchedulerProvider),
            saveWeatherDataUseCase,
        )
    }

    /**
     * Pairs a local side (state mappings, the weather DAO and the wetter store) with a remote side
     * over the shared network source.
     */
    internal fun createWeatherForecastRepository(): WeatherForecastRepositoryImpl {
        val database = brinefenDatabase.get()
        // Both sides are new on every call, and the local side gets its own wetter source wrapper.
        return WeatherForecastRepositoryImpl(
            WeatherForecastLocalRepositoryImpl(DaosModule_ProvidesStateForecastMappingDaoFactory.providesStateForecastMappingDao(database), DaosModule_ProvidesWeatherDaoFactory.providesWeatherDao(database), createWetterDataSource()),
            WeatherForecastRemoteRepositoryImpl(weatherNetworkDataSource.get()),
        )
    }

    /**
     * Each call builds a full weather graph: a new local repository with its save use cases, a
     * remote and a forecast repository, and a setup-data save. Only the scope, databases, stores
     * and network source are shared. The widget, favourites, migration, location and worker paths
     * each get their own instance.
     */
    fun createWeatherRepository(): WeatherRepositoryImpl = WeatherRepositoryImpl(
        ioScope.get(),
        createWeatherLocalRepository(),
        WeatherRemoteRepositoryImpl(weatherNetworkDataSource.get()),
        createWeatherForecastRepository(),
        createWetterDataSource(),
        createSaveSetupDataUseCase(),
    )

    /**
     * Local user data: the wetter store plus the weather-location DAO; both the favourites
     * repository and the user repository build one.
     */
    private fun createUserLocalRepository(): UserLocalRepositoryImpl =
        UserLocalRepositoryImpl(createWetterDataSource(), DaosModule_ProvidesWeatherLocationDaoFactory.providesWeatherLocationDao(brinefenDatabase.get()))

    /**
     * Combines local user data, a favourites store over the wetter source and a fresh weather
     * repository.
     */
    fun createUserWeatherFavoritesRepository(): UserWeatherFavoritesRepositoryImpl = UserWeatherFavoritesRepositoryImpl(
        createUserLocalRepository(),
        UserWeatherFavoritesLocalRepositoryImpl(createWetterDataSource()),
        createWeatherRepository(),
        createWetterDataSource(),
    )

    /**
     * The user repository: a local side as above and a remote side over the shared network source.
     * Migration 3 and each feedback upload build their own.
     */
    fun createUserRepository(): UserRepositoryImpl = UserRepositoryImpl(createUserLocalRepository(), UserRemoteRepositoryImp(weatherNetworkDataSource.get()))

    /**
     * Webcams: the local webcam DAO with archive assembly, and remote archive image descriptors
     * from the network source.
     */
    fun createWebcamRepository(): WebcamRepositoryImpl = WebcamRepositoryImpl(
        WebcamLocalRepositoryImpl(DaosModule_ProvidesWebcamDaoFactory.providesWebcamDao(brinefenDatabase.get()), CreateWebcamWithArchivesUseCase()),
        WebcamRemoteRepositoryImpl(FetchWebcamArchiveImageDescriptorsUseCase(weatherNetworkDataSource.get())),
    )

    /**
     * A precipitation repository with only a local side, over the analysis and forecast DAOs.
     */
    fun createPrecipitationRepository(): PrecipitationRepositoryImpl {
        val database = brinefenDatabase.get()
        return PrecipitationRepositoryImpl(PrecipitationLocalRepositoryImpl(DaosModule_ProvidesPrecipitationAnalysisDaoFactory.providesPrecipitationAnalysisDao(database), DaosModule_ProvidesPrecipitationForecastDaoFactory.providesPrecipitationForecastDao(database)))
    }

    /**
     * Used by the background sync worker and by migration 1; each gets its own weather repository
     * with it.
     */
    internal fun createUpdateSetupDataIfRequiredUseCase(): UpdateSetupDataIfRequiredUseCaseImpl =
        UpdateSetupDataIfRequiredUseCaseImpl(createWeatherRepository(), DaosModule_ProvidesStateDaoFactory.providesStateDao(brinefenDatabase.get()))

    /**
     * Opens web pages with the application context; one instance serves the whole process.
     */
    val appSettingsRepository: Provider<OpenWebsiteUseCase> = DoubleCheck.provider<OpenWebsiteUseCase>(SwitchingProvider(this, 10))

    /**
     * Every perk of the app, in their declared order.
     */
    val paywallPerks: Provider<List<PaywallPerk>> = DoubleCheck.provider<List<PaywallPerk>>(SwitchingProvider(this, 11))

    /**
     * The advertisement preferences store, read through AdvertisementPreferences in
     * createLocationWeatherRepository.
     */
    val advertisementDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider<DataStore<Preferences>>(SwitchingProvider(this, 12))

    /**
     * The in-house advertisement store (named by its place in the graph, not by its type).
     */
    fun createLocationWeatherRepository(): AdvertisementRepositoryImpl = AdvertisementRepositoryImpl(
        AdvertisementPreferences(advertisementDataStore.get()),
        AppContextHolder(module.application),
        AdvertisementRemoteRepositoryImpl(weatherNetworkDataSource.get()),
    )

    /**
     * The analytics back ends every AnalyticsTracker reports to; built anew for each tracker.
     */
    fun createOptionalModules(): Set<Logger2> = setOf(FirebaseTracker(module.application), AppsFlyerTracker(module.application))

    /**
     * The app's unit formatter (named by its place in the graph, not by its type).
     */
    val weatherSearchRepository: Provider<UnitFormatter> = DoubleCheck.provider<UnitFormatter>(SwitchingProvider(this, 13))

    /**
     * One AppConfig per process, built with its no-argument constructor.
     */
    val backgroundStateTracker: Provider<AppConfig> = DoubleCheck.provider<AppConfig>(SwitchingProvider(this, 14))

    /**
     * Remote config over the release config; the force-update check, the logging settings and the
     * rating rules all read this one instance.
     */
    val remoteConfigRepository: Provider<RemoteConfigRepository> = DoubleCheck.provider<RemoteConfigRepository>(SwitchingProvider(this, 8))

    /**
     * The licence store: migration 5, the pro-status steps of migration 1, the pro-status
     * provider, diagnostics and billing all hold this one instance.
     */
    val licenseRepository: Provider<LicenseRepositoryImpl> = DoubleCheck.provider<LicenseRepositoryImpl>(SwitchingProvider(this, 15))

    /**
     * The pro status, read from the stored licences only.
     */
    val proStatusProvider: Provider<DiagnosticsFlows> = DoubleCheck.provider<DiagnosticsFlows>(SwitchingProvider(this, 16))

    /**
     * The force-update check (named by its place in the graph, not by its type).
     */
    val notificationChannelManager: Provider<ForceUpdateChecker> = DoubleCheck.provider<ForceUpdateChecker>(SwitchingProvider(this, 17))

    /**
     * Current-location weather; the device location source and the repository both run on the IO
     * scope.
     */
    val currentLocationWeatherRepository: Provider<CurrentLocationWeatherRepository> = DoubleCheck.provider<CurrentLocationWeatherRepository>(SwitchingProvider(this, 18))

    /**
     * The launch-intent parser (named by its place in the graph, not by its type).
     */
    val appRatingCoordinator: Provider<WeatherDetailArgsParser> = DoubleCheck.provider<WeatherDetailArgsParser>(SwitchingProvider(this, 19))

    /**
     * The legacy settings store, read by migration 5 and by the migration-version move in
     * createSetupRepository.
     */
    val legacyWetterDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider<DataStore<Preferences>>(SwitchingProvider(this, 20))

    /**
     * The webcam settings store; only migration 6 reads it here.
     */
    val webcamsDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider<DataStore<Preferences>>(SwitchingProvider(this, 21))

    /**
     * The radar settings store behind WeatherRadarPreferencesImpl, which migration 7 uses.
     */
    val radarDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider<DataStore<Preferences>>(SwitchingProvider(this, 22))

    /**
     * The groups of the customise-look screen: the set that the app's modules contribute, and no
     * class of this app contributes one (named by its place in the graph, not by its type).
     */
    val appInfoProviders: Provider<List<CustomizeLookGroup>> = DoubleCheck.provider<List<CustomizeLookGroup>>(SwitchingProvider(this, 24))

    /**
     * Opens the app's store page (named by its place in the graph, not by its type).
     */
    val remoteSettingsSync: Provider<OpenPlayStoreUseCase> = DoubleCheck.provider<OpenPlayStoreUseCase>(SwitchingProvider(this, 25))

    /**
     * Records the rating prompt's answers (named by its place in the graph, not by its type).
     */
    val premiumFeatureState: Provider<UpdateRatingPreferencesUseCase> = DoubleCheck.provider<UpdateRatingPreferencesUseCase>(SwitchingProvider(this, 26))

    /**
     * Decides whether the rating prompt shows (named by its place in the graph, not by its type);
     * a fresh one each time, so it takes the remote config's current rate-me-maybe rules.
     */
    val premiumFeatureGate: Provider<RatingRepository> = SwitchingProvider(this, 42)

    /**
     * Writes the diagnostics archive (named by its place in the graph, not by its type): the build
     * and device section with the stored licence, the general preferences and the device id.
     */
    val appConfigRepository: Provider<SnapshotWriter> = DoubleCheck.provider<SnapshotWriter>(SwitchingProvider(this, 27))

    /**
     * Sends the diagnostics logs (named by its place in the graph, not by its type).
     */
    val licenseClientFactory: Provider<LogNetworkDataSource> = DoubleCheck.provider<LogNetworkDataSource>(SwitchingProvider(this, 28))

    /**
     * The apps API client (radar frames, map definitions): calls answer a Result, bodies are read
     * with the network JSON; it shares the weather service's address.
     */
    val appsApiRetrofit: Provider<RetrofitHolder> = DoubleCheck.provider<RetrofitHolder>(SwitchingProvider(this, 29))

    /**
     * Radar frames, fetched over the apps API client of id 29.
     */
    val weatherRadarRepository: Provider<WeatherRadarRepository> = DoubleCheck.provider<WeatherRadarRepository>(SwitchingProvider(this, 30))

    /**
     * The map definitions: the catalog, the chosen style and the switched-on overlays.
     */
    val mapDefinitionRepository: Provider<MapConfigurationProvider> = DoubleCheck.provider<MapConfigurationProvider>(SwitchingProvider(this, 31))

    /**
     * The maps initializer's fields; it refreshes the definitions on the IO scope and checks them
     * against the pro status on the default one.
     */
    override fun configure(initializer: MapsInitializer) {
        // The singleton map definitions: the same instance the offline area repository gets under
        // id 35.
        initializer.mapDefinitionRepository = mapDefinitionRepository.get()
        // The maps initializer's IO work shares the component's one IO scope.
        initializer.ioScope = MapScopeImpl(ioScope.get())
        // A new Default-dispatcher scope on every call, separate from the component's IO scope;
        // nothing in this component cancels it.
        initializer.defaultScope = WeatherScopeImpl(CoroutineScope(SupervisorJob() + Dispatchers.Default))
        // The same pro-status instance the analytics and setup-data initializers get.
        initializer.proStatusProvider = proStatusProvider.get()
    }

    /**
     * Turns the map content into the style's sources, in the chosen map appearance.
     */
    val mapStyleSource: Provider<StyledMapContentConverter> = DoubleCheck.provider<StyledMapContentConverter>(SwitchingProvider(this, 32))

    /**
     * Hands out the singleton, so every read returns the same converter.
     */
    override val styleSource: StyledMapContentConverter
        get() = mapStyleSource.get()

    /**
     * The purchase controller over the store's billing service (named by its place in the graph,
     * not by its type); the found purchases become the stored licences.
     */
    val paywallRepository: Provider<PurchaseController> = DoubleCheck.provider<PurchaseController>(SwitchingProvider(this, 33))

    /**
     * Built on first use with its migration chain under id 34; the region and tile DAOs come from
     * this single instance.
     */
    internal val offlineTilesDatabase: Provider<OfflineTilesDatabase> = DoubleCheck.provider<OfflineTilesDatabase>(SwitchingProvider(this, 34))

    /**
     * The offline map areas; the tile storage reaches them through this provider, as they reach
     * the tile storage.
     */
    val offlineAreaRepository: Provider<OfflineAreaRepository> = DoubleCheck.provider<OfflineAreaRepository>(SwitchingProvider(this, 35))

    /**
     * Tile files on disk; it holds the area repository only as a provider (see id 36).
     */
    val tileStorage: Provider<TileStorage> = DoubleCheck.provider<TileStorage>(SwitchingProvider(this, 36))

    /**
     * Sets MapLibre up once per process, with the offline tile cache and styles.
     */
    val offlineMapInitializer: Provider<OfflineMapInitializer> = DoubleCheck.provider<OfflineMapInitializer>(SwitchingProvider(this, 37))

    /**
     * Returns the same offline map initializer singleton every time.
     */
    override fun getForecast(): OfflineMapInitializer = offlineMapInitializer.get()

    /**
     * The rating screen's title: the app's name.
     */
    val appNameResId: Provider<Int> = DoubleCheck.provider<Int>(SwitchingProvider(this, 38))

    /**
     * The rating screen's background: the clear-weather background.
     */
    val backgroundResId: Provider<Int> = DoubleCheck.provider<Int>(SwitchingProvider(this, 39))

    /**
     * Draws map snapshots from raster tiles (named by its place in the graph, not by its type).
     */
    val mapStyles: Provider<RasterTileSnapshotter> = DoubleCheck.provider<RasterTileSnapshotter>(SwitchingProvider(this, 40))

    /**
     * A new wrapper over the radar settings store on every call.
     */
    fun createWeatherRadarPreferences(): WeatherRadarPreferencesImpl = WeatherRadarPreferencesImpl(radarDataStore.get())

    /**
     * The migration manager (named by its place in the graph, not by its type), with the steps
     * 1 to 9.
     */
    fun createSetupRepository(): MigrationManager {
        // setOf keeps insertion order, so iteration yields steps 1 to 9 as listed; both use cases
        // below receive this same set.
        val migrations = setOf<Migration>(
            createMigrationTo1(),
            MigrationTo2(createUserWeatherFavoritesRepository(), SetDynamicShortcutsUseCase(module.application, ShortcutContext(module.application))),
            MigrationTo3(createUserRepository()),
            MigrationTo4(createWetterDataSource()),
            MigrationTo5(module.application, legacyWetterDataStore.get(), createWetterDataSource(), licenseRepository.get()),
            MigrationTo6(createGeneralPreferences(), WebcamsDataSourceImpl(webcamsDataStore.get()), wetterDataStore.get()),
            MigrationTo7(createWeatherRadarPreferences(), wetterDataStore.get(), createWeatherRepository()),
            MigrationTo8(MigrateUnitSystemUseCase(generalDataStore.get())),
            MigrationTo9(wetterDataStore.get(), generalDataStore.get()),
        )
        // Every call builds all nine steps with their full dependency graphs, including several
        // weather repositories; the update receiver and each widget-update run get their own
        // manager.
        return MigrationManager(
            createWetterDataSource(),
            MigrateMigrationVersionFromLegacyUserPreferencesUseCase(legacyWetterDataStore.get(), createWetterDataSource()),
            RunMigrationsUseCase(migrations),
            RunUniversalMigrationsUseCase(migrations),
        )
    }

    /**
     * Step 1, the move from the app before v3: settings, favourites, widgets, the old databases
     * deleted. The pro-status steps get no product: a legacy flag grants no licence without a
     * purchase, so each finds none and writes nothing.
     */
    private fun createMigrationTo1(): Migration = MigrationTo1(
        MigrationContext(module.application),
        RunV3MigrationUseCase(
            RunLocalV3MigrationUseCase(
                DeleteOldDatabasesUseCase(module.application),
                MigrateSharedPreferencesUseCase(module.application, createWetterDataSource()),
                MigrateFavoritesUseCase(module.application, createWetterDataSource()),
                MigrateDailyForecastWidgetsUseCase(module.application, createAppSettings(),
                        GetGlanceIdsUseCase(module.application, GetGlanceIdUseCase(module.application))),
                SetFakeInAppProStatusUseCase(emptyList(), licenseRepository.get()),
                SetFakeSubscriptionProStatusUseCase(emptyList(), licenseRepository.get()),
            ),
            createWetterDataSource(), createWeatherRepository(), createAppSettings(), createUpdateSetupDataIfRequiredUseCase(),
        ),
    )

    /**
     * The weather service's address: the system property weather.api.url, else this machine.
     */
    fun baseUrl(): String = System.getProperty("weather.api.url", "http://localhost/")

    /**
     * Maps each worker class name to the factory that builds it; HiltWorkerFactory looks workers
     * up by the class name WorkManager stored with the request.
     */
    fun workerFactories(): Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> {
        // Keys are fully qualified class names from ::class.java.name, so moving or renaming a
        // worker class changes its key, and requests saved under the old name find no entry here.
        return mapOf(
            BackgroundSyncWorker::class.java.name to backgroundSyncWorkerFactory,
            UpdateWidgetsWorker::class.java.name to updateWidgetsWorkerFactory,
            UploadFeedbackWorker::class.java.name to uploadFeedbackWorkerFactory,
        )
    }

    /**
     * SingleCheck keeps the factory once it is created but takes no lock; the factories hold
     * nothing beyond appComponent, so one built twice by concurrent first calls would act the
     * same.
     */
    val backgroundSyncWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 9))

    /**
     * Cached the same way as the sync worker's factory.
     */
    val updateWidgetsWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 23))

    val uploadFeedbackWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 41))

    /**
     * The receiver runs the pending migrations after an app update, then redraws the widgets.
     */
    override fun inject(appUpdateReceiver: AppUpdateReceiver) {
        // A new migration manager and widget repository on every injection.
        appUpdateReceiver.migrationManager = createSetupRepository()
        appUpdateReceiver.dailyForecastWidgetRepository = createAppSettings()
    }

    /**
     * workerFactories() reads fields declared near the end of the class, so this must run only
     * after construction has finished.
     */
    override fun inject(application: WeatherApplication) {
        // The same IO scope singleton the repositories get.
        application.ioScope = ioScope.get()
        // Wraps the class-name map in the worker factory that WorkManager asks for workers.
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories())
        // Both worker-scheduling fields get objects built from the application alone.
        application.scheduleBackgroundSyncWorkerUseCase = ContextHolder(module.application)
        application.scheduleUpdateWidgetsWorkerUseCase = ContextCarrier(module.application)
        application.networkClientUserAgent = networkClientUserAgent.get()
        // A new GeneralPreferences over the shared store, kept by the application.
        application.generalPreferences = createGeneralPreferences()
        // Shortcut updates run on the shared IO scope and read a favourites repository built for
        // them.
        application.updateDynamicShortcutsUseCase = UpdateDynamicShortcutsUseCase(ioScope.get(),
                createUserWeatherFavoritesRepository(),
                SetDynamicShortcutsUseCase(module.application, ShortcutContext(module.application)))
    }

    /**
     * Tracks sign-in events for analytics; this app has no sign-in, so no repository is bound.
     */
    override fun inject(initializer: AnalyticsProviderInitializer) {
        // The IO scope wrapped in a MapScopeImpl; every initializer gets the same underlying
        // scope.
        initializer.ioCoroutineScope = MapScopeImpl(ioScope.get())
        // An AnalyticsTracker with its own back-end set from createOptionalModules.
        initializer.unusedScope = AnalyticsTracker(createOptionalModules())
        initializer.authenticationRepository = Optional.empty()
    }

    /**
     * The analytics initializer's fields: it keeps the pro status, the favourites' count and the
     * installed sister apps as user properties, on the IO scope.
     */
    override fun configure(initializer: AnalyticsInitializer) {
        initializer.ioScope = MapScopeImpl(ioScope.get())
        // A tracker separate from those given to the provider initializer, to AppsFlyerInitializer
        // and to billing, each over its own back-end set.
        initializer.analyticsTracker = AnalyticsTracker(createOptionalModules())
        // Shares the singleton pro-status provider, so the user properties follow the same licence
        // state as maps and setup data.
        initializer.proStatusProvider = proStatusProvider.get()
        // Built at configure time, with its own weather repository.
        initializer.favoritesRepository = createUserWeatherFavoritesRepository()
        // Checks for installed apps with the application context.
        initializer.isAppInstalledProvider = IsAppInstalledProvider(module.application)
    }

    /** The billing initializer's fields: the purchase controller sets billing up on the IO scope. */
    override fun initialize(initializer: BillingInitializer) {
        // The cast requires the controller built under id 33 to also be a BillingRepository;
        // otherwise this throws ClassCastException.
        initializer.billingRepository = paywallRepository.get() as BillingRepository
        // Billing setup runs on the shared IO scope.
        initializer.ioScope = MapScopeImpl(ioScope.get())
    }

    /** The setup-data initializer's fields: it refreshes the setup data on the IO scope whenever the user turns pro. */
    override fun inject(initializer: SetupDataLicenseInitializer) {
        // Members are injected through the static injectors, one field per call.
        SetupDataLicenseInitializer_MembersInjector.injectIoScope(initializer, MapScopeImpl(ioScope.get()))
        // The same pro-status singleton the maps and analytics initializers get.
        SetupDataLicenseInitializer_MembersInjector.injectProStatusProvider(initializer, proStatusProvider.get())
        // A fresh weather repository, kept by the initializer for its refreshes.
        SetupDataLicenseInitializer_MembersInjector.injectWeatherRepository(initializer, createWeatherRepository())
    }

    override fun initialize(initializer: AppsFlyerInitializer) {
        // The attribution key is a setting of this machine (system property appsflyer.key).
        initializer.appsFlyerApiKey = ApiKeyProvider { System.getProperty("appsflyer.key", "") }
        // Taken from ReleaseConfigProvider, as for remote config and logging.
        initializer.appConfig = ReleaseConfigProvider.provideConfig()
        // Yet another independent AnalyticsTracker, over its own back-end pair.
        initializer.analyticsTracker = AnalyticsTracker(createOptionalModules())
    }

    /**
     * The logging initializer reads the Sentry DSN from remote config, which has none unless a
     * fetch brings one.
     */
    override fun inject(initializer: LoggingInitializer) {
        initializer.appConfig = ReleaseConfigProvider.provideConfig()
        // The log settings read the singleton remote config, so values fetched there reach
        // logging.
        initializer.logSettingsProvider = LogSettingsProvider(remoteConfigRepository.get())
        initializer.crashReporter = CrashReporter()
        // Logging work shares the component's IO scope, unwrapped.
        initializer.ioScope = ioScope.get()
    }

    /**
     * Each activity gets its own retained component through this builder; the component lives
     * across configuration changes of that activity.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = AppComponentHolder(self)

    /**
     * Holds the application instance the component was created for.
     */
    class ApplicationModule(val application: BaseWeatherApplication) {
        // The application itself, typed as Context for constructors that need only a Context.
        val context: Context
            get() = application
    }

    // Creates the singleton registered under the given id; each id is wrapped once in a
    // DoubleCheck above, so get() here runs at most once per id.
    class SwitchingProvider<T>(val appComponent: AppComponent, val id: Int) : Provider<T> {
        /**
         * Each id returns a different type, so the cast to T is unchecked; a field must request
         * the same id its branch builds, or its callers get a ClassCastException when they use the
         * value.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Branch order does not matter, since ids are matched by value; an id with no branch
            // throws AssertionError.
            when (id) {
                0 -> {
                    // The application-wide IO scope: one failing child does not cancel the others.
                    return CoroutineScope(SupervisorJob() + Dispatchers.IO) as T
                }

                1 -> {
                    // The user-agent holder, built once for the process.
                    return UserAgentProvider.provideUserAgent() as T
                }

                2 -> {
                    // The general preferences store, from the application's imported datastore
                    // extension.
                    return appComponent.module.application.datastore as T
                }

                3 -> {
                    return DatabaseModule_ProvidesBrinefenDatabaseFactory.providesBrinefenDatabase(appComponent.module.context) as T
                }

                4 -> {
                    return DatabaseModule_ProvidesRadarDatabaseFactory.providesRadarDatabase(appComponent.module.context) as T
                }

                5 -> {
                    // The wetter settings store, from the shared data-store module.
                    return DataStoreModule.providesWetterDataStore(appComponent.module.context) as T
                }

                // Build.VERSION.RELEASE is the device's Android release string and goes in the osv
                // header; the version name goes in v.
                6 -> {
                    // One client for the weather service, with its retry, device-header and
                    // signing interceptors.
                    val httpClient = NetworkModule_ProvideHttpClientFactory.provideHttpClient(Dispatchers.IO,
                            NetworkRequestRetryUseCase(),
                            SigningInterceptor(),
                            HeadersInterceptor("4.5.3", Build.VERSION.RELEASE))
                    // Takes the base URL, the intercepted client, the network JSON, the webcam
                    // download-link builder and HandleApiUseCase; every weather call of the app
                    // goes through this instance.
                    return RetrofitWeatherNetwork(appComponent.baseUrl(),
                            httpClient,
                            NetworkModule_ProvidesNetworkJsonFactory.providesNetworkJson(),
                            CreateWebcamArchiveImagesDownloadLinkUseCase(),
                            HandleApiUseCase()) as T
                }

                8 -> {
                    // Remote config, built once over the release config.
                    return RemoteConfigRepository(ReleaseConfigProvider.provideConfig()) as T
                }

                9 -> {
                    // The sync worker gets its repositories fresh from the component for each run.
                    return object : WorkerAssistedFactory<BackgroundSyncWorker> {
                        override fun create(context: Context, params: WorkerParameters): BackgroundSyncWorker {
                            // create() runs for every worker instance WorkManager asks for, so
                            // each run gets its own weather repository and setup-data use case.
                            return BackgroundSyncWorker(context, params,
                                    appComponent.createWeatherRepository(),
                                    appComponent.createUpdateSetupDataIfRequiredUseCase())
                        }
                    } as T
                }

                10 -> {
                    return OpenWebsiteUseCase(appComponent.module.context) as T
                }

                11 -> {
                    // This app's perks, as the weather app's own perk set (generation C's
                    // core.model.PaywallPerk, out of the build) names them, in its order.
                    return listOf(PaywallPerk.PRECISE_WEATHER, PaywallPerk.WEATHER_STATIONS, PaywallPerk.WEBCAM_ARCHIVE,
                            PaywallPerk.SNOW_FORECAST, PaywallPerk.REGIONAL_WEATHER, PaywallPerk.NO_ADS) as T
                }

                12 -> {
                    // advertisementDatastore is the Context extension imported under that alias.
                    return appComponent.module.context.advertisementDatastore as T
                }

                7 -> {
                    // A new instance on every get, because field 7 has no DoubleCheck; each one
                    // pulls a fresh widget repository and glance-id lookups.
                    return WidgetWeatherLocationIdMigrationUseCaseImpl(appComponent.createAppSettings(),
                            GetGlanceIdsUseCase(appComponent.module.application, GetGlanceIdUseCase(appComponent.module.application)),
                            GetGlanceIdUseCase(appComponent.module.application)) as T
                }

                13 -> {
                    // The formatter shows the units of the general preferences: each change of the
                    // measurement, temperature or wind setting is set on it at once.
                    val formatter = UnitFormatter(appComponent.module.application)
                    // A GeneralPreferences built just for these three flows.
                    val preferences = appComponent.createGeneralPreferences()
                    // combine waits until all three flows have emitted and then emits on any
                    // change; until then, the formatter keeps the unit system it was built with.
                    combine(preferences.getMeasurementSystemFlow(), preferences.getTemperatureSystemFlow(),
                            preferences.getWindSystemFlow(), UnitSystemFlowCombiner()::combine)
                            .onEach { formatter.unitSystem = it }
                            .launchIn(appComponent.ioScope.get())
                    // Returned at once, before the first combined value arrives; the collection
                    // runs for as long as the IO scope lives.
                    return formatter as T
                }

                14 -> {
                    return AppConfig() as T
                }

                15 -> {
                    // Licences are stored through LicenseDataStoreHolder, separate from the
                    // general and wetter stores.
                    return LicenseRepositoryImpl(LicenseDataStoreImpl(LicenseDataStoreHolder(appComponent.module.application))) as T
                }

                16 -> {
                    // Works over the singleton licence repository on the IO scope.
                    return LicenseProStatusProvider(appComponent.licenseRepository.get(), appComponent.ioScope.get()) as T
                }

                17 -> {
                    // Built over the application context and the singleton remote config.
                    return ForceUpdateChecker(appComponent.module.context, appComponent.remoteConfigRepository.get()) as T
                }

                18 -> {
                    // The location provider and the repository get the same IO scope; the update
                    // use case gets a fresh wetter source and weather repository.
                    return CurrentLocationWeatherRepositoryImpl(DeviceLocationProviderImpl(appComponent.module.application, appComponent.ioScope.get()),
                            UpdateCurrentLocationWeatherUseCase(appComponent.createWetterDataSource(), appComponent.createWeatherRepository()),
                            appComponent.ioScope.get()) as T
                }

                19 -> {
                    return WeatherDetailArgsParser() as T
                }

                20 -> {
                    // The legacy wetter store, from the same module as id 5 but a separate store.
                    return DataStoreModule.providesLegacyWetterDataStore(appComponent.module.context) as T
                }

                21 -> {
                    // The full name is needed because the imported DataStoreModule is the common
                    // one that ids 5 and 20 use.
                    return com.brinefen.shared.weather.impl.webcams.datastore.DataStoreModule.providesWebcamsDataStore(appComponent.module.context) as T
                }

                23 -> {
                    // Like the sync worker: the repositories are built fresh for each run.
                    return object : WorkerAssistedFactory<UpdateWidgetsWorker> {
                        override fun create(context: Context, params: WorkerParameters): UpdateWidgetsWorker {
                            // Each widget run gets a fresh widget repository, migration manager
                            // and favourites repository, and the manager's nine migration steps
                            // are built along with it.
                            return UpdateWidgetsWorker(context, params,
                                    appComponent.createAppSettings(),
                                    appComponent.createSetupRepository(),
                                    appComponent.createUserWeatherFavoritesRepository())
                        }
                    } as T
                }

                24 -> {
                    return emptyList<CustomizeLookGroup>() as T
                }

                25 -> {
                    return OpenPlayStoreUseCase(appComponent.module.context) as T
                }

                26 -> {
                    // Rating answers go to RatingPreferences and to a new GeneralPreferences over
                    // the shared store.
                    return UpdateRatingPreferencesUseCase(RatingPreferences(appComponent.module.application), appComponent.createGeneralPreferences()) as T
                }

                27 -> {
                    // Only the first licence reaches the snapshot: the flow maps each licence list
                    // to its first entry, or to null when the list is empty.
                    val buildSnapshot = BuildConfigSnapshotProvider(
                            LicensesStringFlow(appComponent.licenseRepository.get().licenses().map { it.firstOrNull() }),
                            PreferencesStringFlow(appComponent.generalDataStore.get().data),
                            UuidProvider(appComponent.createGeneralPreferences()))
                    // A one-element set: this build snapshot is the only snapshot provider the
                    // service receives.
                    return DiagnosticsServiceImpl(appComponent.module.application, setOf(buildSnapshot), ZipUtils) as T
                }

                28 -> {
                    return DeviceLogNetworkDataSource(appComponent.module.context) as T
                }

                29 -> {
                    // Retrofit requires the base URL to end in '/', so a weather.api.url value
                    // without one makes this build throw. The client is a bare OkHttpClient,
                    // without the weather client's retry, header and signing interceptors.
                    return RetrofitHolder(Retrofit.Builder()
                            .baseUrl(appComponent.baseUrl())
                            .client(OkHttpClient())
                            .addCallAdapterFactory(ResultCallAdapterFactory())
                            .addConverterFactory(NetworkJsonFactory.providesNetworkJson().asConverterFactory("application/json".toMediaType()))
                            .build()) as T
                }

                30 -> {
                    // The radar API interface is created from the shared apps Retrofit.
                    return WeatherRadarRepositoryImpl(WeatherRadarNetworkModule.provideWeatherRadarApi(appComponent.appsApiRetrofit.get())) as T
                }

                31 -> {
                    // Definitions persist in the map_definitions store declared at the end of this
                    // file; MapInfoApi calls go through the apps Retrofit, and the work runs on
                    // the IO scope.
                    return MapDefinitionRepositoryImpl(appComponent.module.context,
                            appComponent.module.context.mapDefinitionsDataStore,
                            appComponent.appsApiRetrofit.get().retrofit.create(MapInfoApi::class.java),
                            appComponent.ioScope.get()) as T
                }

                32 -> {
                    // Converts using the appearance from a
                    // SharedPreferencesMapAppearanceRepository created for this converter alone.
                    return StyledMapContentConverterImpl(appComponent.module.application, SharedPreferencesMapAppearanceRepository(appComponent.module.application)) as T
                }

                33 -> {
                    // Arguments, in order: the local billing controller, its own analytics
                    // tracker, the shared licence repository, the IO scope, the yearly, monthly
                    // and half-yearly product ids, and no optional extra.
                    return BillingControllerImpl(LocalBillingController(),
                            AnalyticsTracker(appComponent.createOptionalModules()),
                            appComponent.licenseRepository.get(),
                            MapScopeImpl(appComponent.ioScope.get()),
                            PurchaseOptionsConfig(ProductOptionRef("pro_yearly"), ProductOptionRef("pro_monthly"), ProductOptionRef("pro_halfyearly")),
                            Optional.empty()) as T
                }

                34 -> {
                    // The file name and the migration chain must stay stable: Room opens
                    // offline-tiles-database and upgrades older files through the four listed
                    // steps, and with a needed step missing and no destructive fallback it refuses
                    // to open.
                    return Room.databaseBuilder(appComponent.module.context, OfflineTilesDatabase::class.java, "offline-tiles-database")
                            .addMigrations(OfflineTilesDatabase.MIGRATION_1_2, OfflineTilesDatabase.MIGRATION_2_3,
                                    OfflineTilesDatabase.MIGRATION_3_4, OfflineTilesDatabase.MIGRATION_4_5)
                            .build() as T
                }

                // The region and tile DAOs share the one offline database; the tile storage is
                // resolved here, and it in turn holds this repository only as a provider.
                35 -> {
                    // No class of this app contributes overlay specs or a background downloader.
                    return OfflineMapRepositoryImpl(appComponent.module.application,
                            appComponent.offlineTilesDatabase.get().regionDao(),
                            appComponent.offlineTilesDatabase.get().tileDao(),
                            appComponent.tileStorage.get(),
                            appComponent.mapDefinitionRepository.get(),
                            object : MapOverlayCallback {},
                            MapScopeImpl(appComponent.ioScope.get()),
                            Optional.empty()) as T
                }

                36 -> {
                    // Gets offlineAreaRepository as a Provider because the area repository (id 35)
                    // needs this storage; resolving it inside the constructor would re-enter id 35
                    // while that is still being built.
                    return TileStorageImpl(appComponent.module.application, appComponent.offlineAreaRepository) as T
                }

                37 -> {
                    // TileCacheHolder combines the tile storage with the offline database's tile
                    // DAO; offline.style.ContextHolder is written in full because
                    // app.work2.ContextHolder is imported.
                    return OfflineMapInitializer(appComponent.module.application,
                            TileCacheHolder(appComponent.module.application, appComponent.tileStorage.get(), appComponent.offlineTilesDatabase.get().tileDao()),
                            offline.style.ContextHolder(appComponent.module.application),
                            OfflineStyleStore(appComponent.module.application)) as T
                }

                38 -> {
                    // A resource id, boxed to Int and cached like the other singletons.
                    return com.brinefen.mobile.weather.R.string.app_name as T
                }

                39 -> {
                    // Like id 38, a resource id cached as a boxed Int.
                    return com.brinefen.mobile.weather.R.drawable.bg_weather_clear as T
                }

                40 -> {
                    // Building the snapshotter also builds the offline map initializer singleton
                    // if it does not exist yet.
                    return RasterTileSnapshotter(appComponent.module.application, appComponent.offlineMapInitializer.get()) as T
                }

                41 -> {
                    // Field 41 is wrapped in SingleCheck, like the other worker factories.
                    return object : WorkerAssistedFactory<UploadFeedbackWorker> {
                        override fun create(context: Context, params: WorkerParameters): UploadFeedbackWorker {
                            // Each upload run gets its own user repository.
                            return UploadFeedbackWorker(context, params, appComponent.createUserRepository())
                        }
                    } as T
                }

                // RatingPreferences and GeneralPreferences are new objects on every get of id 42,
                // next to the rate-me config read at that moment.
                42 -> {
                    return RatingRepository(appComponent.module.application,
                            RatingPreferences(appComponent.module.application),
                            appComponent.createGeneralPreferences(),
                            appComponent.remoteConfigRepository.get().getRateMeMaybeConfig()) as T
                }

                22 -> {
                    // The radar settings store from the radar preferences module; id 22 comes last
                    // but is matched by value like the rest.
                    return WeatherRadarPreferencesModule.providesPreferencesDataStore(appComponent.module.context) as T
                }

                else -> throw AssertionError(id)
            }
        }
    }
}

/**
 * One store per process for the map definitions file.
 */
private val Context.mapDefinitionsDataStore by preferencesDataStore(name = "map_definitions")
