/*
 * Starts analytics reporting at app startup. It first injects its fields through a Hilt entry
 * point, then launches four long-running flow collections in the injected scope. Pro status
 * snapshots, the favorite count, and whether each of two companion packages is installed are each
 * forwarded to trackers or user properties. The collections run independently and last as long as
 * ioScope.
 */
package com.brinefen.weather.impl.initializer

import androidx.startup.Initializer
import app.integration.AnalyticsSetup
import app.integration.FavoriteCountTracker
import app.integration.InstalledAppID
import app.integration.ProStatusTracker
import app.diagnostics2.DiagnosticsFlows
import app.util.IsAppInstalledProvider
import app.geo2.Result2
import analytics.AnalyticsTracker
import android.content.Context
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import weather.model.MapScope

class AnalyticsInitializer : Initializer<Unit> {

    @Inject
    lateinit var ioScope: MapScope

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var proStatusProvider: DiagnosticsFlows

    @Inject
    lateinit var favoritesRepository: UserWeatherFavoritesRepositoryImpl

    @Inject
    lateinit var isAppInstalledProvider: IsAppInstalledProvider

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        // Must run first, because only this call sets the lateinit fields read below, and reading
        // them earlier throws.
        EntryPoints.get(applicationContext, AnalyticsSetup::class.java).configure(this)

        val valueFlow = proStatusProvider.observeSnapshots()
            .onEach { isPro -> ProStatusTracker(isPro, this).track() }

        valueFlow.launchIn(ioScope)

        favoritesRepository.favorites
            .mapNotNull { (it as? Result2.Success)?.data }
            .map { it.size }
            .distinctUntilChanged()
            .onEach { FavoriteCountTracker(it, this).track() }
            .launchIn(ioScope)

        isAppInstalledProvider.isAppInstalled("com.brinefen.tour")
            .distinctUntilChanged()
            .onEach { touring ->
                if (touring) {
                    InstalledAppID.Touring.setUserPropertyInstalled(this)
                } else {
                    InstalledAppID.Touring.setUserPropertyNotInstalled(this)
                }
            }
            .launchIn(ioScope)

        isAppInstalledProvider.isAppInstalled("com.brinefen.mobile.android")
            .distinctUntilChanged()
            .onEach { ski ->
                if (ski) {
                    InstalledAppID.Ski.setUserPropertyInstalled(this)
                } else {
                    InstalledAppID.Ski.setUserPropertyNotInstalled(this)
                }
            }
            .launchIn(ioScope)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
