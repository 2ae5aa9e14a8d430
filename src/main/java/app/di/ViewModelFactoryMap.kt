/*
 * Builds the two lookup maps that Hilt uses to create ViewModels for one SavedStateHandle. The
 * first map links class names to providers for ViewModels built by injection alone. The second
 * links class names to assisted factories for ViewModels that need arguments supplied at runtime.
 * Every provider is a SwitchingProvider that holds the shared AppComponent, this object and an
 * integer id, and get() switches on that id to run one constructor. Plain providers build a new
 * ViewModel on each get(). The assisted providers are wrapped in DoubleCheck, so each factory is
 * created once per ViewModelFactoryMap and then builds a ViewModel on each create() call.
 */
package app.di

import app.webcam.playback.WebcamDetailViewModel
import app.weather.share.ShareWebcamImageUseCase
import app.media.GetTempFileUriForImageRequestUseCase
import app.media.ShareImageUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.maps.ui.LocationBasedFavoriteViewModel
import app.settings.favorites.SettingsFavoritesViewModel
import app.settings.staging.PaywallViewModel as StagingPaywallViewModel
import app.webcam.ui.WebcamArchiveOverviewViewModel
import app.webcam.screen.WebcamOverviewViewModel
import app.weather.screens.WebcamVideoPlaybackViewModel
import advertisement.ui.AdvertisementInterstitialViewModel
import advertisement.ui.AdvertisementListItemViewModel
import app.weather.detail2.WeatherDetailViewModel
import app.weather.ui5.WeatherForecastRegionSelectionViewModel
import app.weather.forecast3.WeatherForecastViewModel
import weather.list.WeatherMapper
import com.brinefen.shared.weather.impl.common.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextRepositoryImpl
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesCountryDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesStateDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherLocationDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherStationDaoFactory
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherTextDaoFactory
import dagger.internal.LazyClassKeyMap
import app.weather.detail2.WeatherDetailViewModel2
import app.weather.detail4.WeatherDataSources
import app.paywall.navigation.WeatherDetailArguments
import app.maps.offline.CachedSnapshotter
import app.feedback.RatingViewModel as FeedbackRatingViewModel
import app.weather.main.RatingViewModel
import paywall.PaywallViewModel
import analytics.AnalyticsTracker
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import pricing.GetRelativeSavingsUseCase
import app.media.OpenPlayStoreUseCase
import app.weather.precipitation2.PrecipitationPagerViewModel
import app.weather.share2.SharePrecipitationUseCase
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType
import app.widget.configuration.ProStatusViewModel
import app.widget.configuration.ConfigurationViewModel
import app.precipitation.PrecipitationViewModel
import app.precipitation2.PrecipitationDetailViewModel
import app.weather.radar.IncaRadarViewModel
import app.weather.radar.IncaRadarViewModel.IncaRadarViewModelFactory
import app.weather.share2.CreatePrecipitationDetailUseCase
import app.weather.share2.ShareContext
import app.analytics.TrackingSource
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import com.brinefen.shared.weather.impl.incaRadar.data.di.DaosModule_ProvidesIncaDaoFactory
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaLocalRepositoryImpl
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaRepositoryImpl
import valvito.ValviToOrdering
import diagnostics.SendLogUseCase
import app.diagnostics.log.LogRemoteRepository
import app.diagnostics.log.LogRepositoryImpl
import diagnostics.ui.LogScreenViewModel
import app.settings.about.AboutViewModel
import dagger.internal.DoubleCheck
import app.settings.staging.StagingViewModel
import app.weather.settings.CustomizeLookViewModel
import app.webcams.ui.WebcamViewModel
import app.feedback.SubmitFeedbackScreenViewModel
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import advertisement2.PeriodicallyFetchAdvertisementService
import decoder.GetUiFavoritesUseCase
import favorites.FavoritesViewModel
import weather.search.SearchViewModel
import com.brinefen.weather.ui.main.MainActivityViewModel
import com.brinefen.shared.weather.impl.common.data.domain.UpdateSetupDataIfRequiredUseCaseImpl
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.shared.weather.domain.common.usecase.DeleteRestoreWeatherFavoriteManager
import com.brinefen.shared.weather.domain.common.usecase.ToggleWeatherFavoriteUseCase
import com.brinefen.shared.weather.domain.common.usecase.WidgetWeatherLocationIdMigrationUseCase
import dagger.internal.MapBuilder
import app.geo.LocationCoordinate2DImpl
import app.paywall.WeatherRadarMapStateHolderImpl
import app.paywall.WeatherRadarViewModel2
import area.CountryAreaProvider
import weather.model.MapScopeImpl
import dagger.internal.Provider

