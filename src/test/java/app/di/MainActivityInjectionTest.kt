package app.di

import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.weather.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityInjectionTest {
    @Test
    fun mainActivityIsInjectedFromTheComponentWhenCreated() {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()

        assertSame(component.weatherSearchRepository.get(), activity.unitFormatter)
        // A launch intent without a location opens the start screen.
        assertNull(activity.parseIntentToWeatherDetailArgsUseCase(activity.intent))
        assertNotNull(activity.advertisementTrackerImpl)
        assertNotNull(activity.networkMonitor)
        assertNotNull(activity.analyticsTracker)
    }
}
