/*
 * Runs through AndroidX App Startup after LoggingInitializer, resolving the Hilt
 * ProcessLifecycleDependency entry point from the application context and then registering itself
 * for activity lifecycle callbacks.
 */
package com.brinefen.mobile.weather.initializer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import dagger.hilt.android.EntryPointAccessors
import di.ProcessLifecycleDependency
import androidx.startup.Initializer

/**
 * [Initializer] for App injections.
 */
class AppInitializer : Initializer<Unit>, Application.ActivityLifecycleCallbacks {

    /**
     * This retrieves the [ProcessLifecycleDependency] entry point and registers the activity lifecycle callbacks.
     */
    override fun create(context: Context) {
        // A null applicationContext stops startup with IllegalStateException, and the following
        // cast fails if context is not the Application.
        EntryPointAccessors.fromApplication(
            context.applicationContext
                ?: throw IllegalStateException(),
            ProcessLifecycleDependency::class.java,
        )

        (context as Application).registerActivityLifecycleCallbacks(this)

    }

    /**
     * Listing LoggingInitializer makes App Startup run it before create here.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(
            LoggingInitializer::class.java,
        )
    }

    /**
     * Every lifecycle callback in this class has an empty body.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
