/*
 * Lets androidx.startup set up AppComponent with the application context. create only delegates to
 * initialize, and no other initializer must run first.
 */
package com.brinefen.mobile

import android.content.Context
import androidx.startup.Initializer
import core.AppComponent

class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context) {
        AppComponent.initialize(context.applicationContext)
    }
}
