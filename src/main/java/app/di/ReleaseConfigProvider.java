/*
 * Supplies a WeatherAppConfig with Release flavor and Release build type, and both get and
 * provideConfig create a new instance on each call.
 */
package app.di;

import app.weather.config.WeatherAppConfig;

import dagger.internal.Factory;

import weather.model.AppConfig;

public final class ReleaseConfigProvider implements Factory<WeatherAppConfig> {
	@Override
	public WeatherAppConfig get() {
		return provideConfig();
	}

	public static WeatherAppConfig provideConfig() {
		return new WeatherAppConfig(AppConfig.Flavor.Release, AppConfig.BuildType.Release);
	}
}
