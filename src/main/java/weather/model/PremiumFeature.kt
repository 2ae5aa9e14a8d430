/*
 * Premium features, each with a string identifier that is the lowercase constant name, except for
 * one.
 */
package weather.model

enum class PremiumFeature(val identifier: String) {
	CUSTOMIZE_LOOK("customize_look"),
	LIVE_TRACKING("live_tracking"),
	NO_ADS("no_ads"),
	NONE("none"),
	PRECISE_WEATHER("precise_weather"),
	REGIONAL_WEATHER("regional_weather"),
	SNOW_FORECAST("snow_forecast"),
	VIDEOS("videos"),
	WEATHER_MAPS("weather_maps"),
	WEATHER_STATIONS("weather_stations"),
	WEBCAM_ARCHIVE("webcam_archive"),
	WIDGETS("widgets"),
	/**
	 * The identifier is slope_overlay rather than slope_layer, so it cannot be derived from the
	 * name.
	 */
	SLOPE_LAYER("slope_overlay"),
	AVALANCHE_OVERLAY("avalanche_overlay"),
}
