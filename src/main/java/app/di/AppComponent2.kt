package app.di

import advertising.network.UserAgentInterceptor
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.weather.ui.main.MainActivity
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class AppComponent2(
    private val module: AppComponent,
    private val subcomponentFactory: ActivityComponentImpl
) : AppInjectionBase() {

    /**
     * A new holder is built on every call; nothing here caches it.
     */
    override fun getComponentHolder(): ComponentHolder {
        return ComponentHolder(module, subcomponentFactory)
    }

    override fun getComponentRegistry(): ComponentRegistry {
        val flags = getFeatureFlags()
        val holder = getComponentHolder()
        return ComponentRegistry(flags, holder)
    }

    /**
     * Keys are class names given as strings, and every listed entry maps to true; a fresh map is
     * built on each call.
     */
    override fun getFeatureFlags(): ClassKeyMap {
        return ClassKeyMap(mapOf(
            "ll.x" to true,
            "uc.k" to true,
            "uc.u" to true,
            "xl.f" to true,
            "xl.h0" to true,
            "ij.o" to true,
            "vk.o0" to true,
            "ti.u" to true,
            "al.l" to true,
            "ze.b" to true,
            "com.brinefen.weather.ui.main.b" to true,
            "nd.w" to true,
            "xi.q" to true,
            "fj.a0" to true,
            "gj.x" to true,
            "cj.m0" to true,
            "bl.o0" to true,
            "rg.w" to true,
            "gl.c0" to true,
            "ml.l0" to true,
            "kl.n0" to true,
            "kl.p0" to true,
            "rg.p0" to true,
            "ol.w" to true,
            "ol.p0" to true,
            "ri.b0" to true,
            "ki.r" to true,
            "pj.i" to true,
            "pj.y0" to true,
            "xj.k0" to true,
            "yj.e" to true,
            "ak.p" to true,
            "ck.d" to true,
            "zj.f0" to true,
        ))
    }

    override fun getMapContentRenderer(): MapContentRenderer {
        return module.mapContentRenderer.get()
    }

    /**
     * Injects the activity's fields directly from the module, building the ad tracking
     * dependencies inline rather than taking them from a provider.
     */
    override fun injectMainActivity(activity: MainActivity) {
        val m = module
        val optionalModules = m.createOptionalModules()
        activity.analyticsTracker = AnalyticsTracker(optionalModules)
        activity.networkMonitor = ConnectivityManagerNetworkMonitor(m.module.context)
        activity.parseIntentToWeatherDetailArgsUseCase = m.appRatingCoordinator.get()

        // Two separate repository instances are created: this one goes to the image-shown use
        // case, and the second goes to the dispatch check.
        val weatherRepo = m.createLocationWeatherRepository()
        val userAgent = HeaderContent.networkClientUserAgent()
        // This client is built for each injection, with 60 second connect, read and write
        // timeouts, and the network user agent added to every request.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        builder.addInterceptor(UserAgentInterceptor(userAgent))
        val httpClient = builder.build()
        val repo2 = m.createLocationWeatherRepository()
        val shouldDispatch = ShouldDispatchTrackingUseCase(repo2)
        val imageShownUseCase = AdvertisementImageShownUseCase(weatherRepo, httpClient, shouldDispatch)
        activity.advertisementTracker = AdvertisementTrackerImpl(imageShownUseCase)
        activity.weatherSearchRepository = m.weatherSearchRepository.get()
    }
}
