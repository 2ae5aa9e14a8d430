/*
 * Supplies the app-level injection entry points. It hands out ComponentHolder-based view-model
 * component builders and builds Hilt's default view-model factory from a map of allowed view-model
 * class names. It also fills MainActivity's fields by hand. getHiltInternalFactoryFactory pulls
 * from getViewModelKeys and getViewModelComponentBuilder, so both must stay consistent. The two
 * constructor collaborators are kept for the whole component's life and are passed into every
 * ComponentHolder it creates. Each inject call builds new trackers, repositories and an HTTP
 * client rather than reusing earlier ones.
 */
package app.di

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap
import advertising.network.UserAgentInterceptor
import analytics.AnalyticsTracker
import app.advertisement2.AdvertisementTrackerImpl
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.weather.ui.main.MainActivity
import okhttp3.OkHttpClient
import pc.OnAdvertisementImageShownUseCase
import pc.ShouldDispatchAdvertisementImageTrackingUseCase
import java.util.concurrent.TimeUnit
import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity
import app.map3.MapContentHost
import app.mapscreen.MapContentRenderer
import app.mapscreen.MapEntryPoint

/**
 * module is the source of shared providers and factories used by inject; subcomponentFactory is
 * only forwarded to ComponentHolder.
 */
class AppComponent2(
    private val module: AppComponent,
    private val subcomponentFactory: ActivityComponentImpl
) : AppInjectionBase(), MapEntryPoint {

    /** The live map's renderer, which mapScreen (the weather radar's map) takes from the activity. */
    override fun contentRenderer(): MapContentRenderer = MapContentHost()

    /**
     * Each call returns a new ComponentHolder, so callers share no builder state between calls.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
        return ComponentHolder(module, subcomponentFactory)
    }

    /**
     * Rebuilds both the key map and a fresh builder on every call; the factory returned depends on
     * both being in sync.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        val flags = getViewModelKeys()
        val holder = getViewModelComponentBuilder()
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(flags, holder)
    }

    /**
     * Keys are fully qualified class-name strings, so same simple names in different packages,
     * such as app.weather.main.RatingViewModel and app.feedback.RatingViewModel, stay separate
     * entries; a view-model missing from this list is not in the map.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
        return LazyClassKeyMap.of(mapOf(
            "app.settings.about.AboutViewModel" to true,
            "advertisement.ui.AdvertisementInterstitialViewModel" to true,
            "advertisement.ui.AdvertisementListItemViewModel" to true,
            "app.widget.configuration.ProStatusViewModel" to true,
            "app.widget.configuration.ConfigurationViewModel" to true,
            "app.weather.settings.CustomizeLookViewModel" to true,
            "favorites.FavoritesViewModel" to true,
            "app.weather.radar.IncaRadarViewModel" to true,
            "app.maps.ui.LocationBasedFavoriteViewModel" to true,
            "diagnostics.ui.LogScreenViewModel" to true,
            "com.brinefen.weather.ui.main.MainActivityViewModel" to true,
            "paywall.PaywallViewModel" to true,
            "ui.weather.shared.PrecipitationViewModel" to true,
            "app.precipitation2.PrecipitationDetailViewModel" to true,
            "app.weather.precipitation2.PrecipitationPagerViewModel" to true,
            "app.precipitation.PrecipitationViewModel" to true,
            "app.weather.main.RatingViewModel" to true,
            "app.feedback.RatingViewModel" to true,
            "weather.search.SearchViewModel" to true,
            "app.settings.favorites.SettingsFavoritesViewModel" to true,
            "app.settings.staging.StagingViewModel" to true,
            "app.settings.staging.PaywallViewModel" to true,
            "app.feedback.SubmitFeedbackScreenViewModel" to true,
            "app.weather.detail2.WeatherDetailViewModel2" to true,
            "app.weather.detail2.WeatherDetailViewModel" to true,
            "app.weather.ui5.WeatherForecastRegionSelectionViewModel" to true,
            "app.weather.forecast3.WeatherForecastViewModel" to true,
            "app.paywall.WeatherRadarViewModel" to true,
            "app.paywall.WeatherRadarViewModel2" to true,
            "app.webcam.playback.WebcamDetailViewModel" to true,
            "app.webcam.ui.WebcamArchiveOverviewViewModel" to true,
            "app.webcam.screen.WebcamOverviewViewModel" to true,
            "app.weather.screens.WebcamVideoPlaybackViewModel" to true,
            "app.webcams.ui.WebcamViewModel" to true,
        ))
    }

    /**
     * Assigns every injected MainActivity field; calling it again replaces them all with newly
     * built objects.
     */
    override fun inject(activity: MainActivity) {
        val m = module
        // The optional modules are built on each injection and passed straight into the analytics
        // tracker.
        val optionalModules = m.createOptionalModules()
        activity.analyticsTracker = AnalyticsTracker(optionalModules)
        activity.networkMonitor = ConnectivityManagerNetworkMonitor(m.module.context)
        activity.parseIntentToWeatherDetailArgsUseCase = m.appRatingCoordinator.get()

        // This repository feeds OnAdvertisementImageShownUseCase directly; a second, separate call
        // below feeds the dispatch check.
        val weatherRepo = m.createLocationWeatherRepository()
        val userAgent = m.networkClientUserAgent.get()
        // The advertisement client is built per injection with 60-second connect, read and write
        // timeouts, and every request it sends passes through UserAgentInterceptor with the
        // injected user agent.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        builder.addInterceptor(UserAgentInterceptor(userAgent))
        val httpClient = builder.build()
        val repo2 = m.createLocationWeatherRepository()
        val shouldDispatch = ShouldDispatchAdvertisementImageTrackingUseCase(repo2)
        // Combines the repository, the tuned client and the dispatch check into the use case the
        // advertisement tracker wraps.
        val imageShownUseCase = OnAdvertisementImageShownUseCase(weatherRepo, httpClient, shouldDispatch)
        activity.advertisementTrackerImpl = AdvertisementTrackerImpl(imageShownUseCase)
        activity.unitFormatter = m.weatherSearchRepository.get()
    }

    /**
     * The widget configuration activity has no injected fields.
     */
    override fun injectConfigurationActivity(activity: ConfigurationActivity) {
    }
}
