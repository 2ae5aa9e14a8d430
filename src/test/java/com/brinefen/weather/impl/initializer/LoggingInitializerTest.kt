/*
 * Starts the app's initializers through the App Startup content provider, as a device does, and
 * checks that logging, analytics and billing run eagerly. It then loads the remote config, which
 * no server answers here. Once the config is ready, it expects Sentry to stay disabled, since no
 * DSN is available in this test.
 */
package com.brinefen.weather.impl.initializer

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.di.AppComponent
import com.brinefen.shared.billing.impl.BillingInitializer
import com.brinefen.mobile.weather.WeatherApplication
import io.sentry.Sentry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoggingInitializerTest {
    @Test
    fun runsAtStartupAndWithoutADsnLeavesSentryDisabled() {
        val application = RuntimeEnvironment.getApplication() as WeatherApplication
        // App Startup keeps one initializer for the process, which an earlier test's app would hold.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Started as the device starts it: the manifest's App Startup provider.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brinefen.mobile.weather.androidx-startup")
        assertTrue(AppInitializer.getInstance(application).isEagerlyInitialized(LoggingInitializer::class.java))
        // So do the analytics and billing initializers, injected through the component's entry points.
        assertTrue(AppInitializer.getInstance(application).isEagerlyInitialized(AnalyticsInitializer::class.java))
        assertTrue(AppInitializer.getInstance(application).isEagerlyInitialized(BillingInitializer::class.java))

        // The remote settings load (no remote config server answers here), then Sentry is set up.
        val remoteConfig = (application.generatedComponent() as AppComponent).remoteConfigRepository.get()
        remoteConfig.fetchConfig()
        // The fetch's completion listener runs on the main looper.
        repeat(400) {
            if (!remoteConfig.readyFlow().value) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(remoteConfig.readyFlow().value)
        // A fixed half-second wait lets the work that follows readiness run before Sentry is
        // checked.
        Thread.sleep(500)
        assertFalse(Sentry.isEnabled())
    }
}
