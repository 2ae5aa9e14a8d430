package com.brinefen.shared.weather.impl.common.database.dao

import android.view.View
import android.view.Window
import app.youtube.HostCallback
import app.youtube.NoOpCallback
import androidx.collection.ArrayMap as a_2
import androidx.core.view.WindowInsetsControllerCompat as a1_2
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object: kind 0 fetches a relation for WeatherDao_Impl, any other kind
// sets up the window insets and returns the callback that runs when the effect is disposed.
class TitleField(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return WeatherDao_Impl.fetchWeatherLocationsRelation(this.first as WeatherDao_Impl, this.second as b_2, p1 as a_2)
            else -> {
                // A null window skips inset setup and still returns a disposable callback, so the
                // caller never has to check for null.
                val window = this.first as Window?
                val view = this.second as View?
                val result: Any
                if (window == null) {
                    result = NoOpCallback()
                } else {
                    val windowInsetsController = a1_2(window, view)
                    val impl = windowInsetsController.a
                    // Both calls on the controller run before the dispose callback is built, so
                    // the callback holds a controller that is already set up.
                    impl.a()
                    impl.d()
                    result = HostCallback(windowInsetsController)
                }
                return result
            }
        }
    }
}
