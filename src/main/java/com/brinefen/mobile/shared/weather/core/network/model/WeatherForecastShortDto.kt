/*
 * Holds one short forecast entry decoded from JSON by kotlinx.serialization. Every property is
 * nullable and defaults to null, so a key absent from the payload decodes to null instead of
 * failing the whole entry.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WeatherForecastShortDto(
    @SerialName("Intervall")
    public val interval: Int? = null,
    @SerialName("Timestamp")
    public val timestamp: Long? = null,
    @SerialName("Symbol")
    public val symbol: String? = null,
    @SerialName("SymbolOriginal")
    public val symbolOriginal: String? = null,
    @SerialName("Niederschlag")
    public val precipitation: Float? = null,
    @SerialName("NiederschlagWahrscheinlichkeit")
    public val niederschlagWahrscheinlichkeit: Float? = null,
    @SerialName("NiederschlagIndex")
    public val niederschlagIndex: Int? = null,
    @SerialName("SonneIndex")
    public val sonneIndex: Int? = null,
    @SerialName("NschneeIndex")
    public val nSchneeIndex: Int? = null,
    @SerialName("NschneeAnzeigen")
    public val nSchneeAnzeigen: Boolean? = null,
    @SerialName("WindIndex")
    public val windIndex: Int? = null,
    @SerialName("T")
    public val temperature: Int? = null,
    @SerialName("SymbolText")
    public val symbolText: String? = null,
    @SerialName("SymbolBackground")
    public val symbolBackground: String? = null,
)
