/*
 * App Startup initializer that, once Hilt fills its fields through an entry point, starts two
 * flows in the IO scope. One pushes the user's pro status to the analytics tracker; the other
 * pushes the set of favorite ids. Both collections stay active for as long as ioScope does.
 */
package com.brinefen.mobile.weather.initializer

import analytics.AnalyticsTracker
import android.content.Context
import androidx.startup.Initializer
import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import dagger.hilt.EntryPoints
import initializers.AnalyticsInitializerEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import pro.ProStatus
import scope.IoScope

class AnalyticsInitializer : Initializer<Unit> {
    @Inject
    lateinit var proStatusProvider: ProStatus

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var ioScope: IoScope

    @Inject
    lateinit var favoritesRepository: UserWeatherFavoritesRepositoryImpl

    override fun create(context: Context) {
        // Injection must come first, because the lateinit fields are unset until inject returns
        // and would throw if read earlier.
        EntryPoints
            .get(
                context.applicationContext ?: throw IllegalStateException(),
                AnalyticsInitializerEntryPoint::class.java,
            ).inject(this)

        // Each emitted pro status is forwarded as is. Unlike the favorites flow, repeated values
        // are not filtered out here.
        proStatusProvider
            .observe()
            .onEach { proStatus ->
                analyticsTracker.updateProStatus(proStatus)
            }.launchIn(ioScope)

        // Favorites update tracking.
        favoritesRepository.favorites
            .mapNotNull { resource -> resource.data }
            .map { favorites ->
                favorites
                    .asSequence()
                    .map { favorite -> favorite.id }
                    .toMutableSet()
            }.distinctUntilChanged()
            .onEach { favoriteIds ->
                analyticsTracker.updateFavorites(favoriteIds)
            }.launchIn(ioScope)
    }

    /**
     * With no declared dependencies, App Startup may run this in any order relative to other
     * initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
