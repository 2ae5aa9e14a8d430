package app.di;

import app.weather.config.WeatherAppConfig;

import weather.model.b_2;

public final class ReleaseConfigProvider implements zr.e_2 {
	/**
	 * Both configuration enums are pinned to Release here, whatever build variant runs.
	 */
	public static WeatherAppConfig provideConfig() {
		return new WeatherAppConfig(b_2.a_2.Release, b_2.b_3.Release);
	}
}
