package com.brinefen.shared.weather.impl.incaRadar.data.db.dao

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import mapview.HeaderContent
import app.map3.MapViewLifecycleObserver
import org.maplibre.android.maps.MapView

/**
 * Shared function object; [kind] selects which body runs:
 * 0 inserts a list of INCA entities on a connection, any other value registers a
 * lifecycle observer for a map view inside a disposable effect.
 */
class IncaDaoSwitchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * The casts assume the pairing that kind implies; a mismatched first, second or arg throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Here first must be the DAO implementation, second the entity list and arg the open
            // connection.
            0 -> return IncaDao_Impl.insertManyOnConnection(
                first as IncaDao_Impl,
                second as List<*>,
                arg as SQLiteConnection,
            )
            else -> {
                // Here first is the lifecycle owner, second the map view and arg the effect scope.
                val lifecycleOwner = first as LifecycleOwner
                val mapView = second as MapView
                val scope = arg as DisposableEffectScope
                val observer = MapViewLifecycleObserver(scope, mapView)
                lifecycleOwner.lifecycle.a(observer)
                // The returned object holds owner, observer and view together so the observer can
                // later be detached.
                return HeaderContent(lifecycleOwner, observer, mapView)
            }
        }
    }
}
