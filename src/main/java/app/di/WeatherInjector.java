/*
 * Contract for injecting members into the WeatherApplication; BaseWeatherApplication calls it at
 * most once.
 */
package app.di;

import com.brinefen.mobile.weather.WeatherApplication;

public interface WeatherInjector {
	void inject(WeatherApplication application);
}
