/*
 * Holds a five-day forecast widget's settings; the defaults give no location, the FIVE_DAY type, a
 * visible name and an opaque grey background.
 */
package app.widget

data class FiveDayForecastWidgetConfiguration(
    val locationId: String? = null,
    val fiveDayForecastWidgetType: FiveDayForecastWidgetType = FiveDayForecastWidgetType.FIVE_DAY,
    val isShowingLocationName: Boolean = true,
    val locationNameOpacity: Int = 30,
    val backgroundColor: String = WidgetColor.GREY.hexValue,
    val backgroundOpacity: Int = 100,
)
