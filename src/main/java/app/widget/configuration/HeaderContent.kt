/*
 * One method receives the configuration activity; implementations decide what, if anything, they
 * set on it.
 */
package app.widget.configuration

import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity

/**
 * The activity component's injector for the widget configuration activity, which has no injected
 * fields.
 */
interface HeaderContent {
    fun injectConfigurationActivity(activity: ConfigurationActivity)
}
