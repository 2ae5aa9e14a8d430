/*
 * Creates two startup initializers by hand and calls create with the application, which fills
 * their fields from the application's component. The checks then read what those fields received:
 * the optional authentication repository and the attribution initializer's API key provider.
 */
package app.di

import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.analytics.impl.initializer.AnalyticsProviderInitializer
import com.brinefen.shared.analytics.impl.production.initializer.AppsFlyerInitializer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InitializerEntryPointsTest {
    @Test
    fun startupInitializersAreInjectedThroughTheApplicationsComponent() {
        val application = RuntimeEnvironment.getApplication() as WeatherApplication

        val analytics = AnalyticsProviderInitializer()
        // The fields are injected by create, so they can be read only after this call.
        analytics.create(application)
        // No sign-in exists in this app, so nothing is bound and nothing is tracked.
        assertFalse(analytics.authenticationRepository.isPresent)

        val attribution = AppsFlyerInitializer()
        attribution.create(application)
        // Without a key set on this machine, AppsFlyer gets an empty one.
        assertTrue(attribution.appsFlyerApiKey.getApiKey().isEmpty())
    }
}
