/*
 * Ten navigation entries, each carrying a string identifier equal to its constant name in
 * lowercase.
 */
package weather.model

enum class NavigationItem(val identifier: String) {
	LIVE_TRACKING("live_tracking"),
	PRECIPITATION("precipitation"),
	SETTINGS("settings"),
	DETAILED_WEATHER("detailed_weather"),
	REGIONAL_WEATHER("regional_weather"),
	INCA_MAPS("inca_maps"),
	WEBCAMS("webcams"),
	WIDGET_CONFIGURATION("widget_configuration"),
	MORE("more"),
	MAP("map"),
}
