/*
 * Supplies Compose previews with a single Inca value built from IncaApiData's sample data. On
 * every access the values getter calls all four IncaApiData functions. It combines their results
 * with a label image URL and countryId 1, then wraps the Inca in a one-element sequence, so a
 * preview using this provider gets exactly one parameter value.
 */
package com.brinefen.shared.weather.domain.incaRadar.model.uiUtils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brinefen.shared.weather.domain.incaRadar.model.Inca

class IncaPreviewProvider : PreviewParameterProvider<Inca> {

    /**
     * Returning null gives the preview no custom display name.
     */
    override fun getDisplayName(index: Int): String? = null

    override val values: Sequence<Inca>
        get() {
            val incaPrecipitationColorTable = IncaApiData.incaPrecipitationColorTable()
            val incaTemperatureColorTable = IncaApiData.incaTemperatureColorTable()

            val precipitationMaps = IncaApiData.precipitationMaps()
            val temperatureMaps = IncaApiData.temperatureMaps()

            val inca = Inca(
                srcLabelImageUrl = "https://images.example/images/resized/f4/19e9bcd24abb3af4_f5f20c76afe6c881.png",
                countryId = 1,
                precipitationMaps = precipitationMaps,
                temperatureMaps = temperatureMaps,
                precipitationColorTable = incaPrecipitationColorTable,
                temperatureColorTable = incaTemperatureColorTable,
            )

            return sequenceOf(inca)
        }
}
