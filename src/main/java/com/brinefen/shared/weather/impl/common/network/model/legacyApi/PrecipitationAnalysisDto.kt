/*
 * Decodes one precipitation analysis record from a serialized payload by mapping its capitalized
 * wire keys to Kotlin properties. Every property is nullable and defaults to null, so a key
 * missing from the payload decodes as null instead of failing.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.primitive.BooleanIntSerializer

/**
 * The Current flag is decoded by BooleanIntSerializer instead of the default Boolean serializer.
 * The three image properties keep thumbnail, detail and full URLs as plain strings.
 */
@Serializable
public data class PrecipitationAnalysisDto(
    @SerialName("Interval")
    public val interval: Int? = null,
    @SerialName("TStart")
    public val startTimestamp: Long? = null,
    @SerialName("TEnd")
    public val endTimestamp: Long? = null,
    @SerialName("ID_Countries")
    public val countryId: Long? = null,
    @SerialName("Current")
    @Serializable(BooleanIntSerializer::class)
    public val isCurrent: Boolean? = null,
    @SerialName("Thumb")
    public val thumbImageUrl: String? = null,
    @SerialName("Detail")
    public val detailImageUrl: String? = null,
    @SerialName("Full")
    public val fullImageUrl: String? = null,
)
