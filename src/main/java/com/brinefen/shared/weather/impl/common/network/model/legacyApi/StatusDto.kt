/*
 * Serializable status holding an optional timestamp and nested branding object, both null when
 * their keys are missing.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusDto(
    @SerialName("Timestamp")
    val timestamp: Long? = null,
    @SerialName("Branding")
    val branding: BrandingDto? = null,
)