/**
 * Overrides the two map getters of ServiceInjectionBase. Construction must finish before either
 * getter is called, because the provider fields and the cached assisted-factory providers are set
 * up as property initializers while the object is being built.
 */
class ViewModelFactoryMap(
    component: AppComponent,
    activityComponent: ActivityComponentImpl,
    savedStateHandle: SavedStateHandle,
) : ServiceInjectionBase() {
    /**
     * This is the same AppComponent that the provider fields receive as their first argument. So
     * inside SwitchingProvider, component and viewModelFactoryMap.component are one object.
     */
    val component: AppComponent

    /**
     * This handle is passed to the ViewModel constructors that take a SavedStateHandle, so all
     * such ViewModels made through one ViewModelFactoryMap share it. None of the assisted
     * factories in this class read it.
     */
    val savedStateHandle: SavedStateHandle

    /**
     * Each plain provider field pairs the constructor's component and this object with a fixed id
     * that selects a branch in SwitchingProvider.get(). For example, id 0 builds AboutViewModel.
     * These fields are not wrapped in DoubleCheck, so each get() builds a new ViewModel. Passing
     * this before init runs does not matter, because the provider only stores the reference and
     * reads savedStateHandle later, inside get().
     */
    val aboutViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 0)

    val advertisementInterstitialViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 1)

    val advertisementListItemViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 2)

    val proStatusViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 3)

    val configurationViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 4)

    val customizeLookViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 5)

    val favoritesViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 6)

    val locationBasedFavoriteViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 7)

    val logScreenViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 8)

    /**
     * The field name differs from the class it builds: id 9 constructs MainActivityViewModel, and
     * the field is registered under that class's name.
     */
    val mainViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 9)

    /**
     * Id 10 builds ui.weather.shared.PrecipitationViewModel. That class is distinct from the
     * app.precipitation class that id 11 builds, although their simple names are the same.
     */
    val sharedPrecipitationViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 10)

    val precipitationViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 11)

    /**
     * Id 12 is app.weather.main.RatingViewModel and id 13 is the one imported under the alias
     * FeedbackRatingViewModel. The two are kept apart only by their package.
     */
    val ratingViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 12)

    val feedbackRatingViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 13)

    val searchViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 14)

    /**
     * The field name differs from the class: id 15 builds SettingsFavoritesViewModel.
     */
    val editFavoritesViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 15)

    val stagingViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 16)

    /**
     * Id 17 builds the staging paywall class imported under an alias. This is not
     * paywall.PaywallViewModel, which comes only from the assisted factory with id 28.
     */
    val stagingPaywallViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 17)

    val weatherDetailViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 18)

    val weatherForecastRegionSelectionViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 19)

    val weatherForecastViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 20)

    val weatherRadarViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 21)

    val webcamDetailViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 22)

    val webcamArchiveOverviewViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 23)

    val webcamOverviewViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 24)

    val webcamVideoPlaybackViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 25)

    /**
     * Id 26 is the highest id used by a plain provider field. Ids 27 to 33 are used only by the
     * DoubleCheck-wrapped factory providers declared further down.
     */
    val webcamViewModelFactory: SwitchingProvider<Any> = SwitchingProvider(component, this, 26)

    /**
     * Kotlin runs property initializers and init blocks in the order they are written. The
     * provider fields above therefore run before this block, which is why they use the constructor
     * parameters and not these properties. Both properties are set here, before any get() can read
     * them.
     */
    init {
        this.component = component
        this.savedStateHandle = savedStateHandle
    }

    /**
     * Builds a new 27-entry map on every call. The keys are fully qualified class names and the
     * values are the existing provider fields. Because those fields are reused, rebuilding the map
     * creates no ViewModel; a ViewModel is created only when a caller invokes get() on a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
        // 27 is the number of put calls below, and the builder is presized with the same count.
        require(27 >= 0) { "expectedSize cannot be negative but was: 27" }
        // The keys are class-name strings rather than Class objects, so building this map needs no
        // Class reference to any ViewModel.
        val builder = MapBuilder.newMapBuilder<String, Any>(27)
        builder.put("app.settings.about.AboutViewModel", aboutViewModelFactory)
        builder.put("advertisement.ui.AdvertisementInterstitialViewModel", advertisementInterstitialViewModelFactory)
        builder.put("advertisement.ui.AdvertisementListItemViewModel", advertisementListItemViewModelFactory)
        builder.put("app.widget.configuration.ProStatusViewModel", proStatusViewModelFactory)
        builder.put("app.widget.configuration.ConfigurationViewModel", configurationViewModelFactory)
        builder.put("app.weather.settings.CustomizeLookViewModel", customizeLookViewModelFactory)
        builder.put("favorites.FavoritesViewModel", favoritesViewModelFactory)
        builder.put("app.maps.ui.LocationBasedFavoriteViewModel", locationBasedFavoriteViewModelFactory)
        builder.put("diagnostics.ui.LogScreenViewModel", logScreenViewModelFactory)
        builder.put("com.brinefen.weather.ui.main.MainActivityViewModel", mainViewModelFactory)
        // This key and the next both end in PrecipitationViewModel but have different packages, so
        // both entries remain in the map, one for id 10 and one for id 11.
        builder.put("ui.weather.shared.PrecipitationViewModel", sharedPrecipitationViewModelFactory)
        builder.put("app.precipitation.PrecipitationViewModel", precipitationViewModelFactory)
        builder.put("app.weather.main.RatingViewModel", ratingViewModelFactory)
        // The key is the real qualified name of the aliased FeedbackRatingViewModel. An alias in
        // the imports has no effect on the class name that lookups compare against.
        builder.put("app.feedback.RatingViewModel", feedbackRatingViewModelFactory)
        builder.put("weather.search.SearchViewModel", searchViewModelFactory)
        builder.put("app.settings.favorites.SettingsFavoritesViewModel", editFavoritesViewModelFactory)
        builder.put("app.settings.staging.StagingViewModel", stagingViewModelFactory)
        // The key is the real name of the class imported as StagingPaywallViewModel. The key
        // "paywall.PaywallViewModel" belongs to the assisted map, so the two do not collide.
        builder.put("app.settings.staging.PaywallViewModel", stagingPaywallViewModelFactory)
        builder.put("app.weather.detail2.WeatherDetailViewModel", weatherDetailViewModelFactory)
        builder.put("app.weather.ui5.WeatherForecastRegionSelectionViewModel", weatherForecastRegionSelectionViewModelFactory)
        builder.put("app.weather.forecast3.WeatherForecastViewModel", weatherForecastViewModelFactory)
        // This key differs from "app.paywall.WeatherRadarViewModel2" in the assisted map, so the
        // two classes are registered separately.
        builder.put("app.paywall.WeatherRadarViewModel", weatherRadarViewModelFactory)
        builder.put("app.webcam.playback.WebcamDetailViewModel", webcamDetailViewModelFactory)
        builder.put("app.webcam.ui.WebcamArchiveOverviewViewModel", webcamArchiveOverviewViewModelFactory)
        builder.put("app.webcam.screen.WebcamOverviewViewModel", webcamOverviewViewModelFactory)
        builder.put("app.weather.screens.WebcamVideoPlaybackViewModel", webcamVideoPlaybackViewModelFactory)
        builder.put("app.webcams.ui.WebcamViewModel", webcamViewModelFactory)
        val map = builder.build()
        // LazyClassKeyMap.of wraps the string-keyed map so that a lookup by Class is resolved
        // through the class's name. The unchecked cast only changes the static type for the
        // caller. Because generics are erased, the SwitchingProvider values are returned
        // unchanged.
        return LazyClassKeyMap.of(map) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * The values here are factory objects, not providers. Each one is taken from a
     * DoubleCheck-wrapped field through get(). The first call therefore creates each factory, and
     * later calls put the same instances into a new map. A factory resolves its injected
     * dependencies only when its create() is called with the runtime arguments.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        // 7 is the number of put calls below, and it is also the builder's presize.
        require(7 >= 0) { "expectedSize cannot be negative but was: 7" }
        val builder = MapBuilder.newMapBuilder<String, Any>(7)
        // incaRadarFactoryProvider memoizes its result. So this returns the same
        // IncaRadarViewModelFactory object each time the assisted map is rebuilt.
        builder.put("app.weather.radar.IncaRadarViewModel", incaRadarFactoryProvider.get())
        builder.put("paywall.PaywallViewModel", paywallFactoryProvider.get())
        builder.put("app.precipitation2.PrecipitationDetailViewModel", precipitationDetailFactoryProvider.get())
        builder.put("app.weather.precipitation2.PrecipitationPagerViewModel", precipitationPagerFactoryProvider.get())
        builder.put("app.feedback.SubmitFeedbackScreenViewModel", submitFeedbackFactoryProvider.get())
        builder.put("app.weather.detail2.WeatherDetailViewModel2", weatherDetail2FactoryProvider.get())
        builder.put("app.paywall.WeatherRadarViewModel2", weatherRadar2FactoryProvider.get())
        val map = builder.build()
        // No cast is needed here because the declared value type is Any.
        return LazyClassKeyMap.of(map)
    }

    /**
     * DoubleCheck.provider wraps the SwitchingProvider so that id 27 runs only once and the result
     * is memoized. The property is initialized during construction, after init. The explicit cast
     * restates the provider type for DoubleCheck.provider.
     */
    val incaRadarFactoryProvider: Provider<IncaRadarViewModelFactory> =
        DoubleCheck.provider<IncaRadarViewModelFactory>(SwitchingProvider<IncaRadarViewModelFactory>(component, this, 27) as Provider<IncaRadarViewModelFactory>)

    /**
     * Id 28 returns the PaywallViewModel.Factory for paywall.PaywallViewModel. It is memoized the
     * same way as the Inca factory.
     */
    val paywallFactoryProvider: Provider<PaywallViewModel.Factory> =
        DoubleCheck.provider<PaywallViewModel.Factory>(SwitchingProvider<PaywallViewModel.Factory>(component, this, 28) as Provider<PaywallViewModel.Factory>)

    /**
     * Ids do not follow declaration order: the pager factory is 30 and the detail factory is 29.
     * Each property's id must match the branch in get() that returns its factory type. Because
     * get() casts with an unchecked as T, a mismatch would only show up as a ClassCastException
     * where the factory is used.
     */
    val precipitationPagerFactoryProvider: Provider<PrecipitationPagerViewModel.ViewModelFactory> =
        DoubleCheck.provider<PrecipitationPagerViewModel.ViewModelFactory>(SwitchingProvider<PrecipitationPagerViewModel.ViewModelFactory>(component, this, 30) as Provider<PrecipitationPagerViewModel.ViewModelFactory>)

    /**
     * Id 29 returns the PrecipitationDetailViewModel factory.
     */
    val precipitationDetailFactoryProvider: Provider<PrecipitationDetailViewModel.ViewModelFactory> =
        DoubleCheck.provider<PrecipitationDetailViewModel.ViewModelFactory>(SwitchingProvider<PrecipitationDetailViewModel.ViewModelFactory>(component, this, 29) as Provider<PrecipitationDetailViewModel.ViewModelFactory>)

    /**
     * Id 32 returns the factory for WeatherDetailViewModel2. The property is internal, unlike the
     * other cached providers.
     */
    internal val weatherDetail2FactoryProvider: Provider<WeatherDetailViewModel2.ViewModelFactory> =
        DoubleCheck.provider<WeatherDetailViewModel2.ViewModelFactory>(SwitchingProvider<WeatherDetailViewModel2.ViewModelFactory>(component, this, 32) as Provider<WeatherDetailViewModel2.ViewModelFactory>)

    /**
     * Id 33 returns the factory for WeatherRadarViewModel2.
     */
    internal val weatherRadar2FactoryProvider: Provider<WeatherRadarViewModel2.Factory> =
        DoubleCheck.provider<WeatherRadarViewModel2.Factory>(SwitchingProvider<WeatherRadarViewModel2.Factory>(component, this, 33) as Provider<WeatherRadarViewModel2.Factory>)

    /**
     * Id 31 returns the SubmitFeedbackScreenViewModel factory.
     */
    val submitFeedbackFactoryProvider: Provider<SubmitFeedbackScreenViewModel.Factory> =
        DoubleCheck.provider<SubmitFeedbackScreenViewModel.Factory>(SwitchingProvider<SubmitFeedbackScreenViewModel.Factory>(component, this, 31) as Provider<SubmitFeedbackScreenViewModel.Factory>)

    // Creates the view model or assisted factory registered under the given id.
    class SwitchingProvider<T>(
        component: AppComponent,
        viewModelFactoryMap: ViewModelFactoryMap,
        id: Int,
    ) : Provider<T> {
        // The enclosing class passes its own constructor argument here and to its own component
        // property. So the branches below use component and viewModelFactoryMap.component
        // interchangeably.
        val component: AppComponent

        // This back-reference is read only inside get() and inside the anonymous factories, to
        // reach savedStateHandle and component.
        val viewModelFactoryMap: ViewModelFactoryMap

        // Fixed at construction; it selects the branch in get(). In the enclosing class, ids 0 to
        // 26 are plain ViewModels and ids 27 to 33 are assisted factories.
        val id: Int

        init {
            this.component = component
            this.viewModelFactoryMap = viewModelFactoryMap
            this.id = id
        }

        // Every branch calls a constructor, so each invocation returns a new object and nothing is
        // cached here. The caching for ids 27 to 33 comes from DoubleCheck in the enclosing class.
        // The as T casts are unchecked, so pairing an id with the wrong type fails only where the
        // caller uses the result.
        override fun get(): T {
            // Dependencies are resolved per call, because the component accessors run while the
            // arguments are being built. Whether two ViewModels share a repository therefore
            // depends on how the component provides it, not on this code.
            when (id) {
                0 -> {
                    // AboutViewModel needs only the app config repository and takes no
                    // SavedStateHandle.
                    return AboutViewModel(component.appConfigRepository.get()) as T
                }

                1 -> {
                    // Ids 1 and 2 build two advertisement ViewModels from the same two inputs: the
                    // shared handle and a location weather repository requested from the component
                    // at call time.
                    return AdvertisementInterstitialViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createLocationWeatherRepository()) as T
                }

                2 -> {
                    return AdvertisementListItemViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createLocationWeatherRepository()) as T
                }

                3 -> {
                    // ProStatusViewModel takes no handle, only the pro status provider and the
                    // weather search repository.
                    return ProStatusViewModel(component.proStatusProvider.get(),
                            component.weatherSearchRepository.get()) as T
                }

                4 -> {
                    // Argument order is the handle, then the app settings, then the favorites
                    // repository.
                    return ConfigurationViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createAppSettings(),
                            component.createUserWeatherFavoritesRepository()) as T
                }

                5 -> {
                    // A new WebcamsDataSourceImpl is built here around the webcamsDataStore value.
                    // So each CustomizeLookViewModel gets its own wrapper over whatever that
                    // provider returns.
                    return CustomizeLookViewModel(viewModelFactoryMap.savedStateHandle,
                            component.appInfoProviders.get(),
                            component.createWeatherRepository(),
                            component.createGeneralPreferences(),
                            component.createWeatherRadarPreferences(),
                            WebcamsDataSourceImpl(component.webcamsDataStore.get()),
                            component.createWetterDataSource(),
                            component.weatherSearchRepository.get()) as T
                }

                6 -> {
                    // The favorites repository is requested three separate times: once directly,
                    // once inside DeleteRestoreWeatherFavoriteManager and once inside
                    // ToggleWeatherFavoriteUseCase. The state DAO for
                    // UpdateSetupDataIfRequiredUseCaseImpl comes from brinefenDatabase. The value
                    // from syncSchedulerProvider is cast to
                    // WidgetWeatherLocationIdMigrationUseCase, so it must implement that type or
                    // this branch throws ClassCastException.
                    return FavoritesViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWetterDataSource(),
                            component.currentLocationWeatherRepository.get(),
                            component.createUserWeatherFavoritesRepository(),
                            component.createWeatherRepository(),
                            DeleteRestoreWeatherFavoriteManager(viewModelFactoryMap.component.createUserWeatherFavoritesRepository()),
                            GetUiFavoritesUseCase(),
                            ToggleWeatherFavoriteUseCase(viewModelFactoryMap.component.createUserWeatherFavoritesRepository()),
                            UpdateSetupDataIfRequiredUseCaseImpl(
                                    component.createWeatherRepository(),
                                    DaosModule_ProvidesStateDaoFactory.providesStateDao(component.brinefenDatabase.get())),
                            component.syncSchedulerProvider.get() as WidgetWeatherLocationIdMigrationUseCase,
                        component.weatherSearchRepository.get()) as T
                }

                7 -> {
                    // Only the handle and the user repository are needed.
                    return LocationBasedFavoriteViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createUserRepository()) as T
                }

                8 -> {
                    // Builds a three-level chain fresh on each call. SendLogUseCase wraps a
                    // LogRepositoryImpl, which gets the application and a LogRemoteRepository
                    // built from licenseClientFactory.
                    return LogScreenViewModel(viewModelFactoryMap.savedStateHandle,
                            SendLogUseCase(LogRepositoryImpl(viewModelFactoryMap.component.module.application,
                                    LogRemoteRepository(viewModelFactoryMap.component.licenseClientFactory.get())))) as T
                }

                9 -> {
                    // Takes no handle. ConnectivityManagerNetworkMonitor and
                    // PeriodicallyFetchAdvertisementService are created new for each ViewModel,
                    // and UpdateSetupDataIfRequiredUseCaseImpl is assembled the same way as in id
                    // 6.
                    return MainActivityViewModel(component.proStatusProvider.get(),
                            ConnectivityManagerNetworkMonitor(component.module.application),
                            component.createLocationWeatherRepository(),
                            component.notificationChannelManager.get(),
                            component.remoteConfigRepository.get(),
                            component.createSetupRepository(),
                            component.createAppSettings(),
                            component.createWeatherRepository(),
                            component.createWeatherForecastRepository(),
                            PeriodicallyFetchAdvertisementService(viewModelFactoryMap.component.createLocationWeatherRepository()),
                            component.currentLocationWeatherRepository.get(),
                            UpdateSetupDataIfRequiredUseCaseImpl(
                                    component.createWeatherRepository(),
                                    DaosModule_ProvidesStateDaoFactory.providesStateDao(component.brinefenDatabase.get()))) as T
                }

                10 -> {
                    // The fully qualified name is needed because the simple name
                    // PrecipitationViewModel already refers to the app.precipitation class through
                    // the imports.
                    return ui.weather.shared.PrecipitationViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWetterDataSource(),
                            component.createPrecipitationRepository()) as T
                }

                11 -> {
                    // Unlike id 10, this ViewModel takes no handle, and it adds a ShareContext
                    // built around the application.
                    return PrecipitationViewModel(component.createWetterDataSource(),
                            component.createPrecipitationRepository(),
                            ShareContext(viewModelFactoryMap.component.module.application)) as T
                }

                12 -> {
                    // The main-screen rating ViewModel depends only on the premium feature gate.
                    return RatingViewModel(component.premiumFeatureGate.get()) as T
                }

                13 -> {
                    // The feedback rating ViewModel takes two resource id values and the premium
                    // feature state, in that order.
                    return FeedbackRatingViewModel(component.appNameResId.get(),
                            component.backgroundResId.get(),
                            component.premiumFeatureState.get()) as T
                }

                14 -> {
                    // Reading the default dispatcher first initialises the dispatcher holder.
                    val defaultDispatcher = Dispatchers.Default
                    // The dispatcher is read only after Dispatchers.Default, so
                    // that holder is initialised before Dispatchers.IO is accessed. Swapping
                    // these two lines changes the initialisation order.
                    val ioDispatcher = Dispatchers.IO
                    // Dagger's check throws NullPointerException if the dispatcher is null, before
                    // the dispatcher reaches the ViewModel.
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    // The IO dispatcher is the second constructor argument, after the handle.
                    return SearchViewModel(viewModelFactoryMap.savedStateHandle,
                            ioDispatcher,
                            component.createWetterDataSource(),
                            component.createWeatherRepository(),
                            component.currentLocationWeatherRepository.get()) as T
                }

                15 -> {
                    // The favorites repository is requested twice, once directly and once inside
                    // the delete/restore manager.
                    return SettingsFavoritesViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createUserWeatherFavoritesRepository(),
                            DeleteRestoreWeatherFavoriteManager(viewModelFactoryMap.component.createUserWeatherFavoritesRepository())) as T
                }

                16 -> {
                    // ReleaseConfigProvider.provideConfig() is evaluated again on each get().
                    return StagingViewModel(component.licenseRepository.get(),
                            ReleaseConfigProvider.provideConfig()) as T
                }

                17 -> {
                    // Argument order is the handle, then the app settings repository, then the
                    // paywall perks.
                    return StagingPaywallViewModel(viewModelFactoryMap.savedStateHandle,
                            component.appSettingsRepository.get(),
                            component.paywallPerks.get()) as T
                }

                18 -> {
                    // This is the plain WeatherDetailViewModel. WeatherDetailViewModel2 is built
                    // only through the assisted factory with id 32.
                    return WeatherDetailViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWetterDataSource(),
                            component.createUserWeatherFavoritesRepository(),
                            component.createWeatherRepository()) as T
                }

                19 -> {
                    // WeatherLocationRepositoryImpl is built from three DAOs, each taken from
                    // brinefenDatabase.get() with its own call.
                    return WeatherForecastRegionSelectionViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWetterDataSource(),
                            WeatherLocationRepositoryImpl(DaosModule_ProvidesCountryDaoFactory.providesCountryDao(component.brinefenDatabase.get()),
                                    DaosModule_ProvidesStateDaoFactory.providesStateDao(component.brinefenDatabase.get()),
                                    DaosModule_ProvidesWeatherLocationDaoFactory.providesWeatherLocationDao(component.brinefenDatabase.get()))) as T
                }

                20 -> {
                    // Uses the same WeatherLocationRepositoryImpl construction as id 19. It also
                    // builds station and text repositories over DAOs from brinefenDatabase, and a
                    // WeatherMapper around the weather search repository, all new per call.
                    return WeatherForecastViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWetterDataSource(),
                            WeatherLocationRepositoryImpl(DaosModule_ProvidesCountryDaoFactory.providesCountryDao(component.brinefenDatabase.get()),
                                    DaosModule_ProvidesStateDaoFactory.providesStateDao(component.brinefenDatabase.get()),
                                    DaosModule_ProvidesWeatherLocationDaoFactory.providesWeatherLocationDao(component.brinefenDatabase.get())),
                            component.createWeatherRepository(),
                            component.createWeatherForecastRepository(),
                            WeatherStationRepositoryImpl(WeatherStationLocalRepositoryImpl(DaosModule_ProvidesWeatherStationDaoFactory.providesWeatherStationDao(component.brinefenDatabase.get()),
                                    DaosModule_ProvidesWeatherStationDaoFactory.providesWeatherStationDao(component.brinefenDatabase.get()))),
                            WeatherTextRepositoryImpl(WeatherTextLocalRepositoryImpl(DaosModule_ProvidesWeatherTextDaoFactory.providesWeatherTextDao(component.brinefenDatabase.get()))),
                            WeatherMapper(viewModelFactoryMap.component.weatherSearchRepository.get())) as T
                }

                22 -> {
                    // ShareWebcamImageUseCase is composed of a temp-file URI use case, which needs
                    // the background state tracker, and a ShareImageUseCase. Id 26 builds the same
                    // chain.
                    return WebcamDetailViewModel(viewModelFactoryMap.savedStateHandle,
                            ShareWebcamImageUseCase(viewModelFactoryMap.component.module.application,
                                    GetTempFileUriForImageRequestUseCase(viewModelFactoryMap.component.module.application, viewModelFactoryMap.component.backgroundStateTracker.get()),
                                    ShareImageUseCase(viewModelFactoryMap.component.module.application)),
                            component.createWebcamRepository()) as T
                }

                23 -> {
                    // Ids 23, 24 and 25 each take only the handle and a webcam repository.
                    return WebcamArchiveOverviewViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWebcamRepository()) as T
                }

                24 -> {
                    return WebcamOverviewViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWebcamRepository()) as T
                }

                25 -> {
                    return WebcamVideoPlaybackViewModel(viewModelFactoryMap.savedStateHandle,
                            component.createWebcamRepository()) as T
                }

                26 -> {
                    // Compared with id 22, this adds the weather search repository and the
                    // application itself as the last two arguments.
                    return WebcamViewModel(viewModelFactoryMap.savedStateHandle,
                            ShareWebcamImageUseCase(viewModelFactoryMap.component.module.application,
                                    GetTempFileUriForImageRequestUseCase(viewModelFactoryMap.component.module.application, viewModelFactoryMap.component.backgroundStateTracker.get()),
                                    ShareImageUseCase(viewModelFactoryMap.component.module.application)),
                            component.createWebcamRepository(),
                            component.weatherSearchRepository.get(),
                            component.module.application) as T
                }

                27 -> {
                    // The anonymous factory captures component and viewModelFactoryMap. Each
                    // create() builds a new IncaRadarViewModel and passes the nullable offset
                    // through as the first argument.
                    return object: IncaRadarViewModelFactory {
                        override fun create(offset: IncaOffset?): IncaRadarViewModel {
                            // The Inca repository reads its DAO from radarDatabase, not from
                            // brinefenDatabase.
                            return IncaRadarViewModel(offset,
                                    ValviToOrdering(viewModelFactoryMap.component.module.application),
                                    component.createWeatherRadarPreferences(),
                                    IncaRepositoryImpl(IncaLocalRepositoryImpl(DaosModule_ProvidesIncaDaoFactory.providesIncaDao(component.radarDatabase.get()))))
                        }
                    } as T
                }

                28 -> {
                    // The factory resolves its injected dependencies only when create() runs, so
                    // each paywall ViewModel gets them at that moment.
                    return object: PaywallViewModel.Factory {
                        override fun create(
                            requestedProduct: PaywallPerk?,
                            trackingOptions: IapTrackingOptions,
                        ): PaywallViewModel {
                            // requestedProduct may be null and is passed on as given. A new
                            // AnalyticsTracker is built from createOptionalModules() on each
                            // create().
                            return PaywallViewModel(component.module.application,
                                    requestedProduct,
                                    trackingOptions,
                                    AnalyticsTracker(component.createOptionalModules()),
                                    component.paywallRepository.get(),
                                    GetRelativeSavingsUseCase(),
                                    component.remoteSettingsSync.get(),
                                    component.appSettingsRepository.get(),
                                    component.paywallPerks.get(),
                                    component.licenseRepository.get())
                        }
                    } as T
                }

                29 -> {
                    return object: PrecipitationDetailViewModel.ViewModelFactory {
                        /**
                         * The parameter order here fixes the order that assisted callers must use
                         * when creating a PrecipitationDetailViewModel.
                         */
                        override fun create(
                            stationId: Long,
                            trackingSource: TrackingSource?,
                        ): PrecipitationDetailViewModel {
                            // stationId and trackingSource go first, exactly as received. A new
                            // CreatePrecipitationDetailUseCase is made per ViewModel.
                            return PrecipitationDetailViewModel(stationId,
                                    trackingSource,
                                    component.createWetterDataSource(),
                                    component.createPrecipitationRepository(),
                                    CreatePrecipitationDetailUseCase())
                        }
                    } as T
                }

                30 -> {
                    return object: PrecipitationPagerViewModel.ViewModelFactory {
                        override fun create(
                            initialPrecipitationType: PrecipitationType,
                            initialStationId: Long,
                            initialDurationHours: Int,
                        ): PrecipitationPagerViewModel {
                            // The three initial values keep their order. For example, create(type,
                            // 42L, 24) constructs the pager with type, 42L and 24, then the data
                            // source, the precipitation repository and a new
                            // SharePrecipitationUseCase.
                            return PrecipitationPagerViewModel(initialPrecipitationType,
                                    initialStationId,
                                    initialDurationHours,
                                    component.createWetterDataSource(),
                                    component.createPrecipitationRepository(),
                                    SharePrecipitationUseCase(viewModelFactoryMap.component.module.application, GetTempFileUriForImageRequestUseCase(viewModelFactoryMap.component.module.application, viewModelFactoryMap.component.backgroundStateTracker.get()), ShareImageUseCase(viewModelFactoryMap.component.module.application)))
                        }
                    } as T
                }

                31 -> {
                    return object: SubmitFeedbackScreenViewModel.Factory {
                        /**
                         * The rating is passed unchanged as the first constructor argument, and a
                         * new FeedbackUploader is built around the application.
                         */
                        override fun create(rating: Int): SubmitFeedbackScreenViewModel {
                            return SubmitFeedbackScreenViewModel(rating,
                                    FeedbackUploader(component.module.application),
                                    component.remoteSettingsSync.get(),
                                    component.premiumFeatureState.get())
                        }
                    } as T
                }

                32 -> {
                    return object: WeatherDetailViewModel2.ViewModelFactory {
                        /**
                         * origin is passed through to WeatherDetailViewModel2 as it is.
                         */
                        override fun create(origin: WeatherDetailArguments): WeatherDetailViewModel2 {
                            // WeatherDataSources bundles the Inca repository, pro status, webcams
                            // source, data source, favorites, weather, station and webcam
                            // repositories. It takes them all through
                            // viewModelFactoryMap.component, which is the same object as
                            // component. The favorites and weather repositories are also requested
                            // again outside the bundle.
                            return WeatherDetailViewModel2(origin,
                                    DeleteRestoreWeatherFavoriteManager(viewModelFactoryMap.component.createUserWeatherFavoritesRepository()),
                                    WeatherDataSources(IncaRepositoryImpl(IncaLocalRepositoryImpl(DaosModule_ProvidesIncaDaoFactory.providesIncaDao(viewModelFactoryMap.component.radarDatabase.get()))),
                                            viewModelFactoryMap.component.proStatusProvider.get(),
                                            WebcamsDataSourceImpl(viewModelFactoryMap.component.webcamsDataStore.get()),
                                            viewModelFactoryMap.component.createWetterDataSource(),
                                            viewModelFactoryMap.component.createUserWeatherFavoritesRepository(),
                                            viewModelFactoryMap.component.createWeatherRepository(),
                                            WeatherStationRepositoryImpl(WeatherStationLocalRepositoryImpl(DaosModule_ProvidesWeatherStationDaoFactory.providesWeatherStationDao(viewModelFactoryMap.component.brinefenDatabase.get()),
                                                    DaosModule_ProvidesWeatherStationDaoFactory.providesWeatherStationDao(viewModelFactoryMap.component.brinefenDatabase.get()))),
                                            viewModelFactoryMap.component.createWebcamRepository()),
                                    component.createUserWeatherFavoritesRepository(),
                                    component.createWeatherRepository(),
                                    component.weatherRadarRepository.get(),
                                    CachedSnapshotter(component.module.application, component.mapStyles.get()),
                                    component.proStatusProvider.get(),
                                    component.createWeatherRadarPreferences())
                        }
                    } as T
                }

                33 -> {
                    return object: WeatherRadarViewModel2.Factory {
                        /**
                         * location is the radar's marker; null for the country radar of the radar
                         * graph. The camera's country area comes from the map configuration.
                         */
                        override fun create(location: LocationCoordinate2DImpl?): WeatherRadarViewModel2 {
                            // location is passed through first. CountryAreaProvider wraps
                            // mapDefinitionRepository, and the map state holder combines a
                            // MapScopeImpl over ioScope with the radar repository.
                            return WeatherRadarViewModel2(location,
                                    CountryAreaProvider(component.mapDefinitionRepository.get()),
                                    WeatherRadarMapStateHolderImpl(MapScopeImpl(component.ioScope.get()), component.weatherRadarRepository.get()),
                                    component.createWeatherRadarPreferences())
                        }
                    } as T
                }

                else -> {
                    // Any id without a branch, such as 34, ends here with an AssertionError that
                    // carries the id.
                    throw AssertionError(id)
                }
            }
        }
    }
}
