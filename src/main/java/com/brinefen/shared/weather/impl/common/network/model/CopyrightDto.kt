package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a missing name or link is not an error.
 */
@Serializable
data class CopyrightDto(
    val name: String?,
    val link: String?,
)
