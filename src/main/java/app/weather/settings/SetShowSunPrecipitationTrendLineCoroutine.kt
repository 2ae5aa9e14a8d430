/*
 * Hands the sun and precipitation trend-line on or off choice to wetterDataSource to store.
 */
package app.weather.settings

suspend fun CustomizeLookViewModel.setShowSunPrecipitationTrendLine(showSunPrecipitationTrendLine: Boolean) {
            wetterDataSource.setIsShowingSunPrecipitationTrendLine(showSunPrecipitationTrendLine)
        }
